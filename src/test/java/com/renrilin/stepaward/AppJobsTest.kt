package com.renrilin.stepaward

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.renrilin.stepaward.module.lauch.xm.OsDialogStyle1
import com.renrilin.stepaward.module.lauch.xm.OsDialogStyle2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWindowManagerImpl
import unnamed.PrefsHelper
import unnamed.TaskRunner
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppJobsTest {
    private val app = RuntimeEnvironment.getApplication() as StepAwardApp
    private val windowManager = app.getSystemService(WindowManager::class.java)!!
    private val connectivity = app.getSystemService(ConnectivityManager::class.java)!!

    @After
    fun stopScheduler() {
        app.launcher.executor?.shutdownNow()
    }

    private fun bubbles() = Shadow.extract<ShadowWindowManagerImpl>(windowManager).views

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    /** Runs one check of the launcher, as its scheduler does, and waits until the check is done. */
    private fun check(): String? {
        app.launcher.executor?.shutdownNow()
        app.launcher.task.run()
        val done = CountDownLatch(1)
        TaskRunner.execute { done.countDown() }
        done.await(5, TimeUnit.SECONDS)
        return shadowOf(app).nextStartedActivity?.component?.className
    }

    @Test
    fun bubbleShowsNumberAtRightEdge() {
        shadowOf(Looper.getMainLooper()).idle()
        val bubble = bubbles().single()
        val number = bubble.findViewById<TextView>(R.id.tv_num)!!
        assertTrue(number.text.toString().toInt() in 5..20)
        assertEquals(320 - bubble.width - 8, (bubble.layoutParams as WindowManager.LayoutParams).x)
    }

    @Test
    fun tapHidesNumberForFiveMinutesDragMovesIt() {
        shadowOf(Looper.getMainLooper()).idle()
        val bubble = bubbles().single()
        val params = bubble.layoutParams as WindowManager.LayoutParams
        val number = bubble.findViewById<TextView>(R.id.tv_num)!!
        val (x, y) = params.x to params.y

        touch(bubble, MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(bubble, MotionEvent.ACTION_MOVE, 40f, 60f)
        touch(bubble, MotionEvent.ACTION_UP, 40f, 60f)
        assertEquals(x + 30 to y + 50, params.x to params.y)
        assertEquals(View.VISIBLE, number.visibility)

        touch(bubble, MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(bubble, MotionEvent.ACTION_UP, 11f, 10f)
        assertEquals(View.GONE, number.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        assertEquals(View.VISIBLE, number.visibility)
        assertTrue(number.text.toString().toInt() in 5..20)
    }

    @Test
    fun secondAttachAddsNothingDetachRemoves() {
        app.flowWindow.attach(app, windowManager)
        assertEquals(1, bubbles().size)
        shadowOf(Looper.getMainLooper()).idle()
        app.flowWindow.detach(windowManager)
        assertTrue(bubbles().isEmpty())
    }

    @Test
    fun dialogRecordsLaunchAndClosesOnClick() {
        val dialog = Robolectric.buildActivity(OsDialogStyle2::class.java).setup().get()
        assertTrue(dialog.getClickView().isShown)
        assertEquals(1, PrefsHelper.getInt("", 0))
        dialog.getClickView().performClick()
        assertTrue(dialog.isFinishing)
    }

    @Test
    fun schedulerOpensFirstDialogAfterFiveSeconds() {
        var started: String? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (started == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            started = shadowOf(app).nextStartedActivity?.component?.className
        }
        assertEquals(OsDialogStyle1::class.java.name, started)
    }

    @Test
    fun onlyOneDialogADayAndNoneWhileAppInFront() {
        val front = Robolectric.buildActivity(OsDialogStyle1::class.java).setup()
        assertNull(check())
        front.pause()
        assertEquals(OsDialogStyle2::class.java.name, check())
        assertNull(check())
    }

    @Test
    fun waitsForNetwork() {
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertNull(check())
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        shadowOf(connectivity).networkCallbacks.single().onAvailable(connectivity.activeNetwork!!)
        assertEquals(OsDialogStyle1::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
