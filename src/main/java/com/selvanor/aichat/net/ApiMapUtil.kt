/*
 * Builds the signed form parameters sent through Api. Each overload takes the current time in
 * seconds and MD5-hashes TOKEN_VALUE + timestamp + NONCE_VALUE + service + the key-sorted form of
 * userInfo. It returns a new HashMap holding the timestamp, the signature and the caller's fields,
 * so the token and nonce are hashed but never sent.
 */
package com.selvanor.aichat.net

import com.selvanor.aichat.net.NetConstants.NONCE_VALUE
import com.selvanor.aichat.net.NetConstants.TIMESTAMP
import com.selvanor.aichat.net.NetConstants.TOKEN_VALUE
import com.selvanor.aichat.utils.LogUtils
import com.selvanor.aichat.utils.MD5Utils
import java.util.HashMap

object ApiMapUtil {
    fun setMapValues(service: String, userInfo: Map<String?, String>): Map<String?, Any?> {
        // Example: 12345678 ms gives 12345 s, so the hashed string is the token, then 12345, then
        // the nonce, and so on.
        val timestamp = System.currentTimeMillis() / 1000
        // Logs the signed string without the token.
        LogUtils.i(
            "接收    拼接的字符串------------>" +
                    timestamp + NONCE_VALUE + service + SortMapUtil.sortMapByKey(
                userInfo
            )
        )
        val signature =
            MD5Utils.md5(TOKEN_VALUE + timestamp + NONCE_VALUE + service + SortMapUtil.sortMapByKey(userInfo))
        val params: MutableMap<String?, Any?> = HashMap()
        params[TIMESTAMP] = timestamp
        params[NetConstants.SIGNATURE] = signature
        // userInfo goes in after the computed pair, so a key named timestamp or signature would
        // overwrite them.
        params.putAll(userInfo)
        return params
    }

    fun setMapValues(
        service: String,
        userInfo: Map<String?, String>,
        otherParams: Map<String?,String?>?
    ): Map<String?, Any?> {
        val timestamp = System.currentTimeMillis() / 1000
        val signature =
            MD5Utils.md5(TOKEN_VALUE + timestamp + NONCE_VALUE + service + SortMapUtil.sortMapByKey(userInfo))
        val params: MutableMap<String?, Any?> = HashMap()
        params[TIMESTAMP] = timestamp
        params[NetConstants.SIGNATURE] = signature
        params.putAll(userInfo)
        // otherParams must not be null; its fields are sent but not signed, and they override
        // userInfo keys of the same name.
        params.putAll(otherParams!!)
        return params
    }

    fun setMapValues(service: String): Map<String?, Any?> {
        val timestamp = System.currentTimeMillis() / 1000
        // With no user fields, the hash covers only token, timestamp, nonce and service.
        val signature = MD5Utils.md5(TOKEN_VALUE + timestamp + NONCE_VALUE + service)
        val params: MutableMap<String?, Any?> = HashMap()
        params[TIMESTAMP] = timestamp
        params[NetConstants.SIGNATURE] = signature
        return params
    }
}
