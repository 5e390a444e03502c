package com.dranotor.xlqb.app

import android.content.Context
import android.content.DialogInterface
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.dranotor.xlqb.app.databinding.FragmentSettingBinding
import com.dranotor.xlqb.app.fragments.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The toolbox's launcher screen. SpUtils keeps its SharedPreferences for the whole run, so the
 * consent test, which needs fresh preferences, runs first (name order).
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ToolboxMainTest {

    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun shownDialog(): AlertDialog? =
        (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing }

    @Test
    fun a_consentDialogShowsUntilAgreedAndItsLinksOpenTheWebPage() {
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("zwtool", Context.MODE_PRIVATE)
        val refused = launch()
        shownDialog()!!.getButton(DialogInterface.BUTTON_NEUTRAL).performClick() // 不同意
        ShadowLooper.idleMainLooper()
        assertFalse(prefs.getBoolean("is_agree", false))
        assertTrue(refused.isFinishing)

        val activity = launch()
        val dialog = shownDialog()!!
        val found = ArrayList<android.view.View>()
        dialog.window!!.decorView.findViewsWithText(found, "《用户协议》", android.view.View.FIND_VIEWS_WITH_TEXT)
        val text = found.single() as TextView
        val spans = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        val opened = spans.map {
            it.onClick(text)
            shadowOf(activity).nextStartedActivity
        }
        assertEquals(listOf("用户协议", "隐私政策"), opened.map { it.getStringExtra("title") })
        assertEquals(
            listOf("http://h5.toolbox.example/#/pages/public/richtext?type=1", "file:///android_asset/privacy.html"),
            opened.map { it.getStringExtra("url") }
        )
        assertTrue(opened.all { it.component!!.className == WebViewActivity::class.java.name })

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick() // 同意
        ShadowLooper.idleMainLooper()
        assertTrue(prefs.getBoolean("is_agree", false))
        ShadowDialog.reset()
        launch()
        assertNull(shownDialog())
    }

    @Test
    fun b_bottomNavAndPagerFollowEachOther() {
        val binding = launch().binding
        binding.bottomNav.selectedItemId = R.id.nav_setting
        assertEquals(1, binding.navVp.currentItem)
        binding.navVp.currentItem = 0
        assertEquals(R.id.nav_home, binding.bottomNav.selectedItemId)
    }

    @Test
    fun c_settingsRowsOpenTheWebPage() {
        val activity = launch()
        activity.binding.navVp.currentItem = 1
        ShadowLooper.idleMainLooper()
        val setting = activity.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
        val rows = setting.binding as FragmentSettingBinding
        rows.privacy.performClick()
        val privacy = shadowOf(activity).nextStartedActivity
        rows.userAgreement.performClick()
        val agreement = shadowOf(activity).nextStartedActivity
        assertEquals("隐私政策", privacy.getStringExtra("title"))
        assertEquals("file:///android_asset/privacy.html", privacy.getStringExtra("url"))
        assertEquals("用户协议", agreement.getStringExtra("title"))
        assertEquals("http://h5.app.example/#/pages/public/richtext?type=1", agreement.getStringExtra("url"))
    }
}
