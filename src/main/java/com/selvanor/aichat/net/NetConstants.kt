/*
 * Holds the request-signing values, the form field names ApiMapUtil writes, and the endpoint paths
 * Api posts to. The two base URLs can be set through the JVM system properties aichat.baseUrl and
 * aichat.wechatUrl, and fall back to built-in defaults otherwise.
 */
package com.selvanor.aichat.net

object NetConstants {
    /**
     * Prefix of every string ApiMapUtil hashes; it is never sent as a field.
     */
    const val TOKEN_VALUE = "YOUR_SIGN_TOKEN"
    /**
     * Also hashed into every signature and never sent.
     */
    const val NONCE_VALUE = "523146"
    /**
     * Form field names under which ApiMapUtil puts the MD5 signature and the timestamp in seconds;
     * renaming either changes what every request sends.
     */
    const val SIGNATURE = "signature"
    const val TIMESTAMP = "timestamp"

    //BaseUrl
    val baseUrl: String = System.getProperty("aichat.baseUrl", "https://service.example/")

    //微信授权BaseUrl
    val wechatUrl: String = System.getProperty("aichat.wechatUrl", "https://api.weixin.qq.com/")

    //登录接口
    const val SERVICE_SMS_LOGIN = "Questions/user/snslogin"

    //发送验证码接口
    const val SERVICE_SEND_SMS = "Questions/user/sendSms"

    //绑定手机号
    const val SERVICE_BIND_PHONE = "Questions/user/bindPhone"

    //绑定第三方账号
    const val SERVICE_BIND_THIRD_PARTY = "Questions/user/ThirdParty"

    //意见反馈
    const val SERVICE_ADDVICE = "Questions/user/addvice"

    //刷新用户信息
    const val SERVICE_REFRESH_USER_INFO = "Questions/user/getUserinfo"

    //会员列表
    const val SERVICE_VIP_LIST = "Questions/user/viplist"

    //获取错误码文字配置
    const val SERVICE_ERROR_INFO = "Questions/user/getHistirterror"

    //登录腾讯云
    const val SERVICE_LOGIN_TENCET = "Questions/user/loginTencet"

    //注销
    const val SERVICE_LOG_OFF_USER = "Questions/user/Logoffuser"

    //游客登陆
    const val SERVICE_VISITOR_LOGIN = "Questions/user/touristLogin"

    //内容审核
    const val SERVICE_REVIEW_TEXT = "Questions/user/reviewText"

    //微信支付
    const val SERVICE_WECHAT_PAY = "Questions/user/AppWxPay"

    //支付宝支付
    const val SERVICE_ALI_PAY = "Questions/user/AliPurchasePoints"

    //上传对话
    const val SERVICE_UPLOAD_CONVERSE = "Questions/user/uploadConversa2"
}
