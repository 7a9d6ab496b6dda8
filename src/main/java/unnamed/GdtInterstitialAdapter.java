/*
 * Wraps a unified interstitial object from the com.qq.e SDK behind the AbstractAdAdapter contract,
 * so the shared ad pipeline can load, show, price and release a full-screen interstitial. load()
 * needs an Activity. It builds a listener that relays SDK callbacks to the shared adEventListener,
 * stores the new SDK object in interstitialAD, applies the mute settings and starts the
 * full-screen load. When onADReceive fires, it records eCPM and extra info, sets adReady and
 * attaches a video media listener. showAd, notifyWin, notifyLoss, applyVideoOption and destroy all
 * act on that same field, and each does nothing while the field is still null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Readiness is signalled only through the inherited adReady flag, which onADReceive sets. canShow
 * and isLoadable answer true without looking at any state, so callers cannot use them to tell
 * whether an ad has arrived.
 */
public class GdtInterstitialAdapter extends AbstractAdAdapter {

    /**
     * Stays null until load() gets past its Activity check and constructs the SDK object. Each
     * later load() call replaces the reference without destroying the earlier instance. The
     * listener callbacks read this field directly with no null check, which holds because they are
     * registered only with the object stored here.
     */
    public UnifiedInterstitialAD interstitialAD;

    /**
     * Only forwards everything to the base constructor and creates no SDK object, so
     * interstitialAD is null until load() runs.
     */
    public GdtInterstitialAdapter(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdContainerProvider adContainerProvider, String posId) {
        super(context, adRequestParams, positionConfigItem, adEventListener, adContainerProvider, posId);
    }

