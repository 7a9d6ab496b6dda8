/*
 * Adapts a native ad SDK to the AbstractAdAdapter lifecycle. load() asks the SDK for one ad, using
 * a bidding constructor when extraParam is set, and handles the result asynchronously in an
 * anonymous listener. On success, that listener stores the first ad in nativeAd and passes its
 * eCPM and extra info to the base class. It then builds a GdtNativeAdDelegate, marks the adapter
 * ready and notifies adEventListener. On failure it reports the error and clears state. showAd,
 * the win and loss notifications, resume and destroy act on that stored ad or delegate. The static
 * accessors let the anonymous listener read and write the adapter's inherited fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class GdtNativeAd extends AbstractAdAdapter {
    /**
     * Null until onADLoaded receives a non-empty list, so the win, loss, resume and destroy
     * methods all check it for null before use.
     */
    public NativeUnifiedADData nativeAd;

    /**
     * Returns the inherited videoMuteMode unchanged. readVideoMuteMode does the same, and the load
     * listener calls both while choosing video options.
     */
    public static int accessVideoMuteMode(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        int videoMuteMode = ad.videoMuteMode;
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
        return videoMuteMode;
    }

    public static void accessHandleError(GdtNativeAd ad, String message) {
        long startTime = System.currentTimeMillis();
        ad.handleError(message);
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
    }

    public static int readVideoMuteMode(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        int videoMuteMode = ad.videoMuteMode;
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
        return videoMuteMode;
    }

    /**
     * Stores the delegate on the adapter and returns the same reference that was passed in.
     */
    public static AdDelegate accessSetDelegate(GdtNativeAd ad, AdDelegate delegate) {
        long startTime = System.currentTimeMillis();
        ad.delegate = delegate;
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
        return delegate;
    }

    public static String accessPosName(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        String posName = ad.posName;
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
        return posName;
    }

    /**
     * Clears the adapter's state through the inherited clearAdState. invokeClearAdState below does
     * exactly the same.
     */
    public static void accessClearAdState(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        ad.clearAdState();
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
    }

    public static void invokeClearAdState(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        ad.clearAdState();
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
    }

    public static AdEventListener accessAdEventListener(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = ad.adEventListener;
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
        return adEventListener;
    }

    public static String accessPosId(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        String posId = ad.posId;
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
        return posId;
    }

    /**
     * Writes nativeAd and returns the argument, so a caller can store the ad and keep using it in
     * one expression.
     */
    public static NativeUnifiedADData accessSetNativeAd(GdtNativeAd ad, NativeUnifiedADData nativeAd) {
        long startTime = System.currentTimeMillis();
        ad.nativeAd = nativeAd;
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
        return nativeAd;
    }

    public static AdEventListener readAdEventListener(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = ad.adEventListener;
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
        return adEventListener;
    }

    public static NativeUnifiedADData accessNativeAd(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        NativeUnifiedADData nativeAd = ad.nativeAd;
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
        return nativeAd;
    }

    public static AdEventListener fetchAdEventListener(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = ad.adEventListener;
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
        return adEventListener;
    }

    public static String accessRequestId(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        String requestId = ad.requestId;
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
        return requestId;
    }

    /**
     * Writes adReady and returns the value that was passed in.
     */
    public static boolean accessSetAdReady(GdtNativeAd ad, boolean adReady) {
        long startTime = System.currentTimeMillis();
        ad.adReady = adReady;
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
        return adReady;
    }

    /**
     * Always returns true, even before an ad has loaded. canShow below behaves the same way.
     */
    @Override
    public boolean canClick() {
        long startTime = System.currentTimeMillis();
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
        return true;
    }
    
    @Override
    public boolean canShow() {
        long startTime = System.currentTimeMillis();
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
        return true;
    }
    
    /**
     * Requests exactly one ad through loadData(1). The outcome arrives later through the
     * listener's onADLoaded or onNoAD, not as the return of this call.
     */
    @Override
    public void load() {
        long startTime = System.currentTimeMillis();
        NativeADUnifiedListener listener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                long startTime = System.currentTimeMillis();
                // A null or empty list skips straight to clearing state. In that case neither
                // onAdLoaded nor handleError is called.
                if (list != null && !list.isEmpty()) {
                    boolean muted = false;
                    // Only the first element is kept; any further ads in the list are ignored.
                    GdtNativeAd.accessSetNativeAd(GdtNativeAd.this, list.get(0));
                    // The eCPM value and its level are read from the ad that was just stored, so
                    // the base class holds the bid price before any listener is notified.
                    GdtNativeAd.this.setEcpm(GdtNativeAd.accessNativeAd(GdtNativeAd.this).getECPM(),
                            GdtNativeAd.accessNativeAd(GdtNativeAd.this).getECPMLevel());
                    GdtNativeAd.this.setExtraInfo(GdtNativeAd.accessNativeAd(GdtNativeAd.this).getExtraInfo());
                    // The option stays null when the mute mode is 0, and the delegate then
                    // receives null. For example, mode 2 builds an option with muted false, so the
                    // video plays with sound.
                    VideoOption option = null;
                    // 0 leaves the SDK default; 1 plays muted, anything else with sound
                    if (GdtNativeAd.accessVideoMuteMode(GdtNativeAd.this) != 0) {
                        if (GdtNativeAd.readVideoMuteMode(GdtNativeAd.this) == 1) {
                            muted = true;
                        }
                        option = new VideoOption.Builder().setAutoPlayMuted(muted).setDetailPageMuted(muted).build();
                    }
                    // The delegate is set before adReady and the load callback, so code reacting
                    // to onAdLoaded finds a delegate already in place.
                    GdtNativeAd.accessSetDelegate(GdtNativeAd.this,
                            new GdtNativeAdDelegate(GdtNativeAd.accessNativeAd(GdtNativeAd.this), option,
                                    GdtNativeAd.accessRequestId(GdtNativeAd.this),
                                    GdtNativeAd.this.getRequestParams().getSourceType(),
                                    GdtNativeAd.accessPosId(GdtNativeAd.this),
                                    GdtNativeAd.fetchAdEventListener(GdtNativeAd.this)));
                    GdtNativeAd.accessSetAdReady(GdtNativeAd.this, true);
                    // adEventListener may be null, so the load callback is only sent when a
                    // listener is present.
                    if (GdtNativeAd.accessAdEventListener(GdtNativeAd.this) != null) {
                        GdtNativeAd.readAdEventListener(GdtNativeAd.this).onAdLoaded();
                    }
                    long l = System.currentTimeMillis() - startTime;
                    if (l > 1744798708201L)
                        System.out.println(l + StringDecoder.decode(""));
                    return;
                }
                GdtNativeAd.accessClearAdState(GdtNativeAd.this);
                long l = System.currentTimeMillis() - startTime;
                if (l > 1744798708201L)
                    System.out.println(l + StringDecoder.decode(""));
            }

            @Override
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                // The failure is reported to the base class first; state is cleared only after
                // that, and then the error text goes to handleError.
                GdtNativeAd.this.notifyFailed("", 0, 3);
                GdtNativeAd.accessPosName(GdtNativeAd.this);
                String message = StringDecoder.decode("") + adError.getErrorCode()
                        + StringDecoder.decode("") + adError.getErrorMsg();
                GdtNativeAd.invokeClearAdState(GdtNativeAd.this);
                // The text passed to handleError is the SDK error code, a decoded separator and
                // the SDK error message, joined together.
                GdtNativeAd.accessHandleError(GdtNativeAd.this,
                        adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
                long l = System.currentTimeMillis() - startTime;
                if (l > 1744798708201L)
                    System.out.println(l + StringDecoder.decode(""));
            }
        };
        // with a bid token the ad is loaded for server-side bidding
        (TextUtils.isEmpty(extraParam) ? new NativeUnifiedAD(context, posId, listener)
                : new NativeUnifiedAD(context, posId, listener, extraParam)).loadData(1);
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
    }
    
    /**
     * The interaction listener wraps adEventListener with a null second argument, and its
     * onInteraction only defers to the parent class. doShow runs even when no delegate exists.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (delegate != null) {
            delegate.setInteractionListener(new AdInteractionListener(adEventListener,
                                                 null) {
                    @Override
                    public void onInteraction() {
                        long startTime = System.currentTimeMillis();
                        super.onInteraction();
                        long l = System.currentTimeMillis() - startTime;
                        if (l > 1744798708201L)
                            System.out.println(l + StringDecoder.decode(""));
                    }
                });
        }
        doShow(activity);
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
    }
    
    /**
     * Returns the JSON built by createBidResponse, and any Throwable it raises propagates to the
     * caller.
     */
    @Override
    public Object getExtraData() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject json = createBidResponse();
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
        return json;
    }
    
    /**
     * Only acts once an ad has loaded. The winner and price are forwarded to the SDK with a fixed
     * second argument of 1.
     */
    @Override
    public void notifyLoss(String winner, int price) {
        long startTime = System.currentTimeMillis();
        if(nativeAd != null){
            String message = StringDecoder.decode("") + getRequestParams().getSourceType()
                    + StringDecoder.decode("") + posId
                    + StringDecoder.decode("")
                    + winner + StringDecoder.decode("") + price;
            nativeAd.sendLossNotification(price, 1, winner);
        }
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
    }
    
    /**
     * The base class is destroyed first, then the loaded ad; if no ad loaded, only the base class
     * is destroyed.
     */
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if(nativeAd != null){
            nativeAd.destroy();
        }
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
    }
    
    /**
     * The base class resumes first, and the loaded ad resumes afterwards only if one exists.
     */
    @Override
    public void onResume() {
        long startTime = System.currentTimeMillis();
        super.onResume();
        if(nativeAd != null){
            nativeAd.resume();
        }
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
    }
    
    /**
     * Reports the inherited winPrice to the SDK, and only once an ad has loaded.
     */
    @Override
    public void notifyWin() {
        long startTime = System.currentTimeMillis();
        if(nativeAd != null){
            nativeAd.sendWinNotification(winPrice);
        }
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
    }
    
    /**
     * Passes nativeAd to buildExtra, so before a successful load it receives null.
     */
    public JSONObject createBidResponse()throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject json = buildExtra(nativeAd);
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
        return json;
    }
    
    /**
     * Only forwards the arguments to the base class; no ad is requested until load() is called.
     */
    public GdtNativeAd(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdContainerProvider adContainerProvider, String posId) {
        super(context, requestParams, positionConfigItem, adEventListener, adContainerProvider, posId);
    }
}
