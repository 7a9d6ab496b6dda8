package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.Collections;

/** Renders a GDT native ad into the container: exposure goes to the listener, a click to the interaction listener. */
public class GdtNativeAdDelegate implements AdDelegate {
    public final NativeUnifiedADData nativeAd;
    public final VideoOption videoOption;
    public final String requestId;
    public final String sourceType;
    public final String posId;
    private final AdEventListener listener;
    private AdInteractionListener interactionListener;

    public GdtNativeAdDelegate(NativeUnifiedADData nativeAd, VideoOption videoOption, String requestId, String sourceType, String posId, AdEventListener listener) {
        this.nativeAd = nativeAd;
        this.videoOption = videoOption;
        this.requestId = requestId;
        this.sourceType = sourceType;
        this.posId = posId;
        this.listener = listener;
    }

    @Override
    public void setInteractionListener(AdInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        TextView title = new TextView(activity);
        title.setText(nativeAd.getTitle());
        container.addView(title);
        nativeAd.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                if (listener != null) {
                    listener.onAdShowed();
                }
            }

            @Override
            public void onADClicked() {
                if (interactionListener != null) {
                    interactionListener.onInteraction();
                }
            }
        });
        if (videoOption != null) {
            nativeAd.setVideoMute(videoOption.getAutoPlayMuted());
        }
        nativeAd.bindAdToView(activity, container, Collections.singletonList(title));
    }
}
