/*
 * Login screen with four paths: SMS code, QQ, WeChat and visitor. Each path needs the agreement
 * checkbox ticked and shows the loading dialog before it starts. Success is not read from each
 * call's own callback. The observer on UserBean.liveData closes the screen once a positive user_id
 * appears. For QQ, loginByQQ starts the login with a BaseUiListener, onActivityResult forwards the
 * result to it, and it then fetches the profile and calls NetUtils.loginTencet.
 */
package com.selvanor.aichat.ui.activity

import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.widget.Toast
import androidx.core.view.isVisible
import com.tencent.connect.UserInfo
import com.tencent.connect.common.Constants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.umeng.analytics.MobclickAgent
import com.selvanor.aichat.MConstants
import com.selvanor.aichat.R
import com.selvanor.aichat.base.BaseVmViewActivity
import com.selvanor.aichat.bean.net.UserBean
import com.selvanor.aichat.databinding.ActivityLoginBinding
import com.selvanor.aichat.net.NetUtils
import com.selvanor.aichat.ui.viewmodel.LoginActivityViewModel
import com.selvanor.aichat.utils.basicStartActivity
import com.selvanor.aichat.utils.LogUtils
import com.selvanor.aichat.utils.toast
import org.json.JSONException
import org.json.JSONObject

class LoginActivity : BaseVmViewActivity<ActivityLoginBinding, LoginActivityViewModel>() {

    /**
     * Created in initView; loginByQQ dereferences it with !!, so initView must run before any QQ
     * click.
     */
    private var mTencent: Tencent? = null
    /**
     * Kept so onActivityResult can pass the QQ result to the same listener; null until the first
     * QQ click, then replaced on each click.
     */
    private var mIUiListener: BaseUiListener? = null
    /**
     * Assigned in initView; loginBYWX reads it without a check.
     */
    private lateinit var api: IWXAPI

    override fun getViewModelClass(): Class<LoginActivityViewModel> {
        return LoginActivityViewModel::class.java
    }

    override fun getLayoutView(): Int {
        return R.layout.activity_login
    }

    override fun initView() {
        super.initView()
        setBarColorAndDarkFont(R.color.theme_page_bg,false)
        MobclickAgent.onEvent(this, "50000_login")

        // The app is created and registered with WeChat here, before any sendReq.
        api = WXAPIFactory.createWXAPI(this, MConstants.WX_APP_ID, false)
        api.registerApp(MConstants.WX_APP_ID)
        // The third argument is a provider authority built from the package name.
        mTencent = Tencent.createInstance(MConstants.QQ_APP_ID, getApplicationContext(),
            packageName + ".fileProvider")

        binding.apply {
            agreeText.apply {
                movementMethod = LinkMovementMethod()
                // getAgreeText receives two click actions: yinsi opens WebViewActivity with
                // type_key 1, xieyi with type_key 0.
                text = viewModel.getAgreeText(
                    yinsi = { basicStartActivity(WebViewActivity::class.java,
                        mapOf("type_key" to 1)) },
                    xieyi = { basicStartActivity(WebViewActivity::class.java,
                        mapOf("type_key" to 0)) })
            }
            visitor.isVisible = MConstants.canVisitor
        }
    }

