package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

/** Base of the Pangle adapters. */
public abstract class BaseAdLoader extends AbstractAdAdapter {

    public BaseAdLoader(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdContainerProvider containerProvider, String posId) {
        super(context, requestParams, positionConfigItem, adEventListener, containerProvider, posId);
    }

    public TTAdNative getAdNative() {
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    /** Lets a loader add its own settings to the ad slot before it is built. */
    public void customizeAdSlot(AdSlot.Builder builder) {
    }

    /** The token the bidding server asks for; null where the loader bids with none. */
    public String getBiddingToken2() {
        return null;
    }
}
