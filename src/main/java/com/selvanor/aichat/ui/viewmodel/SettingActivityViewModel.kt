/*
 * Backs the settings screen with two account actions that report back through caller callbacks.
 * One clears every stored ChatBean on the IO dispatcher. The other asks NetUtils to log off the
 * current user.
 */
package com.selvanor.aichat.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.selvanor.aichat.base.BaseViewModel
import com.selvanor.aichat.bean.chat.ChatBean
import com.selvanor.aichat.net.NetUtils
import com.selvanor.aichat.utils.LogUtils
import com.selvanor.aichat.utils.ObjectBoxUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingActivityViewModel : BaseViewModel() {
    fun deleteAllChatData(toDo: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = ObjectBoxUtils.getAllData(ChatBean::class.java)
            LogUtils.e("list.size = " + list.size)
            list.forEach { data ->
                ObjectBoxUtils.deleteData(data, ChatBean::class.java)
            }
            // The callback runs on the IO thread after the last delete, so a caller that touches
            // views must switch to the main thread itself.
            toDo.invoke()
        }
    }

    fun deleteUser(toDo: (String) -> Unit) {
        // If NetUtils.sInstance is null, the safe call skips the request and neither callback ever
        // runs.
        NetUtils.sInstance?.logOffUser({
            toDo.invoke(it.msg ?: "注销成功")
        }, {
            toDo.invoke(it)
        })
    }
}
