/*
 * Puts the backend HTTP calls and two WeChat OAuth calls behind methods that take a success lambda
 * and a fail lambda. Each backend method passes a service name and key-value pairs to
 * ApiMapUtil.setMapValues through params, then calls a Retrofit method. The resulting Call goes to
 * the request extension, which enqueues it and routes the body to success or a message string to
 * fail. Both Retrofit clients post their callbacks through MyApplication.mHandler. Login and
 * user-info results pass through store, which saves the user JSON before the caller's success
 * runs. Code reaches the single instance through sInstance.
 */
package com.selvanor.aichat.net

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.selvanor.aichat.MConstants
import com.selvanor.aichat.MyApplication
import com.selvanor.aichat.bean.net.AddViceBean
import com.selvanor.aichat.bean.net.BindAccountBean
import com.selvanor.aichat.bean.net.LogOffUserBean
import com.selvanor.aichat.bean.net.ReviewTextBean
import com.selvanor.aichat.bean.net.SmsCodeBean
import com.selvanor.aichat.bean.net.UploadConverseBean
import com.selvanor.aichat.bean.net.UserBean
import com.selvanor.aichat.bean.net.VipListBean
import com.selvanor.aichat.bean.pay.AliPayDataBean
import com.selvanor.aichat.bean.pay.WechatPayDataBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 网络请求，回调都在主线程
 */
class NetUtils private constructor() {

    /**
     * One Gson serves two uses: store writes result objects as JSON, and request turns any body
     * into a JsonObject for the success check.
     */
    private val gson = Gson()
    /**
     * The backend and WeChat use different base URLs, so there are two Retrofit clients; both are
     * built by retrofit with the same converter and callback executor.
     */
    private val api = retrofit(NetConstants.baseUrl).create(Api::class.java)
    private val wechatApi = retrofit(NetConstants.wechatUrl).create(WechatApi::class.java)

    /**
     * 发送验证码
     */
    fun sendSms(phone: String, success: (SmsCodeBean) -> Unit, fail: (String) -> Unit) =
        api.sendSms(params(NetConstants.SERVICE_SEND_SMS, "phone" to phone)).request(success, fail)

    /**
     * 验证码登录
     */
    fun smsLogin(phone: String, code: String, success: (UserBean) -> Unit, fail: (String) -> Unit) =
        api.smsLogin(params(NetConstants.SERVICE_SMS_LOGIN, "phone" to phone, "code" to code))
            .request(store(success), fail)

    /**
     * 游客登录
     */
    fun visitorLogin(success: (UserBean) -> Unit, fail: (String) -> Unit) =
        api.visitorLogin(params(NetConstants.SERVICE_VISITOR_LOGIN)).request(store(success), fail)

    /**
     * QQ / 微信登录，type 1微信 2QQ
     */
    fun loginTencet(
        user_avatar: String, user_nick: String, user_openid: String, type: String,
        success: (UserBean) -> Unit, fail: (String) -> Unit
    ) = api.loginTencet(
        params(
            NetConstants.SERVICE_LOGIN_TENCET, "user_avatar" to user_avatar,
            "user_nick" to user_nick, "user_openid" to user_openid, "type" to type
        )
    ).request(store(success), fail)

    /**
     * 绑定手机号
     */
    fun bindPhone(phone: String, code: String, success: (BindAccountBean) -> Unit, fail: (String) -> Unit) =
        api.bindPhone(params(NetConstants.SERVICE_BIND_PHONE, userId(), "phone" to phone, "code" to code))
            .request(success, fail)

    /**
     * 绑定QQ / 微信，type 1微信 2QQ
     */
    fun bindThirdParty(
        user_avatar: String, user_nick: String, user_openid: String, type: String,
        success: (BindAccountBean) -> Unit, fail: (String) -> Unit
    ) = api.bindThirdParty(
        params(
            NetConstants.SERVICE_BIND_THIRD_PARTY, userId(), "user_avatar" to user_avatar,
            "user_nick" to user_nick, "user_openid" to user_openid, "type" to type
        )
    ).request(success, fail)

