package unnamed;

/** What an adapter tells the ad core. */
public interface AdEventListener {
    void onAdLoaded();

    void onAdFailed(String message);

    void onAdShowed();

    void onAdClicked();

    void checkAdExposure();

    void checkVideoComplete();

    void checkAdClose();

    void onAdClosed();
}
