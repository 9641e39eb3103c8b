/*
 * Writes info or error logs under a given tag or the default one, printing a null message as
 * "null".
 */
package com.selvanor.aichat.utils

import android.util.Log

object LogUtils {
    private const val TAG = "myLog"

    fun i(msg: String?) = i(TAG, msg)

    fun i(tag: String, msg: String?) {
        Log.i(tag, msg ?: "null")
    }

    fun e(msg: String?) = e(TAG, msg)

    fun e(tag: String, msg: String?) {
        Log.e(tag, msg ?: "null")
    }
}
