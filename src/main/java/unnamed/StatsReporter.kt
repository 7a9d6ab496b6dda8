package unnamed

import android.util.Log

object StatsReporter {
    fun report(event: String, value: String) {
        Log.i("StatsReporter", "$event $value")
    }
}