    override fun observerData() {
        super.observerData()

        UserBean.liveData.observe(this) {
            // A null bean, null data or null id falls back to 0, so only a positive user_id counts
            // as logged in. This one observer closes the dialog and the screen for every login
            // path.
            if ((it?.data?.user_id ?: 0L) > 0L) { // 登录成功 关闭页面
                loadingDialog.dismiss()
                toast("登录成功")
                finish()
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        binding.apply {
            // 返回
            barBack.setOnClickListener { finish() }
            tvCode.setOnClickListener { // 获取验证码
                val phone = etPhone.text.toString()
                // Only the length is checked, so any 11 characters pass and a 10-digit entry is
                // rejected.
                if (phone.length != 11) {
                    toast("手机号格式不正确")
                    return@setOnClickListener
                }
                loadingDialog.show()
                viewModel.sendCode(phone,
                    toDo = { loadingDialog.dismiss() },
                    success = { text, isEnable ->
                        tvCode.text = text
                        tvCode.isEnabled = isEnable
                    })
            }
            // 手机号快捷登录
            loginBtn.setOnClickListener {
                // Unchecked agreement stops the request and only shows a toast, the same as in the
                // QQ, WeChat and visitor handlers.
                if (smoothCheckBox.isChecked) {
                    val phone = etPhone.text.toString()
                    val code = etCode.text.toString()
                    if (phone.length != 11) {
                        toast("手机号格式不正确")
                        return@setOnClickListener
                    }
                    if (code.isEmpty()) {
                        toast("验证码不可为空")
                        return@setOnClickListener
                    }

                    loadingDialog.show()
                    // The callback only closes the dialog; closing the screen is left to the
                    // UserBean observer.
                    viewModel.smsLogin(etPhone.text.toString(), etCode.text.toString()) {
                        loadingDialog.dismiss()
                    }
                } else {
                    toast( "请先勾选下方按钮")
                }
            }
            // QQ
            qqBtn.setOnClickListener {
                MobclickAgent.onEvent(this@LoginActivity, "50006_qq_login")
                if (smoothCheckBox.isChecked) {
                    loginByQQ() // QQ登录
                } else {
                    toast( "请先勾选下方按钮")
                }
            }
            // WX
            wechatBtn.setOnClickListener {
                MobclickAgent.onEvent(this@LoginActivity, "50007_wx_login")
                if (smoothCheckBox.isChecked) {
                    loginBYWX()  // 微信登录
                } else {
                    toast( "请先勾选下方按钮")
                }
            }
            // 游客
            visitor.setOnClickListener {
                if (smoothCheckBox.isChecked) {
                    loadingDialog.show()
                    viewModel.visitorLogin {
                        loadingDialog.dismiss()
                    }
                } else {
                    toast( "请先勾选下方按钮")
                }
            }
        }
    }

    /**
     * 微信登录
     * */
    private fun loginBYWX() {

        // Without WeChat installed no request is sent and no loading dialog is shown.
        if (!api.isWXAppInstalled) {
            Toast.makeText(this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show()
        } else {
            // 发送授权请求
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_demo_test"
            api.sendReq(req)
            // The dialog opens after the request is sent; in this class only the UserBean observer
            // closes it for WeChat.
            loadingDialog.show()
        }
    }

    /**
     * QQ登录
     * */
    private fun loginByQQ() {
        // A new listener is made on each click, and it replaces the one onActivityResult forwards
        // to.
        mIUiListener = BaseUiListener(applicationContext)
        //all表示获取所有权限
        mTencent!!.login(this, "all", mIUiListener)
        loadingDialog.show()
    }

    //QQ登录回调用
    inner class BaseUiListener(val mContext: Context) : IUiListener {
        /**
         * A separate instance from the activity's mTencent, created in onComplete.
         */
        private lateinit var mTencent: Tencent
        private var mUserInfo: UserInfo? = null

        override fun onComplete(result: Any) {
            mTencent = Tencent.createInstance(MConstants.QQ_APP_ID, mContext)

            val json : JSONObject = result as JSONObject
            try {
                // A missing key throws JSONException, which the outer catch turns into a closed
                // dialog with no toast.
                val openId = json.getString("openid")
                val accessToken = json.getString("access_token")
                val expires = json.getString("expires_in")
                // The id and token go on the fresh instance so its qqToken can authorize the
                // profile request.
                mTencent.openId = openId
                mTencent.setAccessToken(accessToken, expires)

                //获取用户信息
                val qqToken = mTencent.qqToken
                mUserInfo = UserInfo(mContext, qqToken)
                mUserInfo!!.getUserInfo(object : IUiListener {
                    override fun onComplete(result: Any) {
                        val json : JSONObject = result as JSONObject

                        try {
                            val name = json.getString("nickname")    //昵称
                            val avatar = json.getString("figureurl_qq_1")    //头像地址 (1)

                            // The profile's nickname and avatar go with openId and "2". The
                            // success block is empty because the UserBean observer finishes the
                            // screen, and a failure closes the dialog and shows the message.
                            NetUtils.sInstance?.loginTencet(avatar, name, openId, "2",
                                success = {

                                }){
                                    loadingDialog.dismiss()
                                    toast(it)
                                }
                        } catch (e: JSONException) {

                            e.printStackTrace()
                            loadingDialog.dismiss()
                        }
                    }

                    // Profile errors and cancels close the dialog just like errors and cancels
                    // during login.
                    override fun onError(uiError: UiError?) {
                        loadingDialog.dismiss()
                        toast(uiError?.errorMessage ?: "QQ登录失败")
                    }

                    override fun onCancel() { loadingDialog.dismiss() }

                    // Warnings are ignored, so the dialog stays as it is.
                    override fun onWarning(i: Int) { }

                })

            } catch (e: Exception) {
                e.printStackTrace()
                loadingDialog.dismiss()
            }
        }

        // Cancel and error close the loading dialog from loginByQQ; an error also says why.
        override fun onCancel() { loadingDialog.dismiss() }

        /**
         * The error text is logged, empty if there is none, before it is shown in the toast.
         */
        override fun onError(uiError: UiError?) {
            LogUtils.e(uiError?.errorMessage ?: "")
            loadingDialog.dismiss()
            toast(uiError?.errorMessage ?: "QQ登录失败")
        }

        override fun onWarning(i: Int) { }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only QQ login results are forwarded. mIUiListener is null here if no QQ login was
        // started.
        if (requestCode == Constants.REQUEST_LOGIN) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is released after the base class has run its own teardown.
        viewModel.release()
    }
}
