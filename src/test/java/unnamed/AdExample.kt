/*
 * Runs three ad adapters through load, show, click, win and loss notices, extra data and destroy
 * inside a Robolectric activity, printing each event instead of asserting. All of them share one
 * FrameLayout container, and each gets a proxy listener that prints every call it receives; one
 * adapter is finished before the next starts.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The ad core's part, on the SDK stand-ins (README: mvn -B test -Dtest=AdExample): each adapter is created,
 * loaded, shown, clicked, told of a win and a loss, asked for its extra JSON and destroyed.
 */
@RunWith(RobolectricTestRunner::class)
class AdExample {
    private fun printing(name: String) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AdEventListener::class.java)) { _, method, args ->
        println("$name: ${method.name}${args?.toList() ?: ""}")
        // Every listener call returns null, which suits only methods returning void or an object;
        // a primitive return type would make the proxy throw.
        null
    } as AdEventListener

    @Test
    fun run() {
        // Sends Log output to stdout, so the stubs' logged bid notices print beside the events.
        ShadowLog.stream = System.out
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val item = PositionConfigBean.PositionConfigItem().apply { posName = "example"; videoMuteMode = 1 }
        val params = AdRequestParams("example")
        val adapters = listOf(
            GdtInterstitialAdapter(activity, params, item, printing("GDT interstitial"), { container }, "gdt-interstitial"),
            GdtNativeAd(activity, params, item, printing("GDT native"), { container }, "gdt-native"),
            TTNativeExpressLoader(activity, params, item, printing("Pangle draw feed"), { container }, "pangle-draw"),
        )
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        for (adapter in adapters) {
            adapter.load()
            adapter.showAd(activity)
            // The interstitial adds itself to the activity's content view, so its view is the last
            // child there; the other adapters' views are taken as the container's last child.
            val shown = if (adapter is GdtInterstitialAdapter) content.getChildAt(content.childCount - 1) as ViewGroup
            else container.getChildAt(container.childCount - 1)
            shown.performClick()
            // Five seconds covers the interstitial stub's VIDEO_MILLIS, so its delayed
            // video-complete call runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            // Child 0 is the interstitial's close button, and its click removes the ad and reports
            // the close.
            if (adapter is GdtInterstitialAdapter) (shown as ViewGroup).getChildAt(0).performClick()
            adapter.notifyWin()
            adapter.notifyLoss("other", adapter.ecpm - 1)
            println("${adapter.javaClass.simpleName} extra: ${adapter.extraData}")
            if (adapter is TTNativeExpressLoader) println("bidding token: ${adapter.biddingToken2}")
            adapter.destroy()
        }
    }
}
