/*
 * Holds app-wide compile-time constants, plus two getters that read the package and version names
 * from the application context on every access.
 */
package com.selvanor.aichat

object MConstants {
    //渠道号
    const val channel = "_official"

    //是否允许游客登录
    const val canVisitor = true

    const val WX_APP_ID = "YOUR_WX_APP_ID"
    const val QQ_APP_ID = "YOUR_QQ_APP_ID"
    const val UMENG_APP_KEY = "YOUR_UMENG_APP_KEY"

    //百度语音识别
    const val APP_ID = "YOUR_BAIDU_APP_ID"
    const val API_KEY = "YOUR_BAIDU_API_KEY"
    const val SECRET_KEY = "YOUR_BAIDU_SECRET_KEY"

    /**
     * Reads MyApplication.mContext, so it throws until onCreate has set it.
     */
    val packageName: String
        get() = MyApplication.mContext.packageName

    val versionName: String
        get() = MyApplication.mContext.packageManager.getPackageInfo(packageName, 0).versionName ?: ""
}
