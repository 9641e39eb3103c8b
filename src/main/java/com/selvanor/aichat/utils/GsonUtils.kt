/*
 * Shares one Gson instance. GsonString and parseObject turn any exception into null, while
 * parseToJsonString lets exceptions reach the caller.
 */
package com.selvanor.aichat.utils

import com.google.gson.Gson

object GsonUtils {
    private val gson = Gson()

    /**
     * 对象转json，失败时返回null
     */
    fun GsonString(obj: Any?): String? = try {
        gson.toJson(obj)
    } catch (e: Exception) {
        null
    }

    /**
     * json转对象，json为空或格式不对时返回null
     */
    fun <T> parseObject(json: String?, clazz: Class<T>): T? = try {
        gson.fromJson(json, clazz)
    } catch (e: Exception) {
        null
    }

    fun parseToJsonString(obj: Any?): String = gson.toJson(obj)
}
