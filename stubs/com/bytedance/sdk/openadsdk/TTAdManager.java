/* Stand-in for the Pangle ad SDK (not the SDK): only the members this project calls. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);

    String getBiddingToken(AdSlot adSlot, boolean isExpress, int adType);
}
