/*
 * Receives the result of a WeChat login started elsewhere and turns it into an app login or
 * account binding. onCreate builds an IWXAPI client and hands it the launching intent, and the SDK
 * then calls onResp on this activity. On success the authorization code is exchanged for an access
 * token and openId, and then for the user's profile. A visitor session binds that profile and
 * reports the outcome by broadcast; any other session logs in with it. Non-OK responses and each
 * network callback end by finishing the activity.
 */
package com.selvanor.aichat.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.selvanor.aichat.bean.net.UserBean
import com.selvanor.aichat.net.NetUtils

/**
 * 微信登录  回调 界面
 */
class WXEntryActivity() : Activity(), IWXAPIEventHandler {

    /**
     * Assigned in onCreate just before handleIntent uses it; as lateinit, reading it earlier would
     * throw.
     */
    private lateinit var iwxapi: IWXAPI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window
            .setFlags(
                WindowManager
                    .LayoutParams.FLAG_FULLSCREEN,
                WindowManager
                    .LayoutParams.FLAG_FULLSCREEN
            )
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        // handleIntent parses the intent and calls onReq or onResp on this handler.
        iwxapi.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {}
    /**
     * A null response gives a null errCode, which matches no constant, so it reaches else and just
     * finishes.
     */
    override fun onResp(baseResp: BaseResp?) {
        when (baseResp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // The cast assumes any OK response here is a SendAuth.Resp from a login request.
                val code: String = (baseResp as SendAuth.Resp).code
                getAccessToken(code)
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> finish()
            BaseResp.ErrCode.ERR_USER_CANCEL -> finish()
            else -> finish()
        }
    }

    private fun getAccessToken(code: String) {
        // Three dependent requests run in sequence: code to access_token and openId, then to
        // profile, then to bind or login. Each step starts only from the previous success
        // callback.
        NetUtils.sInstance?.getWechatAccess(code,
            { access_token, openId ->
                NetUtils.sInstance?.getWechatUserInfo(
                    access_token,
                    openId,
                    { thirdInfo ->
                        if(UserBean.isVisitorLogin()){
                            //游客绑定第三方登录
                            val broadcast = Intent()
                            // A receiver for this action reads bind_wechat_flag (true on success)
                            // and bind_wechat_msg (empty on success, the failure message
                            // otherwise).
                            broadcast.setAction("com.selvanor.aichat_broadcast_bind_wechat")
                            NetUtils.sInstance?.bindThirdParty(
                                thirdInfo.headimgurl,
                                thirdInfo.nickname,
                                thirdInfo.openid,
                                "1",
                                success = { bean ->
                                    broadcast.putExtra("bind_wechat_flag", true)
                                    broadcast.putExtra("bind_wechat_msg", "")
                                    sendBroadcast(broadcast)
                                    finish()
                                },
                                fail = { msg ->
                                    broadcast.putExtra("bind_wechat_flag", false)
                                    broadcast.putExtra("bind_wechat_msg", msg)
                                    sendBroadcast(broadcast)
                                    finish()
                                })
                        }else {
                            // Both outcomes only finish; nothing is sent back to the caller.
                            NetUtils.sInstance?.loginTencet(
                                thirdInfo.headimgurl,
                                thirdInfo.nickname,
                                thirdInfo.openid,
                                "1",
                                success = { bean ->
                                    finish()
                                },
                                fail = { msg ->
                                    finish()
                                })
                        }
                    },
                    fail = {
                        finish() //如果这里也失败了 啥也没了  直接finish
                    })
            },
            fail = {
                finish()
            })
    }
}
