/*
 * Joins map entries as key=value pairs, sorted by key and separated by &.
 */
package com.selvanor.aichat.net

object SortMapUtil {
    /**
     * 按key排序后拼接成签名用的字符串，如 {phone=1, code=2} 得到 "code=2&phone=1"
     */
    fun sortMapByKey(map: Map<String?, String>): String =
        map.entries.sortedBy { it.key }.joinToString("&") { "${it.key}=${it.value}" }
}
