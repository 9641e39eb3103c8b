/*
 * Observable record of one generated essay with its request, prompt and text lengths; only select
 * notifies bound views, so changing other fields won't refresh them.
 */
package com.selvanor.aichat.bean.create

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.selvanor.aichat.BR

class EssayBean : BaseObservable() {

    var createTime = 0L
    var id = 0L
    var requestTextLength = 0
    var responseTextLength = 0
    var typeName = ""
    var createTimeStr = ""
    var requestMsg = ""
    var systemPrompt = ""
    var inputBody = ""
    var essay = ""

    @get:Bindable
    var select = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.select)
        }
}
