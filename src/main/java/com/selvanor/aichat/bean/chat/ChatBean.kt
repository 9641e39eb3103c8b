/*
 * Chat message model observed through data binding: setting msg, state or select notifies bound
 * views, while id, time, type and speakState change silently. The adapter chooses each row's
 * layout from msgType.
 */
package com.selvanor.aichat.bean.chat

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.selvanor.aichat.BR
import com.selvanor.aichat.adapter.BindingAdapterItem

class ChatBean : BaseObservable(), BindingAdapterItem {

    var id = 0L
    var conversationId = 0L

    var msgType: Int = 0

    var conversationType: Int = 0

    @get:Bindable
    var msg: String = ""
        set(value) {
            field = value
            // Without this call, bound views would keep showing the old text.
            notifyPropertyChanged(BR.msg)
        }

    @get:Bindable
    var state = 2
        set(value) {
            field = value
            notifyPropertyChanged(BR.state)
        }

    @get:Bindable
    var select = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.select)
        }

    var time = 0L
    var speakState = false

    override fun getViewType() = msgType
}
