/*
 * Single-method callback that receives a non-null ResultData once a result is available.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultCallback {
    void onResult(@NonNull ResultData result);
}
