/*
 * Models the login response and keeps the signed-in user in one shared LiveData, backed by user
 * JSON saved under a fixed storage key. updateUserInfo writes that JSON and reloads it with
 * postValue, while getLiveData reloads it at once with setValue, so it must run on the main
 * thread. noLogin, isVip, isVisitorLogin and isCanBuyTryVip read only the in-memory value, so they
 * match storage only after one of those loads has run. canUser gates a feature on membership or a
 * stored trial counter.
 */
package com.selvanor.aichat.bean.net

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.selvanor.aichat.MConstants
import com.selvanor.aichat.ui.dialog.OpenVipDialog
import com.selvanor.aichat.utils.GsonUtils
import com.selvanor.aichat.utils.SPUtil
import com.selvanor.aichat.utils.TimeUtils

class UserBean {
    var code = -1
    var msg: String = ""
    var data: UserData? = null

    open class UserData {
        var user_id: Long = 0
        var close_time: String = ""
        var user_vip: String = ""
        var user_nick: String? = null
        var user_avatar: String? = null
        var user_mobile: String = ""
        var user_openid: String = ""
        var register = false
        var user_remark: String = ""
    }

    companion object {
        /**
         * userInfo Key
         */
        private const val LOGIN_INFO = "login_info_key"

        /**
         * 用户试用次数
         */
        private const val TRY = "try"

        /**
         * 用户信息改变监听
         */
        @get:JvmName("liveData") var liveData: MutableLiveData<UserBean?> = MutableLiveData<UserBean?>(null)

        /**
         * Reloads the stored JSON on each call; missing JSON gives null, because Gson returns null
         * for null input, and a parse failure also gives null, which the checks below treat as
         * logged out.
         */
        fun getLiveData(): MutableLiveData<UserBean?> {
            try {
                val userToJson = SPUtil.getInstance()?.decodeString("login_info_key")
                liveData.setValue(
                    Gson().fromJson(
                        userToJson,
                        UserBean::class.java
                    )
                )
            } catch (e: Exception) {
                liveData.setValue(null)
            }
            return liveData
        }

        private fun refreshUserInfo() {
            var bean: UserBean? = null
            try {
                bean = GsonUtils.parseObject(
                    SPUtil.getInstance()?.decodeString("login_info_key"),
                    UserBean::class.java
                )
            } catch (e: Exception) {
            }
            // postValue applies the value later on the main thread, so liveData.value read right
            // after updateUserInfo can still hold the previous user.
            liveData.postValue(bean)
        }

        /**
         * 用户信息改变时同步信息并发起状态监听
         *
         * @param str userInfo
         */
        fun updateUserInfo(str: String) {
            SPUtil.getInstance()?.encode(LOGIN_INFO, str)
            refreshUserInfo()
        }

        /**
         * 判断未登陆
         *
         * @return true未登陆
         */
        fun noLogin() : Boolean{
            // Only a null bean means logged out, such as before any load; a stored UserBean whose
            // data is null still counts as logged in.
            return liveData.value == null
        }

        /**
         * 判断会员
         *
         * @return true是会员
         */
        fun isVip(): Boolean {
            // A zero or missing user_id is never a member, whatever close_time says.
            if (liveData.value?.data?.user_id?:0L == 0L) return false
            val date = liveData.value?.data?.close_time
            val millis = TimeUtils.strToLong(date)
            // Member only while the parsed close_time lies after the current time.
            return millis > System.currentTimeMillis()
        }

        /**
         * 判断是否可以使用功能， 试用次数是否还有剩余或者是会员，可以使用时执行回调
         */
        fun canUser(context: Context, unit: () -> Unit) {
            // Seeds two trials once, on first use, except for the "_toutiao" channel, where the
            // key is never written and the count reads as 0.
            if (SPUtil.getInstance()
                    ?.containKey(TRY) == false && MConstants.channel != "_toutiao"
            ) SPUtil.getInstance()?.encode(TRY, 2)
            val tryCount = SPUtil.getInstance()
                ?.decodeInt(TRY, 0) ?: 0
            // Example from a fresh install: call 1 stores 1 and runs, call 2 stores 0 and runs,
            // call 3 shows OpenVipDialog. Members never touch the counter, and the counter sits
            // under a fixed key, not per user.
            if (isVip()) {
                //vip 用户
                unit()
            } else if (tryCount > 0) {
                //试用次数未用完
                SPUtil.getInstance()?.encode(TRY, tryCount - 1)
                unit()
            } else {
                //不是vip且试用次数已用完
                OpenVipDialog(context).show()
            }
        }

        /**
         * 判断是不是游客登陆
         *
         * @return true游客登录
         */
        fun isVisitorLogin(): Boolean {
            if (noLogin()) return false //没登陆
            else {
                // Visitor means logged in with neither a mobile number nor an openid.
                return liveData.value?.data?.user_mobile.isNullOrEmpty()
                        && liveData.value?.data?.user_openid.isNullOrEmpty()
            }
        }

        /**
         * 是否有机会购买试用超值vip
         *
         * @return true可以购买
         */
        fun isCanBuyTryVip(): Boolean {
            if (noLogin()) return false //没登陆
            // Offered only when close_time is null or empty.
            return liveData.value?.data?.close_time.isNullOrEmpty() //可以开通试用会员
        }
    }
}
