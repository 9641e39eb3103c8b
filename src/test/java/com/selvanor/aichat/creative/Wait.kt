package com.selvanor.aichat.creative

import android.os.Looper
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
