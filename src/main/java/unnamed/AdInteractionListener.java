package unnamed;

/** Tells the listener of a click on the ad, then runs the follow-up, when there is one. */
public class AdInteractionListener {
    private final AdEventListener listener;
    private final Runnable followUp;

    public AdInteractionListener(AdEventListener listener, Runnable followUp) {
        this.listener = listener;
        this.followUp = followUp;
    }

    public void onInteraction() {
        if (listener != null) {
            listener.onAdClicked();
        }
        if (followUp != null) {
            followUp.run();
        }
    }
}
