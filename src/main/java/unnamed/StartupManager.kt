package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object StartupManager : Application.ActivityLifecycleCallbacks {
    @Volatile
    private var resumed = 0
    private var pendingKey: String? = null

    /** Starts counting the resumed activities of a new app process. */
    fun init(application: Application) {
        resumed = 0
        application.registerActivityLifecycleCallbacks(this)
    }

    /** True while an activity of the app is in front. */
    fun shouldSkip(): Boolean = resumed > 0

    /** True when fewer than [limit] accesses are recorded today for [key] and [tag]; [flushCache] records it. */
    fun checkAccess(key: String, tag: String, limit: Int): Boolean {
        val dayKey = "$key|$tag|" + SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        val granted = PrefsHelper.getInt(dayKey, 0) < limit
        pendingKey = if (granted) dayKey else null
        return granted
    }

    fun flushCache() {
        val key = pendingKey ?: return
        pendingKey = null
        PrefsHelper.putInt(key, PrefsHelper.getInt(key, 0) + 1)
    }

    override fun onActivityResumed(activity: Activity) {
        resumed++
    }

    override fun onActivityPaused(activity: Activity) {
        resumed--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
