/*
 * Gives subclasses a shared application context, a success status code and doRequest, which runs a
 * suspending block in viewModelScope and passes any thrown Exception to a callback as a string.
 */
package com.selvanor.aichat.base

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvanor.aichat.MyApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    protected val NET_SUCCESS = 200
    protected val context: Context = MyApplication.mContext
    companion object {
        const val NET_ERROR = "网络错误"
    }

    /**
     * 请求
     * @param success suspend () -> Unit
     * @param error Function1<String, Unit> 错误为返回的异常
     */
    protected fun doRequest(success: suspend  () -> Unit, error: (String) -> Unit) {
        // Runs on the IO dispatcher in viewModelScope, so the work is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                success()
            } catch (e: Exception) {
                // The callback also runs on the IO thread and receives the exception's toString
                // text.
                error(e.toString())
            }
        }
    }

}
