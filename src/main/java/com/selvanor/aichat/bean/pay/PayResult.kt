/*
 * Copies two keys from the raw map; a null map or a missing key gives null.
 */
package com.selvanor.aichat.bean.pay

/**
 * 支付宝支付结果
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
}
