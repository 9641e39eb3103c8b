/*
 * Receives WeChat payment results. onCreate creates an SDK client with an app id read from SPUtil,
 * and handleIntent then dispatches to onResp. onResp logs the code, sends a success broadcast or
 * reports failure or cancellation, and then finishes.
 */
package com.selvanor.aichat.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.selvanor.aichat.utils.LogUtils
import com.selvanor.aichat.utils.SPUtil
import com.selvanor.aichat.utils.toast

/**
 * 微信支付后台回调页面
 *
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    var iwxapi: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to the given default when the key is absent; if SPUtil.instance is null, the
        // id is null.
        val WX_APP_ID = SPUtil.instance?.decodeString("wx_app_id_key", "YOUR_WX_APP_ID")
        iwxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID)
        iwxapi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so getIntent matches the one being handled.
        setIntent(intent)
        iwxapi?.handleIntent(intent, this);
    }

    override fun onReq(baseReq: BaseReq?) {
        LogUtils.i("LoggingInterceptor", "${baseReq}")
    }

    override fun onResp(baseResp: BaseResp?) {
        LogUtils.i("LoggingInterceptor", "${baseResp?.errCode}:${baseResp?.errStr}")
        // A null response maps to -1, so it is reported like an error.
        when (baseResp?.errCode ?: -1) {
            0 -> {
                val mIntent = Intent()
                // No extras are sent; receivers learn only that the payment succeeded.
                mIntent.action = "com.selvanor.aichat.WxPaySucceedBroadcast"
                sendBroadcast(mIntent)
                finish()
            }
            -1 -> {
                // Umeng analytics event for the failed-payment case.
                MobclickAgent.onEvent(this, "60008_pay_fail")
                toast("支付出错")
            }
            -2 -> {
                MobclickAgent.onEvent(this, "60009_pay_cancel")
                toast("支付取消")
            }
        }
        // Codes other than 0, -1 and -2 match no branch and only reach this call.
        finish()
    }
}
