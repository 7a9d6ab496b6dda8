package unnamed;

import android.view.ViewGroup;

public interface AdContainerProvider {
    ViewGroup getContainer();
}
