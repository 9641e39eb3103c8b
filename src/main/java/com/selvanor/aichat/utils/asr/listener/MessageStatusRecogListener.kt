package com.selvanor.aichat.utils.asr.listener

import android.os.Handler

/**
 * Turns each report into a status: sends it to handler (what = status, obj = text) and passes the
 * text and status on to callback.
 */
class MessageStatusRecogListener(
    private val handler: Handler,
    private val callback: (result: String, status: Int) -> Unit
) : IRecogListener {

    companion object {
        const val STATUS_READY = 3
        const val STATUS_PARTIAL = 1004
        const val STATUS_FINAL = 1006
        const val STATUS_FINISHED = 1012
    }

    override fun onAsrReady() = send("", STATUS_READY)

    override fun onAsrPartialResult(result: String) = send(result, STATUS_PARTIAL)

    override fun onAsrFinalResult(result: String) = send(result, STATUS_FINAL)

    override fun onAsrFinish() = send("", STATUS_FINISHED)

    private fun send(result: String, status: Int) {
        handler.sendMessage(handler.obtainMessage(status, result))
        callback(result, status)
    }
}
