/*
 * Declares the Retrofit endpoints: each method sends a form-encoded POST of its field map to a
 * path from NetConstants, resolved against the base URL the Retrofit instance is built with, and
 * returns a Call for the caller to execute or enqueue. ApiMapUtil.setMapValues returns maps of
 * exactly this parameter type, holding the timestamp and signature fields. Retrofit rejects a null
 * field map when the request is built. @JvmSuppressWildcards keeps Kotlin from writing wildcard
 * types into the map parameter signatures that Retrofit reads by reflection.
 */
package com.selvanor.aichat.net

import com.selvanor.aichat.bean.net.AddViceBean
import com.selvanor.aichat.bean.net.BindAccountBean
import com.selvanor.aichat.bean.net.ChatErrorBean
import com.selvanor.aichat.bean.net.LogOffUserBean
import com.selvanor.aichat.bean.net.ReviewTextBean
import com.selvanor.aichat.bean.net.SmsCodeBean
import com.selvanor.aichat.bean.net.UploadConverseBean
import com.selvanor.aichat.bean.net.UserBean
import com.selvanor.aichat.bean.net.VipListBean
import com.selvanor.aichat.bean.pay.AliPayDataBean
import com.selvanor.aichat.bean.pay.WechatPayDataBean
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
* 网络接口
*/
@JvmSuppressWildcards
interface Api {
    /**
     * 登录
     *
     * @return Call<UserBean>
     */
    @FormUrlEncoded
    @POST(NetConstants.SERVICE_SMS_LOGIN)
    fun smsLogin(@FieldMap params: Map<String?, Any?>?): Call<UserBean>

    /**
     * 发送验证码
     *
     * @param params params
     * @return Call<SmsCodeBean>
     */
    @FormUrlEncoded
    @POST(NetConstants.SERVICE_SEND_SMS)
    fun sendSms(@FieldMap params: Map<String?, Any?>?): Call<SmsCodeBean>

    /**
     * 绑定手机号
     * @param params
     */
    @FormUrlEncoded
    @POST(NetConstants.SERVICE_BIND_PHONE)
    fun bindPhone(@FieldMap params: Map<String?, Any?>?): Call<BindAccountBean>

    /**
     * Shares BindAccountBean with bindPhone, so both bind calls are read with one response shape.
     */
    @FormUrlEncoded
    @POST(NetConstants.SERVICE_BIND_THIRD_PARTY)
    fun bindThirdParty(@FieldMap params: Map<String?, Any?>?): Call<BindAccountBean>

    @FormUrlEncoded
    @POST(NetConstants.SERVICE_ADDVICE)
    fun addvice(@FieldMap params: Map<String?, Any?>?): Call<AddViceBean>

    /**
     * smsLogin, getUserInfo, loginTencet and visitorLogin all return UserBean, the same shape
     * UserBean stores as JSON and parses back.
     */
    @FormUrlEncoded
    @POST(NetConstants.SERVICE_REFRESH_USER_INFO)
    fun getUserInfo(@FieldMap params: Map<String?, Any?>?): Call<UserBean>

    @FormUrlEncoded
    @POST(NetConstants.SERVICE_VIP_LIST)
    fun getVipList(@FieldMap params: Map<String?, Any?>?): Call<VipListBean>

    @FormUrlEncoded
    @POST(NetConstants.SERVICE_ERROR_INFO)
    fun getChatError(@FieldMap params: Map<String?, Any?>?): Call<ChatErrorBean>

    @FormUrlEncoded
    @POST(NetConstants.SERVICE_LOGIN_TENCET)
    fun loginTencet(@FieldMap params: Map<String?, Any?>?): Call<UserBean>

    @FormUrlEncoded
    @POST(NetConstants.SERVICE_LOG_OFF_USER)
    fun logOffUser(@FieldMap params: Map<String?, Any?>?): Call<LogOffUserBean>

    @FormUrlEncoded
    @POST(NetConstants.SERVICE_VISITOR_LOGIN)
    fun visitorLogin(@FieldMap params: Map<String?, Any?>?): Call<UserBean>

    /**
     * The verdict comes back in data.conclusionType, with text in data.msg.
     */
    @FormUrlEncoded
    @POST(NetConstants.SERVICE_REVIEW_TEXT)
    fun reviewText(@FieldMap params: Map<String?, Any?>?): Call<ReviewTextBean>

    /**
     * The two payment calls differ only in path and response type.
     */
    @FormUrlEncoded
    @POST(NetConstants.SERVICE_WECHAT_PAY)
    fun wechatPay(@FieldMap params: Map<String?, Any?>?): Call<WechatPayDataBean>

    @FormUrlEncoded
    @POST(NetConstants.SERVICE_ALI_PAY)
    fun aliPay(@FieldMap params: Map<String?, Any?>?): Call<AliPayDataBean>

    @FormUrlEncoded
    @POST(NetConstants.SERVICE_UPLOAD_CONVERSE)
    fun uploadConverse(@FieldMap params: Map<String?, Any?>?): Call<UploadConverseBean>

}
