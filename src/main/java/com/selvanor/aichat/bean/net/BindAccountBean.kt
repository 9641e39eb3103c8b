/*
 * Bind-account reply: status code, message and the user record.
 */
package com.selvanor.aichat.bean.net

class BindAccountBean {
    var code = 0
    var msg: String? = null
    var data: UserBean.UserData? = null //绑定后的用户信息
}
