/*
 * Loads one draw-feed express ad through the TTAdNative SDK and hands its lifecycle events to the
 * inherited AdEventListener. load() builds an AdSlot sized to the host container, or to the app
 * screen when the container has no size yet, and requests the ad. The load callback keeps the
 * first returned ad in expressAd, attaches download and interaction listeners, then calls
 * render(). Render success is what reports onAdLoaded, and showAd() can attach the view only once
 * that load callback has stored an ad. The static accessors let the anonymous SDK callbacks read
 * the loader's posName and adEventListener fields and call its error and cleanup methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * Loader for a single express ad: expressAd is the only ad state it adds, and load, showAd,
 * destroy, getExtraData and getBiddingToken2 are its overrides of the base loader.
 */
public class TTNativeExpressLoader extends BaseAdLoader {
    /**
     * Set only in onNativeExpressAdLoad to the first ad of the response, and reset to null in
     * destroy(); it stays null if load() never succeeds.
     */
    public TTNativeExpressAd expressAd;

    public TTNativeExpressLoader(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem positionConfigItem,
                                 AdEventListener listener, AdContainerProvider provider, String codeId) {
        // All wiring (context, request params, position config, listener, container provider, code
        // id) is kept by the base class; this class adds no constructor logic.
        super(context, params, positionConfigItem, listener, provider, codeId);
    }

    // Static accessors used by the ad callbacks
    public static String getPosName(TTNativeExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        String posName = loader.posName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1744798715542L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return posName;
    }

    /**
     * getClickListener, getClickCallback, getShowListener, getShowCallback, getRenderListener and
     * getRenderCallback all return the same adEventListener field, so a null check through one and
     * a call through another read the same reference.
     */
    public static AdEventListener getClickListener(TTNativeExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = loader.adEventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1744798715542L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adEventListener;
    }

