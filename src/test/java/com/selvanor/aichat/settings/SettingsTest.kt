/*
 * Tests the settings list and the pages it opens, as a user reaches them, against the server that
 * WithStandInServer provides. Each test starts logged out with the clear-chat signal reset.
 * Helpers read rows of the settings RecyclerView by child position, so the row order asserted
 * first is what every other test's indices rely on. The tall screen qualifier lets all nine rows
 * be laid out as children, which getChildAt(8) needs. Dialogs are found as Robolectric's latest
 * dialog, and a tap idles the main looper afterwards. Work that waits on the network goes through
 * idleUntil.
 */
package com.selvanor.aichat.settings

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvanor.aichat.R
import com.selvanor.aichat.bean.chat.ChatBean
import com.selvanor.aichat.bean.net.UserBean
import com.selvanor.aichat.net.NetUtils
import com.selvanor.aichat.ui.activity.AboutUsActivity
import com.selvanor.aichat.ui.activity.AgreementActivity
import com.selvanor.aichat.ui.activity.ComplaintActivity
import com.selvanor.aichat.ui.activity.LoginActivity
import com.selvanor.aichat.ui.activity.SettingActivity
import com.selvanor.aichat.ui.activity.UserInfoActivity
import com.selvanor.aichat.ui.activity.WebViewActivity
import com.selvanor.aichat.ui.data.ApplicationData
import com.selvanor.aichat.utils.ObjectBoxUtils
import com.selvanor.aichat.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.selvanor.aichat.WithStandInServer
import com.selvanor.aichat.idleUntil

