/* Stand-in for the Pangle ad SDK (not the SDK): only the members this project calls. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The SDK's entry. Its ad network answers a non-empty code id with the count of ads asked for and an empty
 * one with a no-fill error; an ad renders as a solid view of the accepted size that reports its show once
 * it is on a window and a click on it.
 */
public final class TTAdSdk {
    public static final int NO_FILL = 20001;
    private static final TTAdManager MANAGER = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context context) {
            // Answers before loadExpressDrawFeedAd returns, on the caller's thread, while the
            // Pangle SDK answers later after a network request.
            return (slot, listener) -> {
                if (slot.getCodeId() == null || slot.getCodeId().isEmpty()) {
                    listener.onError(NO_FILL, "no ad for an empty code id");
                    return;
                }
                List<TTNativeExpressAd> ads = new ArrayList<>();
                for (int i = 0; i < slot.getAdCount(); i++) {
                    ads.add(new DrawAd(context, slot));
                }
                listener.onNativeExpressAdLoad(ads);
            };
        }

        @Override
        public String getBiddingToken(AdSlot slot, boolean isExpress, int adType) {
            String request = slot.getCodeId() + "|" + adType + "|" + isExpress + "|" + UUID.randomUUID();
            return Base64.encodeToString(request.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        }
    };

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    private static final class DrawAd implements TTNativeExpressAd {
        private final AdSlot slot;
        private final View view;
        private final Map<String, Object> extraInfo = new HashMap<>();
        private ExpressAdInteractionListener listener;

        DrawAd(Context context, AdSlot slot) {
            this.slot = slot;
            view = new View(context);
            view.setBackgroundColor(Color.rgb(0, 150, 136));
            extraInfo.put("request_id", UUID.randomUUID().toString());
            extraInfo.put("code_id", slot.getCodeId());
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(v, 0);
                }
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (listener != null) {
                        listener.onAdShow(v, 0);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }

        @Override
        public View getExpressAdView() {
            return view;
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return extraInfo;
        }

        /**
         * Ignores the flag, which the Pangle ad applies to its video.
         */
        @Override
        public void setCanInterruptVideoPlay(boolean canInterrupt) {
        }

        /**
         * Keeps no listener, so no download events ever arrive, unlike the Pangle ad with
         * app-download creatives.
         */
        @Override
        public void setDownloadListener(TTAppDownloadListener downloadListener) {
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        /**
         * Calls onRenderSuccess or onRenderFail before returning, while the Pangle ad renders
         * asynchronously.
         */
        @Override
        public void render() {
            float density = view.getResources().getDisplayMetrics().density;
            float width = slot.getExpressViewAcceptedWidth();
            float height = slot.getExpressViewAcceptedHeight();
            if (width <= 0 || height <= 0) {
                listener.onRenderFail(view, "no size to render in", 40006);
                return;
            }
            view.setLayoutParams(new ViewGroup.LayoutParams((int) (width * density), (int) (height * density)));
            listener.onRenderSuccess(view, width, height);
        }

        @Override
        public void destroy() {
            listener = null;
        }
    }
}
