package com.selvanor.aichat

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.selvanor.aichat.net.NetUtils
import com.selvanor.aichat.net.NetConstants
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf
import java.net.URI

/** Test classes that talk to the backend extend this: the stand-in server runs on the app's port around each class. */
abstract class WithStandInServer {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start(URI(NetConstants.baseUrl).port)
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }
}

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

/**
 * Sends nothing itself: turns the main looper until the stand-in server has taken in the upload of [text], then
 * makes the server lose that question, so the answer stream the app opens next fails before it opens.
 */
fun loseQuestionBeforeItsStream(text: String) {
    val server = StandInServer::class.java.getDeclaredField("running").apply { isAccessible = true }.get(null)!!
    val conversations = server.javaClass.getDeclaredField("conversations").apply { isAccessible = true }.get(server) as MutableMap<*, *>
    val looper = shadowOf(Looper.getMainLooper())
    val end = System.currentTimeMillis() + 10_000
    // Holding the server's lock, no upload can be taken in while the looper runs, so its answer waits.
    while (System.currentTimeMillis() < end && synchronized(server) {
            "text=$text" !in conversations.toString() && run { looper.idle(); true }
        }) Thread.sleep(5)
    synchronized(server) { conversations.clear() }
}

/** Adds up the rows that [adapter] tells its list of; in step while that is the number of rows it holds. */
class Told(private val adapter: RecyclerView.Adapter<*>) : RecyclerView.AdapterDataObserver() {
    private var rows = adapter.itemCount
    init { adapter.registerAdapterDataObserver(this) }
    override fun onChanged() { rows = adapter.itemCount }
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { rows += itemCount }
    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { rows -= itemCount }
    fun inStep() = rows == adapter.itemCount
}
