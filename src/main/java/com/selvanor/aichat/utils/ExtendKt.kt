/*
 * Kotlin extension helpers for toasts, tagged logging, MD5 hashing, starting activities and
 * toggling view visibility. The JvmName here fixes the static class name Java code uses to call
 * them. Toasts go through either the given Context or the application, and the Fragment variant
 * posts to the main looper.
 */
@file:JvmName("ExtendKt")

package com.selvanor.aichat.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.selvanor.aichat.MyApplication
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

fun Any.toast(context: Context, text: String) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}

fun Any.toast(text: String) {
    // This uses the application-wide context rather than any Activity's, so it works from any
    // receiver type.
    Toast.makeText(MyApplication.mContext, text, Toast.LENGTH_SHORT).show()
}


fun Context.toast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun Fragment.toast(msg: String) {
    // Posting to the main looper lets this be called from a background thread, since a Toast must
    // be shown from a looper thread.
    Handler(MyApplication.application.mainLooper).post {
        Toast.makeText(MyApplication.application, msg, Toast.LENGTH_SHORT).show()
    }
}

fun Any.dLog(text: String, tag: String = this::class.java.simpleName) {
    // Every tag starts with "myLog," so one logcat filter catches all calls. The default suffix is
    // the receiver's runtime class name.
    Log.d("myLog,$tag", text)
}

fun Any.iLog(text: String?, tag: String = this::class.java.simpleName) {
    // A null message is logged as the text "null".
    Log.i("myLog,$tag", text ?: "null")
}

fun Any.eLog(text: String, tag: String = this::class.java.simpleName) {
    Log.e("myLog,$tag", text)
}

fun Context.getSign(): String {
    val packageName: String = getPackageName()
    val info: PackageInfo = getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
    val signatures: Array<Signature> = info.signatures
    // If the package reports no signatures, the fallback text is returned instead of a hash.
    val signature = signatures.filterNotNull().firstOrNull() ?: return "未知"
    val bytes = signature.toByteArray() ?: return "未知"
    val digest = MessageDigest.getInstance("MD5");
    digest.update(bytes);
    return digest.digest()
        .map {
            // Masking with 0xff turns the signed byte into 0–255, so -1 becomes "ff" rather than
            // "ffffffff".
            Integer.toHexString(it.toInt() and 0xff)
        }
        .map {
            // Single hex digits are padded: 0x0a gives "a", which becomes "0a". Each byte
            // therefore yields exactly two characters.
            if (it.length < 2) {
                "0$it"
            } else {
                it
            }
        }
        .joinToString("") {
            it
        }
}

/**
 * 计算MD5值
 */
@Throws(NoSuchAlgorithmException::class)
fun String.toMd5(): String {
    // An empty string is returned as-is rather than being hashed.
    if (this.isEmpty()) {
        return this
    }
    val digest = MessageDigest.getInstance("MD5")

    // Kotlin's toByteArray encodes as UTF-8 by default, so the hash depends on that encoding.
    val result = digest.digest(this.toByteArray())
    val sb = StringBuilder()
    try {
        for (b in result) {
            // 每个字节转为两位十六进制字符串
            var temp = Integer.toHexString(b.toInt() and 0xff)
            if (temp.length == 1) {
                temp = "0$temp"
            }
            sb.append(temp)
        }
    } catch (e: Exception) {
        return ""
    }

    return sb.toString()
}

/**
 * 跳转
 */
fun Context.basicStartActivity(obj: Class<out Activity>?, msgMap: Map<String, Any>? = null) {
    val intent = Intent(this, obj)
    // SINGLE_TOP reuses the target if it is already at the top of the task instead of stacking a
    // duplicate.
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    if (msgMap != null) {
        for (key in msgMap.keys) {
            // Only Int and String values become extras; values of any other type are dropped
            // silently.
            when (val value = msgMap[key]) {
                is Int -> intent.putExtra(key, value)
                is String -> intent.putExtra(key, value)
            }
        }
    }
    startActivity(intent)
}

/**
 * Without a distinct JVM name, this would compile to the same static signature as the Context
 * extension above it.
 */
@JvmName("basicStartActivityFrom")
fun basicStartActivity(context: Context, obj: Class<out Activity>?, msgMap: Map<String, Any>? = null) =
    context.basicStartActivity(obj, msgMap)

/**
 * 跳转
 */
fun Activity.basicStartActivity(
    obj: Class<out Activity>, msgMap: Map<String, String>? = null, code: Int = 0
) {
    val intent = Intent(this, obj)
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    if (msgMap != null) {
        for (key in msgMap.keys) {
            intent.putExtra(key, msgMap[key])
        }
    }
    // code defaults to 0 when the caller gives none.
    startActivityForResult(intent, code)
}

fun hideView(isGone: Boolean = true, vararg views: View) {
    for (view in views) {
        // Only currently visible views are changed, so an INVISIBLE view stays INVISIBLE even when
        // isGone is true.
        if (view.visibility == View.VISIBLE) {
            if (isGone) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.INVISIBLE
            }
        }
    }
}

fun showView(vararg views: View) {
    for (view in views) {
        if (view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
        }
    }
}
