/*
 * Account log-off reply with only a status code and a message.
 */
package com.selvanor.aichat.bean.net

class LogOffUserBean {
    var code = 0
    var msg: String? = null
}