    /**
     * Shows whatever the SDK object holds. If load() never built one, for example because no
     * Activity was available, the call returns quietly without showing anything or reporting an
     * error.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAD;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.showFullScreenAD(activity);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1744798708205L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
        }
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // The base class is torn down first, and then the SDK object is released. The reference
        // itself is not cleared, so a later showAd or notify call after destroy still reaches the
        // destroyed instance.
        super.destroy();
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAD;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.destroy();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1744798708205L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
        }
    }

    /**
     * Returns true regardless of adReady or of whether interstitialAD exists, so it gives no guard
     * against showing before a load completes.
     */
    @Override
    public boolean canShow() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1744798708205L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
        }
        return true;
    }

    /**
     * Returns true unconditionally, so this adapter never refuses a load request on its own.
     */
    @Override
    public boolean isLoadable() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1744798708205L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
        }
        return true;
    }

    /**
     * Maps videoMuteMode onto the SDK's video option. With 0 the SDK defaults are left untouched.
     * With 1 both autoplay and the detail page are muted. Any other non-zero value, such as 2,
     * builds an option with both unmuted. The option only takes effect if it is set after
     * construction and before loadFullScreenAD, which is the order load() uses; called before
     * load(), it does nothing.
     */
    public final void applyVideoOption() {
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAD;
        if (unifiedInterstitialAD != null) {
            if (this.videoMuteMode != 0) {
                boolean muted = this.videoMuteMode == 1;
                this.interstitialAD.setVideoOption(new VideoOption.Builder().setAutoPlayMuted(muted).setDetailPageMuted(muted).build());
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1744798708205L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
        }
    }

    /**
     * Reports a lost auction to the SDK, but only once the SDK object exists; otherwise the loss
     * is dropped silently.
     */
    @Override
    public void notifyLoss(String winner, int price) {
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAD;
        if (unifiedInterstitialAD != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(""));
            sb.append(getRequestParams().getSourceType());
            sb.append(StringDecoder.decode(""));
            sb.append(this.posId);
            sb.append(StringDecoder.decode(""));
            sb.append(winner);
            sb.append(StringDecoder.decode(""));
            sb.append(price);
            sb.toString();
            // The caller's price goes first, followed by the fixed second argument and the winner
            // string exactly as received.
            unifiedInterstitialAD.sendLossNotification(price, 1, winner);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1744798708205L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
        }
    }

    /**
     * Reports a won auction to the SDK object, if one exists.
     */
    @Override
    public void notifyWin() {
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAD;
        if (unifiedInterstitialAD != null) {
            // Reads the inherited winPrice at the moment of the call, so whatever value that field
            // holds then is the price sent.
            unifiedInterstitialAD.sendWinNotification(this.winPrice);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1744798708205L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // The reported source type is the fixed REWARD_VIDEO constant and does not depend on the
        // loaded ad.
        AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1744798708205L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
        }
        return adSourceType;
    }

    /**
     * Builds the extra-data JSON from the SDK object. It may be called before load(), in which
     * case the inherited buildExtra receives null.
     */
    public JSONObject buildExtraJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject buildExtra = buildExtra(this.interstitialAD);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1744798708205L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
        }
        return buildExtra;
    }

    @Override
    public Object getExtraData() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Delegates straight to buildExtraJson, so getExtraData and buildExtraJson return the same
        // JSON, and any Throwable from buildExtra propagates to the caller.
        JSONObject buildExtraJson = buildExtraJson();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1744798708205L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
        }
        return buildExtraJson;
    }

    @Override
    public void load() {
        long currentTimeMillis = System.currentTimeMillis();
        // The SDK constructor needs an Activity, so without one the load is abandoned. Ad state is
        // cleared, the error goes through handleError, and in debug mode a short toast shows
        // posName followed by the message. The method then returns, leaving interstitialAD exactly
        // as it was.
        if (getActivity() == null) {
            String message = StringDecoder.decode("");
            clearAdState();
            handleError(message);
            if (AppConfig.getInstance().isDebugMode()) {
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(""));
                sb.append(this.posName);
                sb.append(" ");
                sb.append(message);
                Toast.makeText(this.context, sb.toString(), Toast.LENGTH_SHORT).show();
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1744798708205L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
            }
            return;
        }
        // The listener is created before the SDK object it is passed to. Each callback reaches
        // adapter state through GdtInterstitialAdapter.this, so it always sees the current field
        // values rather than a snapshot.
        UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADClicked() {
                long currentTimeMillis = System.currentTimeMillis();
                StringDecoder.decode("");
                // Each forwarding callback checks adEventListener for null, because the adapter
                // may have been built without one.
                if (GdtInterstitialAdapter.this.adEventListener != null) {
                    GdtInterstitialAdapter.this.adEventListener.onAdClicked();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1744798708205L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
                }
            }

            @Override
            public void onADClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                StringDecoder.decode("");
                if (GdtInterstitialAdapter.this.adEventListener != null) {
                    // checkAdClose runs before onAdClosed, so any close bookkeeping happens before
                    // listeners learn the ad has gone.
                    GdtInterstitialAdapter.this.adEventListener.checkAdClose();
                    GdtInterstitialAdapter.this.adEventListener.onAdClosed();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1744798708205L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
                }
            }

            @Override
            public void onADExposure() {
                long currentTimeMillis = System.currentTimeMillis();
                StringDecoder.decode("");
                if (GdtInterstitialAdapter.this.adEventListener != null) {
                    // Exposure is reported only through checkAdExposure; no separate onAd-style
                    // exposure event is fired here.
                    GdtInterstitialAdapter.this.adEventListener.checkAdExposure();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1744798708205L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
                }
            }

            // Leaving the app is not forwarded, so listeners get no event for it.
            @Override
            public void onADLeftApplication() {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1744798708205L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
                }
            }

            @Override
            public void onADOpened() {
                long currentTimeMillis = System.currentTimeMillis();
                StringDecoder.decode("");
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1744798708205L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
                }
            }

            @Override
            public void onADReceive() {
                long currentTimeMillis = System.currentTimeMillis();
                StringDecoder.decode("");
                // eCPM, its level and the extra info are stored before adReady is set and
                // onAdLoaded fires. A listener that reads the price inside onAdLoaded therefore
                // sees the values for this ad.
                GdtInterstitialAdapter.this.setEcpm(GdtInterstitialAdapter.this.interstitialAD.getECPM(), GdtInterstitialAdapter.this.interstitialAD.getECPMLevel());
                GdtInterstitialAdapter.this.setExtraInfo(GdtInterstitialAdapter.this.interstitialAD.getExtraInfo());
                GdtInterstitialAdapter.this.adReady = true;
                if (GdtInterstitialAdapter.this.adEventListener != null) {
                    GdtInterstitialAdapter.this.adEventListener.onAdLoaded();
                }
                // The media listener is attached only after the ad is received, so video events
                // the SDK raises before this point are never delivered to this adapter.
                GdtInterstitialAdapter.this.interstitialAD.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillis = System.currentTimeMillis();
                        StringDecoder.decode("");
                        if (GdtInterstitialAdapter.this.adEventListener != null) {
                            // Of all the video events, only completion is passed on, through
                            // checkVideoComplete; the other video callbacks forward nothing.
                            GdtInterstitialAdapter.this.adEventListener.checkVideoComplete();
                        }
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1744798708204L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        long currentTimeMillis = System.currentTimeMillis();
                        StringBuilder sb = new StringBuilder();
                        sb.append(StringDecoder.decode(""));
                        sb.append(adError != null ? StringDecoder.decode("") + adError.getErrorMsg() + StringDecoder.decode("") + adError.getErrorCode() : "");
                        sb.toString();
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1744798708204L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
                        }
                    }

                    @Override
                    public void onVideoInit() {
                        long currentTimeMillis = System.currentTimeMillis();
                        StringDecoder.decode("");
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1744798708204L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
                        }
                    }

                    @Override
                    public void onVideoLoading() {
                        long currentTimeMillis = System.currentTimeMillis();
                        StringDecoder.decode("");
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1744798708204L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
                        }
                    }

                    @Override
                    public void onVideoPageClose() {
                        long currentTimeMillis = System.currentTimeMillis();
                        StringDecoder.decode("");
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1744798708204L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {
                        long currentTimeMillis = System.currentTimeMillis();
                        StringDecoder.decode("");
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1744798708204L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        long currentTimeMillis = System.currentTimeMillis();
                        StringDecoder.decode("");
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1744798708204L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
                        }
                    }

                    @Override
                    public void onVideoReady(long duration) {
                        long currentTimeMillis = System.currentTimeMillis();
                        StringBuilder sb = new StringBuilder();
                        sb.append(StringDecoder.decode(""));
                        sb.append(duration);
                        sb.toString();
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1744798708204L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        long currentTimeMillis = System.currentTimeMillis();
                        StringDecoder.decode("");
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1744798708204L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
                        }
                    }
                });
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1744798708205L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long currentTimeMillis = System.currentTimeMillis();
                // Failure is reported with fixed arguments. State is cleared next, and then
                // handleError receives the SDK error code and message joined into one string.
                // adReady is not touched here, so it keeps any value it had before.
                GdtInterstitialAdapter.this.notifyFailed("", 0, 3);
                String str = StringDecoder.decode("") + adError.getErrorMsg();
                GdtInterstitialAdapter.this.clearAdState();
                GdtInterstitialAdapter.this.handleError(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1744798708205L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
                }
            }

            // Render results are not forwarded. A render failure after onADReceive therefore
            // leaves adReady true and onAdLoaded already delivered.
            @Override
            public void onRenderFail() {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1744798708205L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
                }
            }

            @Override
            public void onRenderSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1744798708205L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
                }
            }

            // Video caching is not forwarded, so listeners hear of a loaded ad only through
            // onADReceive.
            @Override
            public void onVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                StringDecoder.decode("");
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1744798708205L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
                }
            }
        };
        Activity activity = getActivity();
        // TextUtils.isEmpty covers both null and "". In that case the three-argument constructor
        // is used; otherwise extraParam goes to the five-argument form with null in the fourth
        // position.
        if (TextUtils.isEmpty(this.extraParam)) {
            this.interstitialAD = new UnifiedInterstitialAD(activity, this.posId, adListener);
        } else {
            this.interstitialAD = new UnifiedInterstitialAD(activity, this.posId, adListener, null, this.extraParam);
        }
        // Mute options must be set after the object exists and before the load starts, so this
        // call sits between construction and loadFullScreenAD.
        applyVideoOption();
        // Starts the full-screen load. The result comes back only through the listener, as
        // onADReceive on success or onNoAD on failure.
        this.interstitialAD.loadFullScreenAD();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1744798708205L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
        }
    }
}
