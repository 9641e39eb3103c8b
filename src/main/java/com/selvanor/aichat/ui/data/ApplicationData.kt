/*
 * Holds one process-wide flag, and each assignment to it is also posted to a LiveData so that
 * observers learn of it.
 */
package com.selvanor.aichat.ui.data

import androidx.lifecycle.MutableLiveData

object ApplicationData {
    var cleanAllChatData = false
        set(value) {
            field = value
            // postValue delivers to observers on the main thread later. Several sets made before
            // delivery reach observers only as the last value.
            cleanAllChatDataObservable.postValue(value)
        }
    var cleanAllChatDataObservable = MutableLiveData(false)

}