    /**
     * clearOnRenderFail, clearOnLoadError and clearOnNoFill all call the same base clearAdState();
     * the separate names only mark which failure path is clearing.
     */
    public static void clearOnRenderFail(TTNativeExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.clearAdState();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1744798715542L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * notifyLoadErrorMsg and notifyRenderErrorMsg both pass the message unchanged to the base
     * handleError().
     */
    public static void notifyLoadErrorMsg(TTNativeExpressLoader loader, String msg) {
        long startTime = System.currentTimeMillis();
        loader.handleError(msg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1744798715542L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public static AdEventListener getClickCallback(TTNativeExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = loader.adEventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1744798715542L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adEventListener;
    }

    public static void notifyRenderErrorMsg(TTNativeExpressLoader loader, String msg) {
        long startTime = System.currentTimeMillis();
        loader.handleError(msg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1744798715542L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public static void clearOnLoadError(TTNativeExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.clearAdState();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1744798715542L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public static AdEventListener getShowListener(TTNativeExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = loader.adEventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1744798715542L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adEventListener;
    }

    public static void clearOnNoFill(TTNativeExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.clearAdState();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1744798715542L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public static AdEventListener getShowCallback(TTNativeExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = loader.adEventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1744798715542L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adEventListener;
    }

    public static String readPosName(TTNativeExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        String posName = loader.posName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1744798715542L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return posName;
    }

    public static AdEventListener getRenderListener(TTNativeExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = loader.adEventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1744798715542L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adEventListener;
    }

    public static AdEventListener getRenderCallback(TTNativeExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = loader.adEventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1744798715542L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adEventListener;
    }

    /**
     * Width and height start as the app screen size and are replaced only when the container has
     * been laid out with both sides positive; for example a 1080x600 container is used as is,
     * while 1080x0 falls back to the full screen for both sides, so a mixed pair is never used.
     */
    public final AdSlot buildAdSlot() {
        long startTime = System.currentTimeMillis();
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeight = ScreenUtils.getAppScreenHeight();

        if (containerProvider != null) {
            ViewGroup container = containerProvider.getContainer();
            if (container != null) {
                int w = container.getWidth();
                int h = container.getHeight();
                if (w > 0 && h > 0) {
                    screenWidth = w;
                    screenHeight = h;
                }
            }
        }

        // The express view size is passed in dp through DpConverter while the image size stays in
        // pixels; the ad count of 1 matches load() reading only ads.get(0).
        AdSlot.Builder slotBuilder = new AdSlot.Builder()
                .setCodeId(posId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(
                        DpConverter.toDp(screenWidth),
                        DpConverter.toDp(screenHeight)
                )
                .setImageAcceptedSize(screenWidth, screenHeight)
                .setOrientation(1);

        // The bid string is attached only when extraParam is neither null nor empty, so a plain
        // request is sent otherwise.
        if (!TextUtils.isEmpty(extraParam)) {
            slotBuilder.withBid(extraParam);
        }
        // customizeAdSlot runs after every default and the bid are set and just before build, so
        // it sees the fully configured builder.
        customizeAdSlot(slotBuilder);
        AdSlot adSlot = slotBuilder.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1744798715542L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adSlot;
    }

    @Override
    public void load() {
        long startTime = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot();
        getAdNative().loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                TTNativeExpressLoader.readPosName(TTNativeExpressLoader.this);
                String error = StringDecoder.decode("") + code
                        + StringDecoder.decode("") + message;
                TTNativeExpressLoader.notifyLoadErrorMsg(TTNativeExpressLoader.this, code + StringDecoder.decode("") + message);
                TTNativeExpressLoader.clearOnLoadError(TTNativeExpressLoader.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1744798715542L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                long loadStartTime = System.currentTimeMillis();
                // A null or empty list is treated as no fill: state is cleared, but handleError is
                // not called, so no error message reaches the listener on this path.
                if (ads == null || ads.size() == 0) {
                    TTNativeExpressLoader.clearOnNoFill(TTNativeExpressLoader.this);
                    long loadElapsed = System.currentTimeMillis() - loadStartTime;
                    if (loadElapsed > 1744798715542L) {
                        System.out.println(loadElapsed + StringDecoder.decode(""));
                    }
                    return;
                }
                // Only the first ad is kept and every listener below is attached to it.
                expressAd = ads.get(0);
                // The ad's media extra info is stored on the loader before rendering begins.
                TTNativeExpressLoader.this.setExtraInfo(expressAd.getMediaExtraInfo());
                expressAd.setCanInterruptVideoPlay(true);

                // Download progress and state from the SDK go to an adapter that is given this
                // loader.
                expressAd.setDownloadListener(new DownloadListenerAdapter(TTNativeExpressLoader.this));

                // The interaction listener is set before render() so that the render result
                // callbacks reach this listener.
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        long startTime = System.currentTimeMillis();
                        if (TTNativeExpressLoader.getClickListener(TTNativeExpressLoader.this) != null) {
                            TTNativeExpressLoader.getClickCallback(TTNativeExpressLoader.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1744798715541L) {
                            System.out.println(elapsed + StringDecoder.decode(""));
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        long startTime = System.currentTimeMillis();
                        if (TTNativeExpressLoader.getShowCallback(TTNativeExpressLoader.this) != null) {
                            TTNativeExpressLoader.getShowListener(TTNativeExpressLoader.this).onAdShowed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1744798715541L) {
                            System.out.println(elapsed + StringDecoder.decode(""));
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        long startTime = System.currentTimeMillis();
                        TTNativeExpressLoader.getPosName(TTNativeExpressLoader.this);
                        String error = StringDecoder.decode("") + msg;

                        TTNativeExpressLoader.clearOnRenderFail(TTNativeExpressLoader.this);
                        TTNativeExpressLoader.notifyRenderErrorMsg(TTNativeExpressLoader.this, code + StringDecoder.decode("") + msg);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1744798715541L) {
                            System.out.println(elapsed + StringDecoder.decode(""));
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float viewWidth, float viewHeight) {
                        long startTime = System.currentTimeMillis();
                        if (TTNativeExpressLoader.getRenderListener(TTNativeExpressLoader.this) != null) {
                            TTNativeExpressLoader.getRenderCallback(TTNativeExpressLoader.this).onAdLoaded();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1744798715541L) {
                            System.out.println(elapsed + StringDecoder.decode(""));
                        }
                    }
                });

                // Triggers onRenderSuccess or onRenderFail on the listener set above.
                expressAd.render();
                long loadElapsed = System.currentTimeMillis() - loadStartTime;
                if (loadElapsed > 1744798715542L) {
                    System.out.println(loadElapsed + StringDecoder.decode(""));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1744798715542L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1744798715542L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null) {
            if (containerProvider != null && containerProvider.getContainer() != null) {
                containerProvider.getContainer().addView(expressAd.getExpressAdView());
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1744798715542L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    @Override
    public Object getExtraData() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject extraJson = buildExtraJson();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1744798715542L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return extraJson;
    }

    @Override
    public String getBiddingToken2() {
        long startTime = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 9);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1744798715542L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return biddingToken;
    }

    /**
     * Passes expressAd as it stands, which is null before a successful load or after destroy().
     */
    public JSONObject buildExtraJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject extraJson = buildExtra(expressAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1744798715542L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return extraJson;
    }

}
