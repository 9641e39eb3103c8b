/*
 * Payment reply whose data wraps a single order string, or is null.
 */
package com.selvanor.aichat.bean.pay

class AliPayDataBean {
    var code = 0
    var msg: String? = null
    var data: AliPayData? = null

    class AliPayData {
        var str: String? = null //支付宝订单信息
    }
}
