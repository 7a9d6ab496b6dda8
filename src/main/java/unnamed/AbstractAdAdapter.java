package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.global.AdSourceType;

import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/** Base of the ad adapters: one placement of one ad source, loaded and shown for the ad core. */
public abstract class AbstractAdAdapter {
    public final Context context;
    public final AdEventListener adEventListener;
    public final AdContainerProvider containerProvider;
    public final String posId;
    public final String posName;
    public final String requestId = UUID.randomUUID().toString();
    /** The bid token for server-side bidding, empty when the ad is not bid for. */
    public String extraParam;
    /** 0 leaves the SDK's video sound as it is; 1 mutes it; anything else plays it with sound. */
    public int videoMuteMode;
    /** The price sent with the win notice: the ad's own eCPM unless the core sets the price it won at. */
    public int winPrice;
    public int ecpm;
    public String ecpmLevel;
    public Map<String, Object> extraInfo;
    public boolean adReady;
    public AdDelegate delegate;
    private final AdRequestParams requestParams;

    public AbstractAdAdapter(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdContainerProvider containerProvider, String posId) {
        this.context = context;
        this.requestParams = requestParams;
        this.adEventListener = adEventListener;
        this.containerProvider = containerProvider;
        this.posId = posId;
        this.posName = positionConfigItem.posName;
        this.extraParam = positionConfigItem.extraParam;
        this.videoMuteMode = positionConfigItem.videoMuteMode;
    }

    public abstract void load();

    public abstract void showAd(Activity activity);

    public AdRequestParams getRequestParams() {
        return requestParams;
    }

    /** The activity the ad is shown in: the context itself, or that of the container. */
    public Activity getActivity() {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        ViewGroup container = container();
        return container != null && container.getContext() instanceof Activity ? (Activity) container.getContext() : null;
    }

    public boolean isLoadable() {
        return true;
    }

    public boolean canShow() {
        return adReady;
    }

    public boolean canClick() {
        return false;
    }

    public AdSourceType getAdSourceType() {
        return null;
    }

    public void setEcpm(int ecpm, String ecpmLevel) {
        this.ecpm = ecpm;
        this.ecpmLevel = ecpmLevel;
        this.winPrice = ecpm;
    }

    public void setExtraInfo(Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }

    /** The ad's price and extra information as JSON for the core; empty while there is no ad. */
    public JSONObject buildExtra(Object ad) throws JSONException {
        JSONObject json = new JSONObject();
        if (ad == null) {
            return json;
        }
        json.put("requestId", requestId);
        json.put("posId", posId);
        json.put("ecpm", ecpm);
        json.put("ecpmLevel", ecpmLevel);
        if (extraInfo != null) {
            json.put("extraInfo", new JSONObject(extraInfo));
        }
        return json;
    }

    public Object getExtraData() throws Throwable {
        return null;
    }

    /** Shows the loaded native ad in the container through its delegate. */
    public void doShow(Activity activity) {
        ViewGroup container = container();
        if (delegate != null && container != null) {
            delegate.show(activity, container);
        }
    }

    private ViewGroup container() {
        return containerProvider != null ? containerProvider.getContainer() : null;
    }

    public void notifyWin() {
    }

    public void notifyLoss(String winner, int price) {
    }

    public void onResume() {
    }

    /** Records a failed load. */
    public void notifyFailed(String message, int code, int status) {
        EventTracker.INSTANCE.track(posId, message, code + ":" + status);
    }

    public void clearAdState() {
        adReady = false;
        delegate = null;
    }

    public void handleError(String message) {
        if (adEventListener != null) {
            adEventListener.onAdFailed(message);
        }
    }

    public void destroy() {
        clearAdState();
    }
}
