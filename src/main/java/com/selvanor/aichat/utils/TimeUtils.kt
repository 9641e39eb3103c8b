/*
 * Converts between epoch-millisecond timestamps and formatted date strings with SimpleDateFormat
 * in GMT by default. The string overload parses through strToLong and reformats through the Long
 * overload, always in GMT+00:00.
 */
package com.selvanor.aichat.utils

import java.text.SimpleDateFormat
import java.util.TimeZone

object TimeUtils {
    /**
     * 时间戳自定义格式转时间
     */
    fun timeFormat(
        time: Long,
        format: String = "yyyy/MM/dd HH:mm:ss",
        timeZone: String = "GMT+00:00"
    ): String {
        val simple = SimpleDateFormat(format)
        simple.timeZone = TimeZone.getTimeZone(timeZone)
        // DateFormat.format(Object) accepts the Long and treats it as milliseconds.
        return simple.format(time)
    }

    /**
     * 时间转自定义格式时间
     */
    fun timeFormat(
        time: String?,
        fromFormat: String = "yyyy/MM/dd HH:mm:ss",
        toFormat: String = "yyyy/MM/dd"
    ): String? {
        if (time.isNullOrEmpty()) return null
        return timeFormat(strToLong(time, fromFormat), toFormat)
    }

    /**
     * 字符串转时间戳
     */
    fun strToLong(str: String?, format: String = "yyyy-MM-dd HH:mm:ss"): Long {
        // Null or empty input gives 0, but text that does not match the pattern makes parse throw
        // ParseException.
        if (str.isNullOrEmpty()) return 0
        val simple = SimpleDateFormat(format)
        simple.timeZone = TimeZone.getTimeZone("GMT+00:00")
        return simple.parse(str)?.time ?: 0
    }
}
