package com.selvanor.aichat.app

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.selvanor.aichat.R
import com.selvanor.aichat.WithStandInServer
import com.selvanor.aichat.bean.net.UserBean
import com.selvanor.aichat.ui.activity.GuideActivity
import com.selvanor.aichat.ui.activity.HomeActivity
import com.selvanor.aichat.ui.activity.StartActivity
import com.selvanor.aichat.ui.activity.SubscriptionActivity
import com.selvanor.aichat.ui.activity.WebViewActivity
import com.selvanor.aichat.ui.fragment.MainFragment
import com.selvanor.aichat.widget.KeyboardHeightUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Start (splash, privacy dialog, guide) and home with its three tabs. */
@RunWith(RobolectricTestRunner::class)
class StartAndHomeTest : WithStandInServer() {
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun launchStart(): StartActivity =
        Robolectric.buildActivity(StartActivity::class.java).setup().get().also { idle(1000) }

    @Test
    fun privacyDialogLinksOpenTheWebPagesAndRefusingClosesTheApp() {
        val start = launchStart()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val body = dialog.findViewById<TextView>(R.id.text_body)
        val links = (body.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        assertEquals(2, links.size)
        links.forEachIndexed { type, link ->
            link.onClick(body)
            val intent = shadowOf(start).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
            assertEquals(type, intent.getIntExtra(WebViewActivity.TYPE_KEY, -1))
        }
        dialog.findViewById<View>(R.id.left_button).performClick()
        assertTrue(start.isFinishing)
        assertNull(shadowOf(start).nextStartedActivity)
    }

    @Test
    fun agreeingLeadsThroughTheGuideToHomeAndLaterStartsGoStraightHome() {
        val start = launchStart()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.right_button).performClick()
        val toGuide = shadowOf(start).nextStartedActivity
        assertEquals(GuideActivity::class.java.name, toGuide.component!!.className)

        val guide = Robolectric.buildActivity(GuideActivity::class.java, toGuide).setup().get()
        // The guide logs a visitor in meanwhile; a logged-in user gets the subscription page on top of home.
        val end = System.currentTimeMillis() + 10_000
        while (UserBean.noLogin() && System.currentTimeMillis() < end) idle(10).also { Thread.sleep(10) }
        repeat(3) { guide.findViewById<View>(R.id.btn).performClick() }
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        assertEquals(HomeActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        assertTrue(guide.isFinishing)

        val again = launchStart()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(HomeActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun homeShowsThreeTabsHidesTheBarForTheKeyboardAndBackLeavesEditModeFirst() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        val tabs = home.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("对话", "创作", "助手"), (0 until tabs.tabCount).map {
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.text).text.toString()
        })
        for (position in 0 until 3) {
            tabs.getTabAt(position)!!.select()
            idle()
            assertTrue(home.supportFragmentManager.findFragmentByTag("f$position")!!.requireView().isShown)
        }

        val keyboard = HomeActivity::class.java.getDeclaredField("keyboardUtil").apply { isAccessible = true }.get(home)
        val listener = KeyboardHeightUtils::class.java.getDeclaredField("listener").apply { isAccessible = true }
            .get(keyboard) as KeyboardHeightUtils.KeyboardHeightListener
        listener.onKeyboardHeightChanged(600)
        assertEquals(View.GONE, tabs.visibility)
        listener.onKeyboardHeightChanged(0)
        assertEquals(View.VISIBLE, tabs.visibility)

        val chat = home.supportFragmentManager.findFragmentByTag("f0") as MainFragment
        chat.mainData.editMode = true
        home.onBackPressedDispatcher.onBackPressed()
        assertFalse(chat.mainData.editMode)
        assertFalse(home.isFinishing)
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun aRecreatedHomeWorksThroughTheChatPageItRestored() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().recreate()
        idle()
        val chat = home.get().supportFragmentManager.findFragmentByTag("f0") as MainFragment
        home.pause()
        chat.mainData.editMode = true
        home.get().onBackPressedDispatcher.onBackPressed()
        assertFalse(chat.mainData.editMode || home.get().isFinishing)
    }
}
