package unnamed

import android.util.Log

object EventTracker {
    fun track(event: String, label: String, value: String) {
        Log.i("EventTracker", "$event $label $value")
    }
}