/** Settings, feedback, about us and agreements, as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class SettingsTest : WithStandInServer() {
    @Before
    fun loggedOut() {
        UserBean.liveData.value = null
        // Without this reset, a true value left by an earlier test could satisfy the wait in the
        // chat-clearing test before anything is deleted.
        ApplicationData.cleanAllChatDataObservable.value = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles after setup so that work the activity posted, such as filling the list, runs before
     * any row is read.
     */
    private fun settings() = Robolectric.buildActivity(SettingActivity::class.java).setup().get().also { idle() }
    /**
     * This is the i-th attached child, which matches adapter position only while the list sits
     * unscrolled at its top.
     */
    private fun row(a: Activity, i: Int): View = a.findViewById<RecyclerView>(R.id.recycler).getChildAt(i)
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * The !! makes the test fail at once if no dialog has been shown.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()!!
    private fun dialogText() = dialog().findViewById<TextView>(R.id.text_body).text.toString()
    private fun tap(id: Int) { dialog().findViewById<View>(id).performClick(); idle() }
    /**
     * Robolectric's nextStartedActivity consumes the intent, so each call sees the next activity
     * started after the previous check.
     */
    private fun Activity.opened(): Intent = shadowOf(this).nextStartedActivity
    private fun loginVisitor() {
        NetUtils.sInstance!!.visitorLogin({}, {})
        // visitorLogin answers asynchronously, so the test waits until the user LiveData holds the
        // new visitor.
        idleUntil { UserBean.liveData.value != null }
    }

    @Test
    fun settingRowsShowAndOpenTheirPages() {
        // A stored voice id of 1 shows as 男声 in row 1's tip. With no key stored, the voice test
        // below shows 女声.
        SPUtil.getInstance().encode("setting_voice_id_key", 1)
        val a = settings()
        val names = listOf("用户信息", "切换声音", "清除聊天记录", "在线客服", "注销账户", "用户协议", "隐私政策", "投诉", "关于我们")
        assertEquals(names, (0..8).map { row(a, it).text(R.id.title) })
        assertEquals(R.drawable.ic_setting_page_item_about_us,
            shadowOf(row(a, 8).findViewById<ImageView>(R.id.icon).drawable).createdFromResId)
        assertEquals("男声", row(a, 1).text(R.id.tip))

        row(a, 0).performClick()
        // While logged out, the user info row leads to login. After the visitor login further
        // down, the same row opens UserInfoActivity instead.
        assertEquals(LoginActivity::class.java.name, a.opened().component!!.className)
        row(a, 3).performClick()
        a.opened().let { assertEquals(Intent.ACTION_VIEW, it.action); assertTrue(it.data.toString().contains("/webim/im.html")) }
        // Rows 5 and 6 (user agreement and privacy policy) start WebViewActivity, whose loaded URL
        // carries type 0 and type 1 respectively.
        for ((i, type) in listOf(5 to 0, 6 to 1)) {
            row(a, i).performClick()
            // Robolectric does not launch the started activity, so the page is built from the
            // intent the row sent.
            val web = Robolectric.buildActivity(WebViewActivity::class.java, a.opened()).setup().get()
            assertTrue(shadowOf(web.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl.contains("&type=$type&"))
        }
        row(a, 7).performClick()
        assertEquals(ComplaintActivity::class.java.name, a.opened().component!!.className)
        row(a, 8).performClick()
        assertEquals(AboutUsActivity::class.java.name, a.opened().component!!.className)

        loginVisitor()
        row(a, 0).performClick()
        assertEquals(UserInfoActivity::class.java.name, a.opened().component!!.className)
    }

    @Test
    fun voiceDialogStoresTheChoiceAndTheRowFollows() {
        val a = settings()
        assertEquals("女声", row(a, 1).text(R.id.tip))
        row(a, 1).performClick()
        // The left button stores voice 1 (男声), and the right button stores voice 0 (女声). The row's
        // tip follows each choice at once.
        tap(R.id.left_button)
        assertEquals(1, SPUtil.getInstance().decodeInt("setting_voice_id_key", -1))
        assertEquals("男声", row(a, 1).text(R.id.tip))
        row(a, 1).performClick()
        // The dialog names the voice currently chosen at the end of its text.
        assertTrue(dialogText().endsWith("男声"))
        tap(R.id.right_button)
        assertEquals(0, SPUtil.getInstance().decodeInt("setting_voice_id_key", -1))
        assertEquals("女声", row(a, 1).text(R.id.tip))
    }

    @Test
    fun clearingChatHistoryDeletesEveryRowAndSignalsTheChatTab() {
        repeat(3) { ObjectBoxUtils.addData(ChatBean().apply { msg = "q$it" }, ChatBean::class.java) }
        val a = settings()
        row(a, 2).performClick()
        tap(R.id.left_button)
        // The left button dismisses without deleting, so all three rows remain.
        assertEquals(3, ObjectBoxUtils.getAllData(ChatBean::class.java).size)
        row(a, 2).performClick()
        tap(R.id.right_button)
        // Clearing runs off the main thread, so the test waits for the signal to the chat tab
        // before counting rows.
        idleUntil { ApplicationData.cleanAllChatDataObservable.value == true }
        assertEquals(0, ObjectBoxUtils.getAllData(ChatBean::class.java).size)
    }

    @Test
    fun logOffAsksThenShowsTheStandInsMessageAndSignsOut() {
        val a = settings()
        row(a, 4).performClick()
        tap(R.id.right_button)
        // Logged out, the log-off request fails, and the server's message 用户不存在 arrives in a tip
        // dialog titled 温馨提示.
        idleUntil { dialog().isShowing && dialog().findViewById<TextView>(R.id.title)?.text == "温馨提示" }
        assertEquals("用户不存在", dialogText())

        loginVisitor()
        row(a, 4).performClick()
        tap(R.id.right_button)
        idleUntil { dialog().isShowing && dialog().findViewById<TextView>(R.id.title)?.text == "温馨提示" }
        assertEquals("注销成功", dialogText())
        // A successful log-off also clears the user, so row 0 leads back to login.
        assertNull(UserBean.liveData.value)
        row(a, 0).performClick()
        assertEquals(LoginActivity::class.java.name, a.opened().component!!.className)
    }

    @Test
    fun feedbackIsRefusedEmptyThenSentAndThePageCloses() {
        val a = Robolectric.buildActivity(ComplaintActivity::class.java).setup().get()
        a.findViewById<View>(R.id.btn).performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        // Empty feedback is refused with a toast before any request is made, so no dialog exists.
        assertNull(ShadowDialog.getLatestDialog())

        a.findViewById<EditText>(R.id.et).setText("回答太慢")
        a.findViewById<EditText>(R.id.email).setText("me@mail.example")
        a.findViewById<EditText>(R.id.qq).setText("12345")
        a.findViewById<View>(R.id.btn).performClick()
        // Sending is asynchronous; the wait holds until a dialog with a body text is showing.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.text_body) != null && dialog().isShowing }
        assertEquals("感谢您的反馈，我们会尽快处理", dialogText())
        tap(R.id.right_button)
        // Confirming the thanks dialog closes the feedback page.
        assertTrue(a.isFinishing)
    }

    @Test
    fun aboutUsShowsVersionHiddenUserInfoAndWebPages() {
        loginVisitor()
        val a = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        assertEquals("V1.0.0", a.findViewById<TextView>(R.id.version).text)
        // Nine taps on the icon show nothing. The tenth opens a dialog with the user data as JSON
        // and the channel number at its end.
        repeat(9) { a.findViewById<View>(R.id.icon).performClick() }
        assertNull(ShadowDialog.getLatestDialog())
        a.findViewById<View>(R.id.icon).performClick()
        assertTrue(dialogText().contains("\"user_id\":${UserBean.liveData.value!!.data!!.user_id}"))
        assertTrue(dialogText().endsWith("渠道号：_official"))
        // The privacy list opens WebViewActivity with type 5, and the SDK list opens it with type
        // 4.
        for ((id, type) in listOf(R.id.private_list to 5, R.id.sdk_list to 4)) {
            a.findViewById<View>(id).performClick()
            a.opened().let {
                assertEquals(WebViewActivity::class.java.name, it.component!!.className)
                assertEquals(type, it.getIntExtra(WebViewActivity.TYPE_KEY, -1))
            }
        }
    }

    @Test
    fun agreementShowsTheServiceTextOrLoadsItsPageAndBackWalksHistory() {
        fun open(flag: String) = Robolectric.buildActivity(AgreementActivity::class.java,
            Intent().putExtra(AgreementActivity.FLAG, flag)).setup().get()
        // The service flag shows its text in a TextView; the privacy and renewal flags load a page
        // in the WebView instead.
        val text = open(AgreementActivity.FLAG_fuwu).findViewById<TextView>(R.id.text).text.toString()
        assertTrue(text.startsWith("欢迎使用AI聊天助手！") && "Example Company" in text && AgreementActivity.email in text)

        for (flag in listOf(AgreementActivity.FLAG_yinsi, AgreementActivity.FLAG_xufei)) {
            val a = open(flag)
            val web = a.findViewById<WebView>(R.id.webView)!!
            assertEquals(View.VISIBLE, web.visibility)
            assertTrue(shadowOf(web).lastLoadedUrl.contains("AI聊天助手"))
            // Two history entries give the WebView somewhere to go back to. The first back press
            // walks the history, and the second, with nothing left, finishes the page.
            shadowOf(web).run { pushEntryToHistory(lastLoadedUrl); pushEntryToHistory("https://page.example/next") }
            a.onBackPressed()
            assertEquals(1, shadowOf(web).goBackInvocations)
            assertFalse(a.isFinishing)
            a.onBackPressed()
            assertTrue(a.isFinishing)
        }
    }
}
