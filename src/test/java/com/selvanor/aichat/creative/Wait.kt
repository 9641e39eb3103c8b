package com.selvanor.aichat.creative

import android.os.Looper
import com.selvanor.aichat.bean.net.UserBean
import com.selvanor.aichat.net.NetUtils
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Turns the main looper (with its clock) until [done] holds, for up to 10 s. */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(5)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Lets posted work and the next frames (data binding) run. */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

/** A real SMS login through the stand-in server. */
fun smsLogin(phone: String) {
    val net = NetUtils.sInstance!!
    var sent = false
    net.sendSms(phone, { sent = true }, { error(it) })
    waitFor { sent }
    net.smsLogin(phone, StandInServer.smsCode(phone), {}, { error(it) })
    waitFor { (UserBean.liveData.value?.data?.user_id ?: 0L) != 0L }
}
