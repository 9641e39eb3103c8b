/*
 * Chat error reply: status code, message and a string payload.
 */
package com.selvanor.aichat.bean.net

class ChatErrorBean {
    var code = 0
    var msg: String? = null
    var data: String? = null //该对话的错误文字
}
