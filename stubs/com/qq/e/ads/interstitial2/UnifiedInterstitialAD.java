/* Stand-in for the GDT ad SDK (not the SDK): only the members this project calls. */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * A full-screen interstitial: a non-empty placement id fills, an empty one has no ad. Shown, it covers the
 * activity with the ad and a close button; its video ends after {@link #VIDEO_MILLIS}.
 */
public class UnifiedInterstitialAD extends LiteAbstractAD {
    public static final long VIDEO_MILLIS = 5000;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private VideoOption videoOption;
    private View adView;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        super(posId);
        this.listener = listener;
    }

    /**
     * The params and token are ignored here, while the GDT constructor uses the token to load the
     * bid ad.
     */
    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener, Map<String, String> params, String token) {
        this(activity, posId, listener);
    }

    /**
     * Stored but never read here, while the GDT ad applies it to video playback.
     */
    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /**
     * Answers before returning, where the GDT SDK answers after a network request.
     */
    public void loadFullScreenAD() {
        if (posId == null || posId.isEmpty()) {
            listener.onNoAD(new AdError(5004, "no ad for an empty placement"));
        } else {
            listener.onADReceive();
        }
    }

    public void showFullScreenAD(Activity activity) {
        FrameLayout ad = new FrameLayout(activity);
        ad.setBackgroundColor(Color.rgb(255, 160, 0));
        ad.setOnClickListener(v -> listener.onADClicked());
        TextView close = new TextView(activity);
        close.setText("Close");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.DKGRAY);
        close.setOnClickListener(v -> {
            ((ViewGroup) ad.getParent()).removeView(ad);
            listener.onADClosed();
        });
        ad.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        activity.addContentView(ad, new ViewGroup.LayoutParams(-1, -1));
        adView = ad;
        listener.onADOpened();
        listener.onADExposure();
        if (mediaListener != null) {
            mediaListener.onVideoStart();
            ad.postDelayed(() -> {
                if (mediaListener != null) {
                    mediaListener.onVideoComplete();
                }
            }, VIDEO_MILLIS);
        }
    }

    public void destroy() {
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        mediaListener = null;
    }
}
