package com.selvanor.aichat.ui.data

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData

object EssayHistoryPageData: BaseObservable() {
    @get:Bindable
    var editMode = false
        set(value) {
            field = value
            // Writes reach LiveData observers asynchronously and bound layouts through the
            // property change.
            editModeObservable.postValue(value)
            notifyPropertyChanged(4)
        }
    @get:Bindable
    var allChoice = false
        set(value) {
            field = value
            // The literal is a data-binding field id and must match the generated id for this
            // property.
            notifyPropertyChanged(1)
        }
    var editModeObservable = MutableLiveData(false)

}
