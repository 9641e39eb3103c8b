/*
 * Server reply holding just a status code and a message.
 */
package com.selvanor.aichat.bean.net

class AddViceBean {
    var code = 0
    var msg: String? = null
}
