/*
 * Runs process-wide setup at start: stores the application and its context in companion fields,
 * starts MMKV and ObjectBoxUtils, pre-initialises Umeng, and fully initialises Umeng only if the
 * agreement flag is stored as true.
 */
package com.selvanor.aichat

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.selvanor.aichat.ui.activity.AgreementActivity
import com.selvanor.aichat.utils.ObjectBoxUtils
import com.selvanor.aichat.utils.SPUtil
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure

class MyApplication : Application() {

    companion object {
        lateinit var mContext: Context
            private set
        lateinit var application: MyApplication
            private set
        /**
         * Built on first use and tied to the main looper, so posted work runs on the UI thread.
         */
        val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

        /**
         * Umeng may collect only after the user agreed to the privacy policy.
         */
        fun initUmeng(context: Context) {
            UMConfigure.init(context, MConstants.UMENG_APP_KEY, MConstants.channel, UMConfigure.DEVICE_TYPE_PHONE, "")
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Set before any other setup so that later code can read these fields.
        application = this
        mContext = applicationContext
        MMKV.initialize(this)
        ObjectBoxUtils.init(this)
        UMConfigure.preInit(this, MConstants.UMENG_APP_KEY, MConstants.channel)
        if (SPUtil.getInstance().decodeBoolean(AgreementActivity.AGREE_KEY)) initUmeng(this)
    }
}
