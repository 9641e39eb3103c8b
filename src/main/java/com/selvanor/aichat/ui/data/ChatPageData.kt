package com.selvanor.aichat.ui.data

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData

class ChatPageData: BaseObservable() {
    @get:Bindable
    var editMode = false
        set(value) {
            field = value
            // Setting editMode informs two kinds of listeners: LiveData observers through the
            // post, and bound layouts through the property change.
            editModeObservable.postValue(value)
            notifyPropertyChanged(4)
        }
    @get:Bindable
    var voiceInputMode = false
        set(value) {
            field = value
            // Only bound layouts hear this change; there is no LiveData for it.
            notifyPropertyChanged(13)
        }
    var editModeObservable = MutableLiveData(false)

}
