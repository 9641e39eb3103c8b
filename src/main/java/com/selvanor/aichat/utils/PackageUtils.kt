package com.selvanor.aichat.utils

import android.content.Context

object PackageUtils {
    /**
     * 应用名称
     */
    fun getAppName(context: Context): String =
        context.packageManager.getApplicationLabel(context.applicationInfo).toString()
}
