/*
 * Singleton bindable state for an essay history screen. Because it is an object, editMode and
 * allChoice last for the whole process and are shared by every reader. Only editMode is also
 * mirrored into a LiveData.
 */
package com.selvanor.aichat.ui.data

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import com.selvanor.aichat.BR

object EssayHistoryPageData: BaseObservable() {
    @get:Bindable
    var editMode = false
        set(value) {
            field = value
            editModeObservable.postValue(value)
            notifyPropertyChanged(BR.editMode)
        }
    @get:Bindable
    var allChoice = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.allChoice)
        }
    var editModeObservable = MutableLiveData(false)

}
