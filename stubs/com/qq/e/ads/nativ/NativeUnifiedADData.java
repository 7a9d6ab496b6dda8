/* Stand-in for the GDT ad SDK (not the SDK): only the members this project calls. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.LiteAbstractAD;

import java.util.List;

/** One native ad: bound to the app's views, it reports its exposure once shown and a click on any click view. */
public class NativeUnifiedADData extends LiteAbstractAD {
    private final int index;
    private NativeADEventListener eventListener;
    private boolean videoMute;

    NativeUnifiedADData(String posId, int index) {
        super(posId);
        this.index = index;
    }

    public String getTitle() {
        return "Ad " + (index + 1) + " of " + posId;
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        eventListener = listener;
    }

    public void setVideoMute(boolean mute) {
        videoMute = mute;
    }

    public void bindAdToView(Context context, ViewGroup container, List<View> clickViews) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> {
                if (eventListener != null) {
                    eventListener.onADClicked();
                }
            });
        }
        if (eventListener != null) {
            eventListener.onADExposed();
        }
    }

    public void resume() {
    }

    public void destroy() {
        eventListener = null;
    }
}
