/*
 * Reply with a status code and a message and nothing else.
 */
package com.selvanor.aichat.bean.net

class SmsCodeBean {
    var code = 0
    var msg: String? = null
}
