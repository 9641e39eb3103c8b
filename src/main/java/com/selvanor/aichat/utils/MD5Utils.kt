/*
 * Computes lowercase hexadecimal MD5 digests for a string and for a file's contents, the latter
 * either by streaming the file or by mapping it into memory. Each digest byte is masked to 0..255
 * and zero-padded to two hex digits, so a successful result is 32 characters. Every function
 * catches its own errors and returns an empty or partial string rather than throwing.
 */
package com.selvanor.aichat.utils

import android.text.TextUtils
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MD5Utils {

    /**
     * Returns "" both for null-like empty input and when MD5 is unavailable. Otherwise the string
     * is encoded with Kotlin's default UTF-8 before hashing.
     */
    fun md5(string: String): String {
        if (TextUtils.isEmpty(string)) return ""
        try {
            val md5 = MessageDigest.getInstance("MD5")
            val bytes = md5.digest(string.toByteArray())
            var result = ""
            for (byte in bytes) {
                // The mask turns a signed byte into its unsigned value: byte -1 becomes 255,
                // giving "ff", while byte 10 gives "a", which is padded to "0a".
                var temp = Integer.toHexString(byte.toInt() and 0xFF)
                if (temp.length == 1) {
                    temp = "0$temp"
                }
                result += temp
            }
            return result
        } catch (ignored: NoSuchAlgorithmException) {
            ignored.printStackTrace()
        }
        return ""
    }

    /**
     * 获取文件的md5值
     */
    fun md5(file: File?): String {
        var md5 = ""
        // A null, missing or non-regular file such as a directory skips hashing and yields "".
        if (file != null && file.isFile && file.exists()) {
            val buf = ByteArray(8192)
            var fileInputStream: FileInputStream? = null
            try {
                val digest = MessageDigest.getInstance("MD5")
                fileInputStream = FileInputStream(file)

                var len = -1
                // Reads in 8192-byte chunks and feeds only the len bytes actually read into the
                // digest until read returns -1 at end of file.
                while (fileInputStream.read(buf).also { len = it } != -1) {
                    digest.update(buf, 0, len)
                }
                val bytes = digest.digest()
                for (byte in bytes) {
                    // 拿到一个 byte 后，转成一个 16进制 的数
                    val b = byte.toInt() and 0xff
                    // 生成 16 进制数，为小于 16 的数，就是一位，不够两位的，补零
                    var str = Integer.toHexString(b)

                    if (str.length == 1) {
                        // content 追加一个 0
                        str = "0$str"
                    }
                    // 每生成一组 就拼接一下，生成最终结果
                    md5 = md5 + str



                }

            } catch (e: Exception) {
                // The hex string is built only after the whole file is digested, so a read failure
                // leaves md5 as "".
                e.printStackTrace()
            } finally {
                try {
                    if (fileInputStream != null) {
                        fileInputStream.close()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
        return md5
    }

    /**
     * 根据 nio 的方式获取 md5 值
     */
    fun md5Fornio(file: File): String {
        var md5 = ""
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(file)
            // Maps the whole file read-only from offset 0 to its current length and hashes the
            // mapped buffer in one update call, instead of reading chunks.
            val iChannel = fis.channel.map(FileChannel.MapMode.READ_ONLY, 0, file.length())
            val md = MessageDigest.getInstance("MD5")
            md.update(iChannel)
            val bytes = md.digest()
            for (b in bytes) {
                // 拿到一个 byte 后，转成一个 16进制 的数
                val i = b.toInt() and 0xff
                // 生成 16 进制数，为小于 16 的数，就是一位，不够两位的，补零
                var str = Integer.toHexString(i);

                if (str.length == 1) {
                    // content 追加一个 0
                    str = "0$str"
                }

                // 每生成一组 就拼接一下，生成最终结果
                md5 = md5 + str
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                if (fis != null) {
                    fis.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return md5
    }
}
