package com.dranotor.xlqb.app

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dranotor.xlqb.app.databinding.TipsItemBinding
import com.dranotor.xlqb.app.fragments.HomeFragment
import com.dranotor.xlqb.app.tips.BatteryActivity
import com.dranotor.xlqb.app.tips.EnvironmentActivity
import com.dranotor.xlqb.app.tips.GiftActivity
import com.dranotor.xlqb.app.tips.GymActivity
import com.dranotor.xlqb.app.tips.HealthActivity
import com.dranotor.xlqb.app.tips.MsgActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ToolboxScreensTest {

    @Test
    fun webPageShowsTitleLoadsUrlAndBackCloses() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), WebViewActivity::class.java)
            .putExtra("title", "隐私政策").putExtra("url", "file:///android_asset/privacy.html")
        // setup() takes the activity through create, start and resume, so the title and the first
        // page load have already happened here.
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals("隐私政策", activity.binding.title.text)
        assertEquals("file:///android_asset/privacy.html", shadowOf(activity.binding.webView).lastLoadedUrl)
        // The asset is opened as well, so a wrong path or an empty page fails even though the load
        // call itself succeeded.
        assertTrue(activity.assets.open("privacy.html").bufferedReader().readText().contains("隐私政策"))
        activity.binding.actionBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fishShowsPlusOneThatEndsHiddenAndReset() {
        val activity = Robolectric.buildActivity(FishActivity::class.java).setup().get()
        val plus = activity.binding.tvPlus
        activity.binding.btnFish.performClick()
        assertEquals(View.VISIBLE, plus.visibility)
        // The looper runs animations only as its clock advances. 600 ms must cover the whole rise
        // and fade of the +1, which must then be back at translation 0 and alpha 0.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(0f, plus.translationY)
        assertEquals(0f, plus.alpha)
    }

    @Test
    fun pomodoroCountsDownTwentyFiveMinutesBySecondsAndLongPressLeaves() {
        val activity = Robolectric.buildActivity(PomoActivity::class.java).setup().get()
        val time = activity.findViewById<android.widget.TextView>(R.id.time)
        // Parses "MM:SS" into seconds. For example, "24:59" gives 24 * 60 + 59 = 1499.
        val seconds = { time.text.split(":").let { it[0].toInt() * 60 + it[1].toInt() } }
        val start = seconds()
        // Either 1500 or 1499 is accepted, because setup may already have run the first tick.
        assertTrue(start in 24 * 60 + 59..25 * 60)
        // One second of looper time must take exactly one second off, not more.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(start - 1, seconds())
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        // 1 + 60 seconds have passed, so the shown time is 61 seconds below the start.
        assertEquals(start - 61, seconds())
        // The long press goes to the layout's root view, the first child of the content frame.
        activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0).performLongClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pomodoroStopsTickingOnceClosed() {
        val controller = Robolectric.buildActivity(PomoActivity::class.java).setup()
        val time = controller.get().findViewById<android.widget.TextView>(R.id.time)
        // The view is read before the activity is destroyed. Any tick still posted afterwards
        // would change its text during the 5 seconds below.
        controller.pause().stop().destroy()
        val shown = time.text.toString()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(shown, time.text.toString())
    }

    /** The sizing loop measures real glyphs, which the legacy graphics shadows do not. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun clockShowsTheTimeSizedToTheWidth() {
        val activity = Robolectric.buildActivity(ClockActivity::class.java).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val clock = activity.findViewById<android.widget.TextView>(R.id.clock)
        val now = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        assertEquals(now, clock.text.toString())
        // The text may only use the width inside the padding.
        val width = clock.width - clock.paddingLeft - clock.paddingRight
        val paint = android.text.TextPaint(clock.paint)
        assertTrue(paint.measureText(now) <= width)
        // One pixel larger must overflow, which makes the chosen size the largest one that fits.
        paint.textSize = clock.textSize + 1
        assertTrue(paint.measureText(now) > width)
    }

    @Test
    fun eachHomeItemOpensItsTipPager() {
        // A plain host: launching the toolbox's MainActivity here would bind SpUtils to this test's
        // application before ToolboxMainTest's consent test, which needs fresh preferences.
        val main = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val fragment = HomeFragment()
        // commitNow, so the fragment's view and binding exist before they are read below.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val home = fragment.binding
        val items = listOf(
            home.itemGift to GiftActivity::class.java, home.itemHealth to HealthActivity::class.java,
            home.itemEnvironment to EnvironmentActivity::class.java, home.itemMsg to MsgActivity::class.java,
            home.itemGym to GymActivity::class.java, home.itemBattery to BatteryActivity::class.java
        )
        for ((item, cls) in items) {
            item.performClick()
            // nextStartedActivity removes the recorded intent, so each pass sees only the activity
            // its own click started.
            val started = shadowOf(main).nextStartedActivity
            assertEquals(cls.name, started.component!!.className)
            // The started intent is passed on, so the tip activity gets whatever extras the click
            // put in it.
            val tips = Robolectric.buildActivity(cls, started).setup().get()
            // Lets the pager and the dot indicator finish laying out.
            ShadowLooper.idleMainLooper()
            // Reached by reflection: each class must have a public getTips returning the list its
            // pager shows.
            val expected = cls.getMethod("getTips").invoke(tips) as List<*>
            val pager = tips.binding.viewPager
            assertEquals(expected.size, pager.adapter!!.itemCount)
            // The indicator's first child holds one dot per page.
            assertEquals(expected.size, (tips.binding.dotIndicator.getChildAt(0) as android.view.ViewGroup).childCount)
            // ViewPager2 keeps its pages in a RecyclerView, which is its first child.
            val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!
            val first = TipsItemBinding.bind(page.itemView)
            assertEquals((expected[0] as com.dranotor.xlqb.app.model.TipsModel).title, first.title.text)
            tips.binding.actionBack.performClick()
            assertTrue(tips.isFinishing)
        }
    }
}
