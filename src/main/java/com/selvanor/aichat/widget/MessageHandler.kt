/*
 * Handler bound to the given Looper; it only logs the obj of each message it receives.
 */
package com.selvanor.aichat.widget

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.selvanor.aichat.utils.LogUtils

class MessageHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        LogUtils.e("------------------>message：${msg.obj}")
    }
}
