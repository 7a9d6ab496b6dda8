package com.renrilin.stepaward

import android.content.Intent
import android.os.Looper
import android.view.WindowManager
import android.widget.TextView
import com.os.news.BaseWkActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

/**
 * The host's part of a start (README: mvn -B test -Dtest=AppStart): the app comes up from its manifest, the
 * scheduler's first check runs with a network and no activity in front, and the activity it asks for is started.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication() as StepAwardApp
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val bubble = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views.single()
        val params = bubble.layoutParams as WindowManager.LayoutParams
        println("bubble: number ${bubble.findViewById<TextView>(R.id.tv_num)!!.text} at x=${params.x}, y=${params.y}")

        var intent: Intent? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (intent == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(200)
            intent = shadowOf(app).nextStartedActivity
        }
        checkNotNull(intent) { "no dialog was asked for" }
        @Suppress("UNCHECKED_CAST")
        val dialogClass = Class.forName(intent.component!!.className) as Class<BaseWkActivity>
        val dialog = Robolectric.buildActivity(dialogClass, intent).setup().get()
        println("dialog opened: ${dialogClass.simpleName}, picture shown: ${dialog.getClickView().isShown}")
        app.launcher.executor?.shutdownNow()
    }
}
