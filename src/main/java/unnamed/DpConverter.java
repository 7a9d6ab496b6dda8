package unnamed;

import android.content.res.Resources;

public final class DpConverter {

    public static float toDp(int px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }
}
