package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.renrilin.stepaward.StepAwardApp
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdAdaptersTest {
    private val app = RuntimeEnvironment.getApplication() as StepAwardApp
    private val controller = Robolectric.buildActivity(Activity::class.java).setup()
    private val activity = controller.get()
    private val container = FrameLayout(activity).also { activity.setContentView(it) }
    private val item = PositionConfigBean.PositionConfigItem()
    private val params = AdRequestParams("test")
    private val events = mutableListOf<String>()
    private val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AdEventListener::class.java)) { _, method, _ ->
        events += method.name
        null
    } as AdEventListener

    @After
    fun tearDown() {
        app.launcher.executor?.shutdownNow()
    }

    private fun interstitial(posId: String = "interstitial", context: android.content.Context = activity, provider: AdContainerProvider? = AdContainerProvider { container }) =
        GdtInterstitialAdapter(context, params, item, listener, provider, posId)

    private fun native(posId: String = "native") = GdtNativeAd(activity, params, item, listener, { container }, posId)

    private fun drawFeed(posId: String = "draw", adNative: TTAdNative? = null, size: Float? = null) =
        object : TTNativeExpressLoader(activity, params, item, listener, { container }, posId) {
            override fun getAdNative(): TTAdNative = adNative ?: super.getAdNative()
            override fun customizeAdSlot(builder: AdSlot.Builder) {
                if (size != null) builder.setExpressViewAcceptedSize(size, size)
            }
        }

    @Test
    fun interstitialLoadsShowsAndReportsEvents() {
        val ad = interstitial()
        ad.load()
        assertEquals(listOf("onAdLoaded"), events)
        assertTrue(ad.adReady)
        assertEquals(ad.interstitialAD.ecpm, ad.winPrice)
        assertEquals(ad.interstitialAD.ecpm, (ad.extraData as JSONObject).getInt("ecpm"))

        ad.showAd(activity)
        val shown = activity.findViewById<ViewGroup>(android.R.id.content)!!.let { it.getChildAt(it.childCount - 1) as ViewGroup }
        shown.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        shown.getChildAt(0).performClick()
        assertEquals(listOf("onAdLoaded", "checkAdExposure", "onAdClicked", "checkVideoComplete", "checkAdClose", "onAdClosed"), events)

        ad.destroy()
        assertFalse(ad.adReady)
    }

    @Test
    fun interstitialFailsWithoutActivityOrAd() {
        interstitial(context = app, provider = null).load()
        val noFill = interstitial(posId = "")
        noFill.load()
        assertEquals(listOf("onAdFailed", "onAdFailed"), events)
        assertFalse(noFill.adReady)
        assertEquals(JSONObject().toString(), interstitial().extraData.toString())
    }

    @Test
    fun nativeLoadsAndShowsThroughDelegate() {
        val ad = native()
        ad.load()
        assertTrue(ad.adReady)
        assertEquals(ad.nativeAd.ecpm, (ad.extraData as JSONObject).getInt("ecpm"))
        ad.showAd(activity)
        container.getChildAt(0).performClick()
        assertEquals(listOf("onAdLoaded", "onAdShowed", "onAdClicked"), events)
    }

    @Test
    fun nativeVideoMuteModes() {
        val muted = listOf(0, 1, 2).map { mode ->
            item.videoMuteMode = mode
            native().also { it.load() }.let { (it.delegate as GdtNativeAdDelegate).videoOption?.autoPlayMuted }
        }
        assertEquals(listOf(null, true, false), muted)
    }

    @Test
    fun nativeNoAdFails() {
        val ad = native("")
        ad.load()
        assertEquals(listOf("onAdFailed"), events)
        assertNull(ad.delegate)
    }

    @Test
    fun drawFeedRendersAndAttachesOnce() {
        val ad = drawFeed()
        ad.load()
        assertEquals(listOf("onAdLoaded"), events)
        ad.showAd(activity)
        ad.showAd(activity)
        assertEquals(1, container.childCount)
        container.getChildAt(0).performClick()
        assertEquals(listOf("onAdLoaded", "onAdShowed", "onAdClicked"), events)
        assertTrue(ad.biddingToken2.isNotEmpty())
    }

    @Test
    fun drawFeedFailures() {
        drawFeed(posId = "").load()
        drawFeed(size = 0f).load()
        assertEquals(listOf("onAdFailed", "onAdFailed"), events)
        val empty = drawFeed(adNative = { _, l -> l.onNativeExpressAdLoad(emptyList()) })
        empty.load()
        assertEquals(2, events.size)
        assertNull(empty.expressAd)
    }

    @Test
    fun drawFeedSlotSizeAndBidToken() {
        assertEquals(DpConverter.toDp(320), drawFeed().buildAdSlot().expressViewAcceptedWidth)
        assertNull(drawFeed().buildAdSlot().bidAdm)
        container.layout(0, 0, 200, 100)
        item.extraParam = "token"
        val slot = drawFeed().buildAdSlot()
        assertEquals(DpConverter.toDp(200) to DpConverter.toDp(100), slot.expressViewAcceptedWidth to slot.expressViewAcceptedHeight)
        assertEquals("token", slot.bidAdm)
    }
}
