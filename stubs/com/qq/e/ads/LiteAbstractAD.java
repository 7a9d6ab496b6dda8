/* Stand-in for the GDT ad SDK (not the SDK): only the members this project calls. */
package com.qq.e.ads;

import android.util.Log;

import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** One ad of a placement: its price, its extra information and the bidding notices. */
public abstract class LiteAbstractAD implements IBidding {
    protected final String posId;
    private final Map<String, Object> extraInfo = new HashMap<>();

    protected LiteAbstractAD(String posId) {
        this.posId = posId;
        extraInfo.put("request_id", UUID.randomUUID().toString());
        extraInfo.put("pos_id", posId);
    }

    /** The price of the ad, in cents per thousand shows; it differs from placement to placement. */
    public int getECPM() {
        return 100 + Math.abs(posId.hashCode() % 900);
    }

    public String getECPMLevel() {
        return getECPM() >= 500 ? "A" : "B";
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    @Override
    public void sendWinNotification(int price) {
        Log.i("GDT", posId + " won at " + price);
    }

    @Override
    public void sendLossNotification(int price, int reason, String winner) {
        Log.i("GDT", posId + " lost to " + winner + " at " + price + ", reason " + reason);
    }
}