    /**
     * 意见反馈
     */
    fun addvice(content: String, contact: String, success: (AddViceBean) -> Unit, fail: (String) -> Unit) =
        api.addvice(params(NetConstants.SERVICE_ADDVICE, userId(), "content" to content, "contact" to contact))
            .request(success, fail)

    /**
     * 刷新用户信息
     */
    fun getUserInfo(success: (UserBean) -> Unit, fail: (String) -> Unit) =
        api.getUserInfo(params(NetConstants.SERVICE_REFRESH_USER_INFO, userId())).request(store(success), fail)

    /**
     * 会员列表
     */
    fun getVipList(success: (VipListBean) -> Unit, fail: (String) -> Unit) =
        api.getVipList(params(NetConstants.SERVICE_VIP_LIST)).request(success, fail)

    /**
     * 获取对话出错的文字，没有时为空
     */
    fun getChatError(userId: Long, conversationId: Long, success: (String) -> Unit, fail: (String) -> Unit) =
        api.getChatError(
            params(
                NetConstants.SERVICE_ERROR_INFO, "user_id" to userId.toString(),
                "conversationId" to conversationId.toString()
            )
        ).request({ success(it.data ?: "") }, fail)

    /**
     * 注销账号，成功后清除保存的用户信息
     */
    fun logOffUser(success: (LogOffUserBean) -> Unit, fail: (String) -> Unit) =
        api.logOffUser(params(NetConstants.SERVICE_LOG_OFF_USER, userId()))
            .request({ UserBean.updateUserInfo(""); success(it) }, fail)

    /**
     * 内容审核，不合规时error返回原因
     */
    fun reviewText(text: String, complete: (ReviewTextBean) -> Unit, error: (String) -> Unit) =
        api.reviewText(params(NetConstants.SERVICE_REVIEW_TEXT, "text" to text)).request({
            // A success code only means the request worked; the verdict is checked next.
            // conclusionType 1 (CONCLUSION_PASS) goes to complete. Any other value, or null data,
            // goes to error with msg or an empty string. HTTP and network failures also reach
            // error.
            if (it.data?.conclusionType == CONCLUSION_PASS) complete(it) else error(it.data?.msg ?: "")
        }, error)

    /**
     * 上传问题，modelJson为之前的对话，role为助手的角色
     */
    fun uploadConverse(
        text: String, modelJson: String, userId: Long, conversationId: Long, role: String = "",
        success: (UploadConverseBean) -> Unit, fail: (String) -> Unit
    ) = api.uploadConverse(
        params(
            NetConstants.SERVICE_UPLOAD_CONVERSE, "user_id" to userId.toString(), "text" to text,
            "context" to modelJson, "conversationId" to conversationId.toString(), "role" to role
        )
    ).request(success, fail)

    /**
     * 微信下单，price单位分
     */
    fun wechatPay(out_trade_no: String, price: String, success: (WechatPayDataBean) -> Unit, fail: (String) -> Unit) =
        api.wechatPay(params(NetConstants.SERVICE_WECHAT_PAY, "out_trade_no" to out_trade_no, "price" to price))
            .request(success, fail)

    /**
     * 支付宝下单，price单位元
     */
    fun aliPay(out_trade_no: String, price: String, success: (AliPayDataBean) -> Unit, fail: (String) -> Unit) =
        api.aliPay(params(NetConstants.SERVICE_ALI_PAY, "out_trade_no" to out_trade_no, "price" to price))
            .request(success, fail)

    /**
     * 微信授权code换access_token和openid
     */
    fun getWechatAccess(code: String, success: (String, String) -> Unit, fail: (String) -> Unit) =
        wechatApi.getAccess(MConstants.WX_APP_ID, WX_SECRET, code, "authorization_code")
            .request({ success(it.access_token ?: "", it.openid ?: "") }, fail, WECHAT_OK)

    /**
     * 微信用户信息
     */
    fun getWechatUserInfo(
        access_token: String, openid: String,
        success: (WechatUserInfoBean) -> Unit, fail: (String) -> Unit
    ) = wechatApi.getUserInfo(access_token, openid).request(success, fail, WECHAT_OK)

    /**
     * The fields follow WeChat's JSON. A failed WeChat reply fills errcode and errmsg instead of
     * the token, which is why WECHAT_OK reads errcode rather than code.
     */
    class WechatAccessBean {
        var access_token: String? = null
        var openid: String? = null
        var errcode = 0
        var errmsg: String? = null
    }

