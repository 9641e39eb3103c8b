/*
 * Binds a phone number, a QQ account or a WeChat account to the signed-in user. Every bind action
 * is blocked until the agreement checkbox is ticked. Each path shows loadingDialog while it waits
 * and hands its outcome to bindEvent. bindEvent shows a failure dialog or asks the view model to
 * refresh user info. The screen closes only from the success dialog in observerData, which appears
 * once UserBean.liveData holds an openid or a mobile. The QQ result comes back through
 * onActivityResult and BaseUiListener; the WeChat result comes back as a BIND_WECHAT_BROADCAST
 * intent read by MyBroadcastReceiver.
 */
package com.selvanor.aichat.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.method.LinkMovementMethod
import android.widget.Toast
import com.tencent.connect.UserInfo
import com.tencent.connect.common.Constants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.selvanor.aichat.R
import com.selvanor.aichat.base.BaseVmViewActivity
import com.selvanor.aichat.bean.net.UserBean
import com.selvanor.aichat.databinding.ActivityBindAccountBinding
import com.selvanor.aichat.ui.dialog.TipDialog
import com.selvanor.aichat.ui.viewmodel.BindAccountViewModel
import com.selvanor.aichat.utils.basicStartActivity
import com.selvanor.aichat.utils.LogUtils
import com.selvanor.aichat.utils.toast
import org.json.JSONException
import org.json.JSONObject

/**
 * 1 如果后台返回了user_openid 或手机号 则认为绑定成功  finish()退出即可
 */
class BindAccountActivity : BaseVmViewActivity<ActivityBindAccountBinding,BindAccountViewModel>() {

    /**
     * Built in initView; loginBYWX needs it for the install check and to send the auth request.
     */
    private lateinit var api: IWXAPI
    /**
     * Kept in a field so onActivityResult can pass the same listener that loginByQQ handed to the
     * SDK.
     */
    private var mIUiListener: BaseUiListener? = null
    private var mTencent: Tencent? = null
    /**
     * Registered in initView and unregistered in onDestroy, so it only receives while this
     * activity exists.
     */
    private val myBroadcastReceiver = MyBroadcastReceiver()

    companion object{
        // The action and the two extra keys below must match what MyBroadcastReceiver reads: a
        // boolean flag under BIND_WECHAT_FLAG and a message under BIND_WECHAT_MSG.
        const val BIND_WECHAT_MSG = "bind_wechat_msg"
        const val BIND_WECHAT_FLAG = "bind_wechat_flag"
        const val BIND_WECHAT_BROADCAST = "com.selvanor.aichat_broadcast_bind_wechat"
        private const val WX_APP_ID = "YOUR_WX_APP_ID"
        private const val QQ_APP_ID = "YOUR_QQ_APP_ID"
    }

    override fun getLayoutView(): Int = R.layout.activity_bind_account

