package com.selvanor.aichat.bean.chat

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.selvanor.aichat.adapter.BindingAdapterItem

class ChatBean : BaseObservable(), BindingAdapterItem {

    var id = 0L
    var conversationId = 0L

    var msgType: Int = 0

    var conversationType: Int = 0

    // Data-binding property ids: 6 = msg, 10 = state, 9 = select
    @get:Bindable
    var msg: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(6)
        }

    @get:Bindable
    var state = 2
        set(value) {
            field = value
            notifyPropertyChanged(10)
        }

    @get:Bindable
    var select = false
        set(value) {
            field = value
            notifyPropertyChanged(9)
        }

    /**
     * Only msg, state and select notify bindings; bound views won't refresh when time or
     * speakState change.
     */
    var time = 0L
    var speakState = false

    /**
     * The view type is msgType itself, so changing msgType changes the type this item reports.
     */
    override fun getViewType() = msgType
}
