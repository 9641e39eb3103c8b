package com.selvanor.aichat

import android.os.Looper
import com.selvanor.aichat.net.NetUtils
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Turns the main looper until [done] holds, for up to 10 s; the clock stays where it is. */
fun idleUntil(done: () -> Boolean) {
    val looper = shadowOf(Looper.getMainLooper())
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        looper.idle()
        Thread.sleep(10)
    }
    looper.idle()
    assertTrue(done())
}

/** A real SMS login through the stand-in server; returns once the user is stored. */
fun smsLogin(phone: String) {
    val net = NetUtils.sInstance!!
    var done = false
    net.sendSms(phone, { done = true }, { error(it) })
    idleUntil { done }
    done = false
    net.smsLogin(phone, StandInServer.smsCode(phone), { done = true }, { error(it) })
    idleUntil { done }
}