    /**
     * Gson builds this class through its no-argument constructor, so a field missing from the
     * reply keeps its empty-string default.
     */
    class WechatUserInfoBean {
        var openid = ""
        var nickname = ""
        var headimgurl = ""
        var errcode = 0
        var errmsg: String? = null
    }

    /**
     * The paths are relative to NetConstants.wechatUrl, and every parameter travels in the query
     * string.
     */
    private interface WechatApi {
        @GET("sns/oauth2/access_token")
        fun getAccess(
            @Query("appid") appid: String, @Query("secret") secret: String,
            @Query("code") code: String, @Query("grant_type") grant_type: String
        ): Call<WechatAccessBean>

        @GET("sns/userinfo")
        fun getUserInfo(@Query("access_token") access_token: String, @Query("openid") openid: String): Call<WechatUserInfoBean>
    }

    /**
     * The callback executor replaces Retrofit's default, so every onResponse and onFailure below
     * runs as a message posted to MyApplication.mHandler.
     */
    private fun retrofit(baseUrl: String) = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor { MyApplication.mHandler.post(it) }
        .build()

    /**
     * Reads the current user's id from UserBean.liveData. When no user or data is loaded, it sends
     * "0".
     */
    private fun userId() = "user_id" to (UserBean.liveData.value?.data?.user_id ?: 0L).toString()

    /**
     * The pairs become a map, and for a repeated key mapOf keeps the last pair. For example,
     * params(S, "phone" to "1") passes S and {phone=1} to ApiMapUtil.
     */
    private fun params(service: String, vararg values: Pair<String?, String>) =
        ApiMapUtil.setMapValues(service, mapOf(*values))

    /**
     * 登录、刷新成功后保存用户信息，UserBean的liveData随之更新（绑定后由getUserInfo刷新）
     */
    private fun <T> store(success: (T) -> Unit): (T) -> Unit = {
        UserBean.updateUserInfo(gson.toJson(it))
        success(it)
    }

    /**
     * code为成功时回调success，否则把msg交给fail
     */
    private fun <T> Call<T>.request(
        success: (T) -> Unit,
        fail: (String) -> Unit,
        ok: (JsonObject) -> Boolean = { it.get("code")?.asInt == SUCCESS_CODE }
    ) = enqueue(object : Callback<T> {
        // Every HTTP reply arrives here, whatever its status; transport errors go to onFailure
        // instead.
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // Retrofit returns a null body for non-2xx statuses, so those replies fall to fail
            // with the HTTP status in the fallback text.
            val body = response.body()
            // The typed body is serialized back into a JsonObject, so one ok predicate can read
            // "code" or "errcode" whatever the bean type.
            val json = body?.let { gson.toJsonTree(it).asJsonObject }
            // With the default ok, {"code":200} calls success and {"code":500,"msg":"x"} calls
            // fail("x"). An empty 404 reply gives the fallback text containing 404. A reply with
            // neither msg nor errmsg also gets the fallback.
            if (body != null && json != null && ok(json)) success(body)
            else fail((json?.get("msg") ?: json?.get("errmsg"))?.asString ?: "请求失败(${response.code()})")
        }

        // Timeouts, unreachable hosts and conversion errors arrive here. A null message falls back
        // to the network-error text.
        override fun onFailure(call: Call<T>, t: Throwable) = fail(t.message ?: "网络错误")
    })

    companion object {
        // request's default ok compares the reply's "code" field against this value.
        const val SUCCESS_CODE = 200

        //审核结果：1合规 2不合规
        const val CONCLUSION_PASS = 1

        //微信开放平台AppSecret
        private const val WX_SECRET = "YOUR_WX_SECRET"

        // Both WeChat beans declare errcode with a default of 0. A reply without errcode therefore
        // serializes back with errcode 0 and counts as success.
        private val WECHAT_OK: (JsonObject) -> Boolean = { it.get("errcode")?.asInt == 0 }

        // lazy creates the instance on first access. Its default mode is synchronized, so
        // concurrent first calls still build just one NetUtils.
        val sInstance: NetUtils? by lazy { NetUtils() }
    }
}
