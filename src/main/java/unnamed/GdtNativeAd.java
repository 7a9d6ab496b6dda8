package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class GdtNativeAd extends AbstractAdAdapter {
    public NativeUnifiedADData nativeAd;

    public static int accessVideoMuteMode(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        int videoMuteMode = ad.videoMuteMode;
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
        return videoMuteMode;
    }

    public static void accessOnAdError(GdtNativeAd ad, String message) {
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

    public static AdDelegate accessSetDelegate(GdtNativeAd ad, AdDelegate delegate) {
        long startTime = System.currentTimeMillis();
        ad.delegate = delegate;
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
        return delegate;
    }

    public static String accessPlacementId(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        String placementId = ad.posName;
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
        return placementId;
    }

    public static void accessNotifyLoadFailed(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        ad.clearAdState();
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
    }

    public static void invokeNotifyLoadFailed(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        ad.clearAdState();
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
    }

    public static AdEventListener accessAdListener(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener adListener = ad.adEventListener;
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
        return adListener;
    }

    public static String accessPositionId(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        String positionId = ad.posId;
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
        return positionId;
    }

    public static NativeUnifiedADData accessSetNativeAd(GdtNativeAd ad, NativeUnifiedADData nativeAd) {
        long startTime = System.currentTimeMillis();
        ad.nativeAd = nativeAd;
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
        return nativeAd;
    }

    public static AdEventListener readAdListener(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener adListener = ad.adEventListener;
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
        return adListener;
    }

    public static NativeUnifiedADData accessNativeAd(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        NativeUnifiedADData nativeAd = ad.nativeAd;
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
        return nativeAd;
    }

    public static AdEventListener fetchAdListener(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener adListener = ad.adEventListener;
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
        return adListener;
    }

    public static String accessRequestId(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        String requestId = ad.requestId;
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
        return requestId;
    }

    public static boolean accessSetAdLoaded(GdtNativeAd ad, boolean adLoaded) {
        long startTime = System.currentTimeMillis();
        ad.adReady = adLoaded;
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
        return adLoaded;
    }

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
    
    @Override
    public void load() {
        long startTime = System.currentTimeMillis();
        NativeADUnifiedListener listener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                long startTime = System.currentTimeMillis();
                if (list != null && !list.isEmpty()) {
                    boolean muted = false;
                    GdtNativeAd.accessSetNativeAd(GdtNativeAd.this, list.get(0));
                    GdtNativeAd.this.setEcpm(GdtNativeAd.accessNativeAd(GdtNativeAd.this).getECPM(),
                            GdtNativeAd.accessNativeAd(GdtNativeAd.this).getECPMLevel());
                    GdtNativeAd.this.setExtraInfo(GdtNativeAd.accessNativeAd(GdtNativeAd.this).getExtraInfo());
                    VideoOption option = null;
                    // 0 leaves the SDK default; 1 plays muted, anything else with sound
                    if (GdtNativeAd.accessVideoMuteMode(GdtNativeAd.this) != 0) {
                        if (GdtNativeAd.readVideoMuteMode(GdtNativeAd.this) == 1) {
                            muted = true;
                        }
                        option = new VideoOption.Builder().setAutoPlayMuted(muted).setDetailPageMuted(muted).build();
                    }
                    GdtNativeAd.accessSetDelegate(GdtNativeAd.this,
                            new GdtNativeAdDelegate(GdtNativeAd.accessNativeAd(GdtNativeAd.this), option,
                                    GdtNativeAd.accessRequestId(GdtNativeAd.this),
                                    GdtNativeAd.this.getRequestParams().getSourceType(),
                                    GdtNativeAd.accessPositionId(GdtNativeAd.this),
                                    GdtNativeAd.fetchAdListener(GdtNativeAd.this)));
                    GdtNativeAd.accessSetAdLoaded(GdtNativeAd.this, true);
                    if (GdtNativeAd.accessAdListener(GdtNativeAd.this) != null) {
                        GdtNativeAd.readAdListener(GdtNativeAd.this).onAdLoaded();
                    }
                    long l = System.currentTimeMillis() - startTime;
                    if (l > 1744798708201L)
                        System.out.println(l + StringDecoder.decode(""));
                    return;
                }
                GdtNativeAd.accessNotifyLoadFailed(GdtNativeAd.this);
                long l = System.currentTimeMillis() - startTime;
                if (l > 1744798708201L)
                    System.out.println(l + StringDecoder.decode(""));
            }

            @Override
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                GdtNativeAd.this.notifyFailed("", 0, 3);
                GdtNativeAd.accessPlacementId(GdtNativeAd.this);
                String message = StringDecoder.decode("") + adError.getErrorCode()
                        + StringDecoder.decode("") + adError.getErrorMsg();
                GdtNativeAd.invokeNotifyLoadFailed(GdtNativeAd.this);
                GdtNativeAd.accessOnAdError(GdtNativeAd.this,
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
    
    @Override
    public Object getExtraData() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject jSONObject = createBidResponse();
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
        return jSONObject;
    }
    
    @Override
    public void notifyLoss(String str, int price) {
        long startTime = System.currentTimeMillis();
        if(nativeAd != null){
            String message = StringDecoder.decode("") + getRequestParams().getSourceType()
                    + StringDecoder.decode("") + posId
                    + StringDecoder.decode("")
                    + str + StringDecoder.decode("") + price;
            nativeAd.sendLossNotification(price, 1, str);
        }
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
    }
    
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
    
    @Override
    public void notifyWin() {
        long startTime = System.currentTimeMillis();
        IBidding bidding = nativeAd;
        if(bidding != null){
            bidding.sendWinNotification(winPrice);
        }
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
    }
    
    public JSONObject createBidResponse()throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject json = buildExtra(nativeAd);
        long l = System.currentTimeMillis() - startTime;
        if (l > 1744798708202L) System.out.println(l + StringDecoder.decode(""));
        return json;
    }
    
    public GdtNativeAd(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdContainerProvider adContainerProvider, String placementId) {
        super(context, requestParams, positionConfigItem, adEventListener, adContainerProvider, placementId);
    }
}
