/*
 * Runs the app's own wrappers under Robolectric: SPUtil over MMKV, TTSUtility over the stubbed
 * Baidu synthesizer, and PermissionUtils over the stubbed XXPermissions. The synthesizer stub
 * posts its start and finish callbacks to the main looper, so the TTS tests see no events until
 * they idle that looper. The permission tests either grant through the shadow application or hand
 * a denied answer to the activity themselves, because Robolectric records a permission request but
 * never answers it.
 */
package com.selvanor.aichat.sdk

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import com.selvanor.aichat.R
import com.selvanor.aichat.ui.activity.LoginActivity
import com.selvanor.aichat.utils.SPUtil
import com.selvanor.aichat.utils.TTSUtility
import com.selvanor.aichat.utils.permission.PermissionUtils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The app's calls into the outside-SDK stand-ins in stubs/sdk. */
@RunWith(RobolectricTestRunner::class)
class SdkStandInsTest {

    /**
     * A getter rather than a stored value, so each use reads the application Robolectric set up
     * for the test now running.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun keyStoredThroughSPUtilIsReadBackAfterTheStoreIsCreatedAnew() {
        SPUtil.getInstance().encode("sdk_test_key", "kept")
        // As on the app's next start: MyApplication initializes MMKV, which reads the store again from
        // its file, and a new SPUtil takes the default store.
        MMKV.initialize(app)
        SPUtil()
        assertEquals("kept", SPUtil.getInstance().decodeString("sdk_test_key"))
    }

    /** A TTSUtility that has been asked to speak, noting its callbacks in [events]. */
    private fun speakingInto(events: MutableList<String>) = TTSUtility(app).apply {
        setCallback(object : TTSUtility.TTSCallback {
            override fun start(utteranceId: String) { events += "start $utteranceId" }
            override fun stop(utteranceId: String) { events += "stop $utteranceId" }
        })
        speaking("Hi, there.")
    }

    @Test
    fun ttsCallbacksFireForASpokenAnswer() {
        val events = mutableListOf<String>()
        speakingInto(events)
        // Nothing has been heard yet because speak only posts its callbacks and the main looper
        // has not run them.
        assertEquals(emptyList<String>(), events)
        shadowOf(Looper.getMainLooper()).idle()
        // The expected list holds the ids TTSUtility passes on: "0" to start and an empty id to
        // stop.
        assertEquals(listOf("start 0", "stop "), events)
    }

    @Test
    fun ttsStoppedBeforeSpeakingReportsNoStart() {
        val events = mutableListOf<String>()
        val tts = speakingInto(events)
        // The synthesizer stub's stop removes both queued posts, so the single stop event expected
        // below does not come from the synthesizer's finish callback.
        tts.stop()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("stop "), events)
    }

    @Test
    fun permissionUtilsReportsDeniedThenGranted() {
        // Robolectric treats a runtime permission as denied until the test grants it.
        assertFalse(PermissionUtils.isGranted(app, Manifest.permission.RECORD_AUDIO))
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        assertTrue(PermissionUtils.isGranted(app, Manifest.permission.RECORD_AUDIO))
    }

    @Test
    fun aDeniedPermissionIsToastedOnceTheUserAnswers() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        var ran = false
        PermissionUtils.askPermission(activity, "msg", arrayOf(Manifest.permission.RECORD_AUDIO)) { ran = true }
        // askPermission shows an explaining dialog first, and only its right button goes on to the
        // system request checked below.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.right_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        // No toast appears while the request is still unanswered.
        assertEquals(0, ShadowToast.shownToastCount())
        // The denial is delivered by hand; the activity routes it to the request fragment's result
        // launcher, which reports it back to PermissionUtils.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("缺少权限,请手动开启该权限", ShadowToast.getTextOfLatestToast())
        // The block runs only on a grant, so a denial leaves ran false.
        assertFalse(ran)
    }
}
