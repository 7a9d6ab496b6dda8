/* Stand-in for the GDT ad SDK (not the SDK): only the members this project calls. */
package com.qq.e.ads.nativ;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();
}
