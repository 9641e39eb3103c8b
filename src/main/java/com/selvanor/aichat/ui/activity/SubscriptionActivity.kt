/*
 * Shows a VIP subscription page: it loads a plan list and scrolling comments through the view
 * model, lets the user pick a plan and a payment channel, and starts a WeChat or Alipay payment.
 * The selection lives in one SubscriptionPageData object bound to the layout; the plan adapter,
 * the pay buttons, toPay and exit all read and write it. Alipay returns its result from PayTask on
 * an IO coroutine, and that result is shown on the UI thread. WeChat success is handled only when
 * the inner receiver gets the succeed broadcast. Both success paths call viewModel.check with the
 * VIP end time captured at start, and the activity finishes only when that check reports success.
 */
package com.selvanor.aichat.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.selvanor.aichat.BR
import com.selvanor.aichat.MConstants
import com.selvanor.aichat.R
import com.selvanor.aichat.adapter.ScrollAdapter
import com.selvanor.aichat.adapter.SubscriptionAdapter
import com.selvanor.aichat.adapter.SubscriptionCommentAdapter
import com.selvanor.aichat.base.BaseVmViewActivity
import com.selvanor.aichat.bean.net.UserBean
import com.selvanor.aichat.bean.net.VipListBean
import com.selvanor.aichat.bean.pay.PayResult
import com.selvanor.aichat.databinding.ActivitySubscriptionBinding
import com.selvanor.aichat.ui.data.SubscriptionPageData
import com.selvanor.aichat.ui.dialog.ConfirmPaymentDialog
import com.selvanor.aichat.ui.dialog.SubscriptionCardDialog
import com.selvanor.aichat.ui.dialog.TipDialog
import com.selvanor.aichat.ui.viewmodel.SubscriptionActivityViewModel
import com.selvanor.aichat.utils.SPUtil
import com.selvanor.aichat.utils.ScrollLinearLayoutManager
import com.selvanor.aichat.utils.TimeUtils
import com.selvanor.aichat.utils.basicStartActivity
import com.selvanor.aichat.utils.showView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//订阅页
class SubscriptionActivity : BaseVmViewActivity<ActivitySubscriptionBinding, SubscriptionActivityViewModel>() {

    //微信Api管理
    internal lateinit var iwxapi: IWXAPI
    /**
     * Created by registerReceiver and kept so onDestroy can unregister the same instance; it stays
     * null if registerReceiver never ran.
     */
    private var wxPayBroadcast: WxPayBroadcast? = null

    /**
     * Tapping a plan makes it the plan to pay for, and a cycle-1 plan also switches payType to
     * Alipay; the WeChat button can still set payType back afterwards, because its listener does
     * not look at the cycle.
     */
    private val adapter: SubscriptionAdapter by lazy {
        SubscriptionAdapter(object : SubscriptionAdapter.SubscriptionClickCallback {
            override fun itemClick(bean: VipListBean.VipData) {
                subscriptionPageData.payVipBean = bean
                //周期为1时切换为支付宝支付
                if(bean.cycle==1){
                    subscriptionPageData.payType=SubscriptionPageData.aliPay
                }
            }

        })
    }
    private val scrollAdapter = ScrollAdapter()

    /**
     * Shared selection state (plan, pay type, needDialog), bound to the layout as BR.data and read
     * by toPay and exit.
     */
    internal val subscriptionPageData: SubscriptionPageData = SubscriptionPageData()

    /**
     * The VIP close_time from when the page opened, or "" if there was no user or no close_time;
     * both payment success paths pass it to viewModel.check.
     */
    internal var oldCloseTime = ""

    override fun getLayoutView(): Int {
        return R.layout.activity_subscription
    }

