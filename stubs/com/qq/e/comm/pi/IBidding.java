/* Stand-in for the GDT ad SDK (not the SDK): only the members this project calls. */
package com.qq.e.comm.pi;

public interface IBidding {
    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String winner);
}
