/*
 * Per-page chat screen state exposed to data binding. editMode is also mirrored into a LiveData
 * for code that observes it, while voiceInputMode reaches only bindings.
 */
package com.selvanor.aichat.ui.data

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import com.selvanor.aichat.BR

class ChatPageData: BaseObservable() {
    @get:Bindable
    var editMode = false
        set(value) {
            field = value
            editModeObservable.postValue(value)
            notifyPropertyChanged(BR.editMode)
        }
    @get:Bindable
    var voiceInputMode = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.voiceInputMode)
        }
    var editModeObservable = MutableLiveData(false)

}
