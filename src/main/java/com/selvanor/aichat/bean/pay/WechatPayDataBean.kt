/*
 * Payment reply whose nested data holds the order fields, each a nullable string.
 */
package com.selvanor.aichat.bean.pay

class WechatPayDataBean {
    var code = 0
    var msg: String? = null
    var data: WechatPayData? = null

    class WechatPayData {
        var appid: String? = null
        var partnerid: String? = null
        var prepayid: String? = null
        /**
         * Backticks escape package, which is a Kotlin keyword.
         */
        var `package`: String? = null
        var noncestr: String? = null
        var timestamp: String? = null
        var sign: String? = null
    }
}
