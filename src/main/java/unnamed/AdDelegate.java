package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/** Shows a loaded native ad. */
public interface AdDelegate {
    void setInteractionListener(AdInteractionListener listener);

    void show(Activity activity, ViewGroup container);
}