    override fun initView() {
        super.initView()
        //状态栏
        mImmersionBar.statusBarColor(R.color.transparent).init()

        MobclickAgent.onEvent(this@SubscriptionActivity, "60000_pay")

        //获取旧用户vip截止时间
        val userBean = UserBean.liveData.value
        userBean?.data?.close_time.also {
            oldCloseTime = it ?: ""
        }

        //订阅页面数据
        binding.setVariable(BR.data, subscriptionPageData)

        //适配器
        binding.floatRv.layoutManager =
            ScrollLinearLayoutManager(this@SubscriptionActivity, RecyclerView.HORIZONTAL, false)
        // floatRv scrolls the comment strip sideways, recycler lists plans sideways and
        // commentRecycler lists comments vertically.
        binding.floatRv.adapter = scrollAdapter
        binding.recycler.layoutManager =
            LinearLayoutManager(this@SubscriptionActivity, RecyclerView.HORIZONTAL, false)
        binding.recycler.adapter = adapter
        binding.commentRecycler.layoutManager = LinearLayoutManager(this@SubscriptionActivity)
        binding.commentRecycler.adapter = SubscriptionCommentAdapter()

        //若是头条则主动勾选
        if (MConstants.channel == "_toutiao") {
            // Pre-checking the box for this channel means toPay skips the ConfirmPaymentDialog for
            // cycle-1 plans.
            binding.smooth.isChecked = true
        }

        //获取评论
        viewModel.getScrollComment { list ->
            scrollAdapter.setData(list)
            // Smooth-scrolls toward position Int.MAX_VALUE - 1 rather than the list's last index,
            // so how far it runs depends on the item count that ScrollAdapter reports.
            binding.floatRv.smoothScrollToPosition(Int.MAX_VALUE - 1)
        }

        // The vip-list observer dismisses this dialog whether the list arrives empty or not.
        loadingDialog.show()

        //刷新用户信息
        viewModel.reloadUserInfo()

        //获取vip列表
        viewModel.getVipList(subscriptionPageData)

        //注册返回监听
        // 拦截系统返回键
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            // System back goes through exit(), so the leave dialog can appear before the page
            // closes.
            override fun handleOnBackPressed() {
                exit()
            }
        })

        // The receiver is registered once here, so the WeChat success broadcast is heard only
        // while this activity is alive.
        registerReceiver()
    }

    override fun observerData() {
        super.observerData()
        //vip列表
        viewModel.getVipListLiveData().observe(this@SubscriptionActivity) { list ->
            if (list.isNotEmpty()) {
                // Only a non-empty list shows the content and enables the leave dialog; with an
                // empty list the page stays hidden and exit just finishes.
                adapter.setData(list)
                subscriptionPageData.needDialog = true
                showView(binding.ns, binding.bottomView)
                binding.privateText.movementMethod = LinkMovementMethod()
                // The movement method is set before the text so that the clickable span, which
                // opens WebViewActivity with type_key 6, responds to taps.
                binding.privateText.text = viewModel.getPrivateText {
                    basicStartActivity(
                        WebViewActivity::class.java,
                        mapOf("type_key" to 6)
                    )
                }
            }
            loadingDialog.dismiss()
        }

        //会员状态
        UserBean.liveData.observe(this@SubscriptionActivity) { userBean ->
            binding.userVipTip.text = if (UserBean.isVip()) {
                // A user_vip of "1" shows 终身; otherwise close_time is reformatted from yyyy-MM-dd
                // HH:mm:ss to yyyy-MM-dd, and 未知 is shown when TimeUtils returns null; getString
                // fills the format.
                String.format(
                    getString(
                        R.string.vip_tip_format,
                        if (userBean?.data?.user_vip == "1") {
                            "终身"
                        } else {
                            (TimeUtils.timeFormat(
                                userBean?.data?.close_time ?: "", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"
                            )
                                ?: "未知")
                        }
                    )
                )
            } else {
                getString(R.string.no_vip_tip)
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        // The toolbar back button takes the same exit path as system back.
        binding.barBack.setOnClickListener {
            exit()
        }
        //微信
        binding.wechatPay.setOnClickListener {
            MobclickAgent.onEvent(this@SubscriptionActivity, "60004_wechat")
            subscriptionPageData.payType = SubscriptionPageData.wechatPay
        }
        //支付宝
        binding.aliPay.setOnClickListener {
            MobclickAgent.onEvent(this@SubscriptionActivity, "60005_alipay")
            subscriptionPageData.payType = SubscriptionPageData.aliPay
        }
        //立即订阅
        binding.subscribeNow.setOnClickListener {
            MobclickAgent.onEvent(this@SubscriptionActivity, "60006_now_pay")
            toPay()
        }
    }

    //去支付
    private fun toPay() {
        // A cycle-1 plan needs the smooth box checked; if it is not, the dialog's confirm callback
        // checks it and calls toPay again, which then takes the else branch and pays.
        if (subscriptionPageData.payVipBean.cycle == 1
            && !binding.smooth.isChecked
        ) {
            ConfirmPaymentDialog(this@SubscriptionActivity) {
                binding.smooth.isChecked = true
                toPay()
            }.show()
        } else {
            // viewModel.pay takes four callbacks in order: expired login, WeChat order data,
            // Alipay order data and an error message; each one dismisses this loading dialog.
            loadingDialog.show()
            //去支付
            viewModel.pay(subscriptionPageData, {
                //登录过期
                basicStartActivity(LoginActivity::class.java)
                loadingDialog.dismiss()
            }, { wechatPayDataBean ->
                //微信
                loadingDialog.dismiss()
                // A new IWXAPI is created for each WeChat payment and registered with the appid
                // that the server returned.
                iwxapi = WXAPIFactory.createWXAPI(
                    this@SubscriptionActivity, null
                )
                // 将该app注册到微信
                iwxapi.registerApp(wechatPayDataBean.data?.appid)
                // The appid is saved under wx_app_id_key before the request is built; partnerid
                // and timestamp become Strings through templates because PayReq takes text.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    //保存APPID
                    SPUtil.getInstance()?.encode(
                        "wx_app_id_key",
                        wechatPayDataBean.data?.appid ?: "YOUR_WECHAT_APP_ID"
                    )
                    val req = PayReq()
                    req.appId = wechatPayDataBean.data?.appid
                    req.partnerId = "${wechatPayDataBean.data?.partnerid}"
                    req.prepayId = wechatPayDataBean.data?.prepayid
                    req.packageValue = wechatPayDataBean.data?.`package`
                    req.nonceStr = wechatPayDataBean.data?.noncestr
                    req.timeStamp = "${wechatPayDataBean.data?.timestamp}"
                    req.sign = wechatPayDataBean.data?.sign
                    // Nothing waits on this call; this class handles WeChat success only in
                    // WxPayBroadcast.
                    iwxapi.sendReq(req)
                }
            }, { aliPayDataBean ->
                //支付宝
                loadingDialog.dismiss()
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    // payV2 blocks until the Alipay flow ends, which is why it runs on
                    // Dispatchers.IO and not on the main thread.
                    val aliPay = PayTask(this@SubscriptionActivity)
                    val result: Map<String, String> =
                        aliPay.payV2(aliPayDataBean.data!!.str, true)
                    val payResult = PayResult(result)//支付宝返回此次支付结果及加签
                    payResult.result
                    // A null status becomes "", which falls to the last branch below.
                    val resultStatus = payResult.resultStatus.run {
                        this ?: ""
                    }
                    // Dialogs need the UI thread; "9000" runs the membership check, "6001" shows a
                    // cancel message, "4000" and "6002" show specific errors, and any other status
                    // shows a generic failure.
                    runOnUiThread {
                        //判断resultStatus 为“9000”则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            //支付成功
                            loadingDialog.show()
                            // This is the same membership check as the WeChat broadcast path, and
                            // the dialog button finishes the activity only when flag is true.
                            viewModel.check(
                                subscriptionPageData, oldCloseTime
                            ) { flag, msg ->
                                loadingDialog.dismiss()
                                TipDialog(this@SubscriptionActivity).setTitleText("温馨提示")
                                    .setBodyText(msg)
                                    .setRightText("确定").setRightUnit {
                                        if (flag) finish()
                                    }.show()

                            }
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            // Cancel is logged under its own event, while 4000, 6002 and all other
                            // codes share the failure event.
                            MobclickAgent.onEvent(
                                this@SubscriptionActivity, "60009_pay_cancel"
                            )
                            TipDialog(this@SubscriptionActivity).setTitleText("温馨提示")
                                .setBodyText("支付取消").setRightText("确定").show()
                        } else if (TextUtils.equals(resultStatus, "4000")) {
                            MobclickAgent.onEvent(
                                this@SubscriptionActivity, "60008_pay_fail"
                            )
                            TipDialog(this@SubscriptionActivity).setTitleText("温馨提示")
                                .setBodyText("系统异常").setRightText("确定").show()
                        } else if (TextUtils.equals(resultStatus, "6002")) {
                            MobclickAgent.onEvent(
                                this@SubscriptionActivity, "60008_pay_fail"
                            )
                            TipDialog(this@SubscriptionActivity).setTitleText("温馨提示")
                                .setBodyText("网络连接出错。").setRightText("确定").show()
                        } else {
                            MobclickAgent.onEvent(
                                this@SubscriptionActivity, "60008_pay_fail"
                            )
                            TipDialog(this@SubscriptionActivity).setTitleText("温馨提示")
                                .setBodyText("支付失败").setRightText("确定").show()
                        }
                    }
                }
            }, { msg ->
                MobclickAgent.onEvent(this@SubscriptionActivity, "60008_pay_fail")
                loadingDialog.dismiss()
                // Shows the error text that viewModel.pay passed back.
                TipDialog(this@SubscriptionActivity).setTitleText("温馨提示").setBodyText(msg)
                    .setRightText("确定").show()
            })
        }
    }


    /**
     * Both actions are added to the filter, but onReceive acts only on the succeed action; from
     * API 33 on, RECEIVER_NOT_EXPORTED keeps other apps' broadcasts from reaching it.
     */
    private fun registerReceiver() {
        if (wxPayBroadcast == null) {
            wxPayBroadcast = WxPayBroadcast()
        }
        val filter = IntentFilter()
        filter.addAction("com.selvanor.aichat.WxPayBroadcast")
        filter.addAction("com.selvanor.aichat.WxPaySucceedBroadcast")
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(wxPayBroadcast, filter)
        } else {
            registerReceiver(wxPayBroadcast, filter, RECEIVER_NOT_EXPORTED)
        }
    }

    //微信支付成功广播
    inner class WxPayBroadcast : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Any other action, including the plain WxPayBroadcast one, arrives here and is
            // ignored.
            if (intent?.action == "com.selvanor.aichat.WxPaySucceedBroadcast") {
                //支付成功 ->查询会员
                loadingDialog.show()
                viewModel.check(subscriptionPageData, oldCloseTime) { flag, msg ->
                    loadingDialog.dismiss()
                    TipDialog(this@SubscriptionActivity).setTitleText("温馨提示")
                        .setBodyText(msg)
                        .setRightText("确定").setRightUnit {
                            if (flag) finish()
                        }.show()
                    if (flag) {
                        // The success event is logged only when the check confirms membership.
                        MobclickAgent.onEvent(this@SubscriptionActivity, "60007_pay_success")
                    }
                }
            }
        }
    }

    /**
     * 离开要展示弹窗
     */
    private fun exit() {
        // The leave dialog appears at most once per page, and only after plans loaded and when the
        // user is not VIP; clearing needDialog makes the next back press finish at once, and a
        // null getSelectBean finishes without a dialog.
        if (subscriptionPageData.needDialog && !UserBean.isVip()) {
            val selectBean = viewModel.getSelectBean() ?: run {
                finish()
                return
            }
            // The first callback closes the page; the second selects the first plan through
            // selectFirst and starts toPay on it.
            SubscriptionCardDialog(this@SubscriptionActivity, selectBean, {
                finish()
            }, {
                viewModel.selectFirst(subscriptionPageData)
                toPay()
            }).show()
            subscriptionPageData.needDialog = false
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is released before the receiver is unregistered; the null check covers
        // the case where registerReceiver never ran.
        viewModel.release()
        wxPayBroadcast?.run {
            unregisterReceiver(this)
        }
    }

    override fun getViewModelClass(): Class<SubscriptionActivityViewModel> =
        SubscriptionActivityViewModel::class.java
}