    override fun initView() {
        super.initView()
        setBarColorAndDarkFont(R.color.theme_page_bg,false)
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID,false).also { it.registerApp(WX_APP_ID) }
        // The third argument is the FileProvider authority built from this app's package name.
        mTencent = Tencent.createInstance(QQ_APP_ID,applicationContext, "$packageName.fileProvider")
        // Without a movement method, the clickable spans built by getAgreeText would not respond
        // to taps.
        binding.agreeText.movementMethod = LinkMovementMethod()
        // Both links open WebViewActivity; type_key 0 comes from the xieyi link and 1 from the
        // yinsi link.
        binding.agreeText.text = viewModel.getAgreeText(
            xieyi = {
                basicStartActivity(this@BindAccountActivity,WebViewActivity::class.java, mapOf("type_key" to 0))
            },
            yinsi = {
                basicStartActivity(this@BindAccountActivity, WebViewActivity::class.java, mapOf("type_key" to 1))
            }
        )
        val intentFilter = IntentFilter()
        intentFilter.addAction(BIND_WECHAT_BROADCAST)
        // From API 33 an export flag is passed, and RECEIVER_NOT_EXPORTED keeps other apps from
        // delivering this action; older versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            registerReceiver(myBroadcastReceiver,intentFilter,Context.RECEIVER_NOT_EXPORTED)
        }else  registerReceiver(myBroadcastReceiver,intentFilter)

    }

    override fun observerData() {
        super.observerData()
        // LiveData delivers its current value when the observer becomes active. So a user who
        // already has an openid or a mobile sees the dialog as soon as the screen opens. The
        // dialog cannot be cancelled, so finish() runs only through its confirm button.
        UserBean.liveData.observe(this){info ->
            info?.apply {
                if (!data?.user_openid.isNullOrEmpty() || !data?.user_mobile.isNullOrEmpty()){
                    TipDialog(this@BindAccountActivity).setTitleText("提示").setBodyText("绑定成功").setRightText("确定")
                        .setRightUnit { finish() }
                        .setCanCancelable(false)
                        .show()
                }
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        binding.apply {
            barBack.setOnClickListener { finish() }
            tvCode.setOnClickListener {
                val phone = etPhone.text.toString()
                // Only the length is checked: "1380013800" (10 chars) is rejected, but any 11
                // characters pass.
                if (phone.length != 11){
                    toast("手机号格式不正确")
                    return@setOnClickListener
                }
                loadingDialog.show()
                // The first lambda closes the loading dialog. The trailing lambda sets the button
                // label and enabled state and may be called more than once.
                viewModel.sendCode(phone,{
                    loadingDialog.dismiss()
                }){str,enable ->
                    tvCode.text = str
                    tvCode.isEnabled = enable
                }
            }

            loginBtn.setOnClickListener {
                // The agreement checkbox gates the phone, QQ and WeChat binds alike.
                if (smoothCheckBox.isChecked){
                    val phone = etPhone.text.toString()
                    val code = etCode.text.toString()
                    if (phone.length != 11){
                        toast("手机号格式不正确")
                        return@setOnClickListener
                    }
                    if (code.isEmpty()){
                        toast("验证码不可为空")
                        return@setOnClickListener
                    }
                    loadingDialog.show()
                    viewModel.bindPhone(phone,code){flag,msg ->
                        loadingDialog.dismiss()
                        bindEvent(flag,msg)
                    }
                }else toast("请先勾选下方按钮")
            }

            qqBtn.setOnClickListener {
                if (smoothCheckBox.isChecked) loginByQQ()
                else toast("请先勾选下方按钮")

            }

            wechatBtn.setOnClickListener {
                if (smoothCheckBox.isChecked) loginBYWX()
                else toast("请先勾选下方按钮")
            }
        }
    }

    /**
     * A failure shows msg in a dialog that only closes. A success does not finish here; it relies
     * on updateInfo and the observer in observerData to show the success dialog.
     */
    fun bindEvent(flag: Boolean, msg: String){
        if (!flag)  TipDialog(this).setTitleText("提示").setBodyText(msg).setRightText("确定").setRightUnit { }.show()
       else viewModel.updateInfo()
    }

    private fun loginBYWX() {
        if (!api.isWXAppInstalled) {
            Toast.makeText(this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show()
            return
        } else {
            val req = SendAuth.Req()
            // snsapi_userinfo asks WeChat for an authorization that also grants access to the
            // user's profile.
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_demo_test"
            api.sendReq(req)
            // Within this file, only MyBroadcastReceiver dismisses this dialog.
            loadingDialog.show()
        }
    }


    private fun loginByQQ() {
        // A fresh listener on each tap replaces the one that onActivityResult forwards to.
        mIUiListener = BaseUiListener(applicationContext)
        mTencent!!.login(this, "all", mIUiListener)
        loadingDialog.show()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only QQ login results are routed to the SDK; other request codes go straight to super.
        if (requestCode == Constants.REQUEST_LOGIN) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.release()
        unregisterReceiver(myBroadcastReceiver)
    }

    /**
     * Handles the QQ flow in two steps: the login result supplies openid, access_token and
     * expires_in, then a UserInfo request fetches nickname and avatar. Those values and the openid
     * go to bindThirdByQQ.
     */
    inner class BaseUiListener(val mContext: Context) : IUiListener {
        private var mTencent: Tencent? = null

        private var mUserInfo: UserInfo? = null

        override fun onComplete(result: Any?) {
            // This creates its own Tencent instance, separate from the activity's mTencent. The
            // token is set on it so that UserInfo can use its qqToken.
            mTencent = Tencent.createInstance(QQ_APP_ID, mContext)
            val json = result as JSONObject
            try {
                // getString throws JSONException when a key is missing. The outer catch then only
                // closes the dialog and shows no message.
                val openId = json.getString("openid")
                val accessToken = json.getString("access_token")
                val expiresIn = json.getString("expires_in")
                mTencent!!.openId = openId
                mTencent!!.setAccessToken(accessToken, expiresIn)
                val qqToken = mTencent!!.qqToken
                mUserInfo = UserInfo(mContext, qqToken)
                mUserInfo!!.getUserInfo(object : IUiListener {
                    override fun onComplete(result: Any?) {
                        val json = result as JSONObject
                        try {
                            //获取用户昵称
                            val name = json.getString("nickname")
                            //获取自定义头像的URL
                            val avatar = json.getString("figureurl_qq_1")
                            loadingDialog.show()
                            viewModel.bindThirdByQQ(avatar, name, openId){flag, msg ->
                                loadingDialog.dismiss()
                                bindEvent(flag,msg)
                            }
                        } catch (e: JSONException) {
                            // A profile without nickname or figureurl_qq_1 ends here and is
                            // reported as a failed bind.
                            e.printStackTrace()
                            loadingDialog.dismiss()
                            bindEvent(false, "获取QQ用户信息失败")
                        }
                    }

                    override fun onError(uiError: UiError?) {
                        loadingDialog.dismiss()
                        bindEvent(false, uiError?.errorMessage ?: "获取QQ用户信息失败")
                    }

                    // Cancelling the profile request closes the dialog silently, without the
                    // failure dialog.
                    override fun onCancel() {
                        loadingDialog.dismiss()
                    }

                    override fun onWarning(i: Int) {

                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
                loadingDialog.dismiss()
            }
        }

        // Cancel and error close the loading dialog from loginByQQ; an error also says why.
        override fun onError(uiError: UiError?) {
            LogUtils.e(uiError?.errorMessage ?: "")
            loadingDialog.dismiss()
            bindEvent(false, uiError?.errorMessage ?: "QQ登录失败")
        }

        override fun onCancel() {
            loadingDialog.dismiss()
        }

        override fun onWarning(i: Int) {}
    }


    /**
     * Reads the WeChat result. A broadcast missing its extras counts as failed (flag false) and
     * shows "未知错误".
     */
    inner class MyBroadcastReceiver : BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == BIND_WECHAT_BROADCAST){
                loadingDialog.dismiss()
                val flag = intent.getBooleanExtra(BIND_WECHAT_FLAG,false)
                val msg = intent.getStringExtra(BIND_WECHAT_MSG) ?: "未知错误"
                bindEvent(flag,msg)
            }
        }
    }

    /**
     * Tells the base class which view model to create for viewModel.
     */
    override fun getViewModelClass(): Class<BindAccountViewModel> = BindAccountViewModel::class.java


}
