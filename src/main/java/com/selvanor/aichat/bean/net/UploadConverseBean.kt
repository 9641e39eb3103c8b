/*
 * Upload reply carrying only a status code and a message.
 */
package com.selvanor.aichat.bean.net

class UploadConverseBean {
    var code = 0
    var msg: String? = null
}
