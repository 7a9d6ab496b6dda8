package unnamed

import android.app.Application

import java.util.Calendar
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class TimeWindowLauncher(val application: Application, val dialogs: List<String>, val timeRange: String) {

    companion object {
        val prefKey = StringDecoder.decode("")
        val prefTag = StringDecoder.decode("")
        val indexKey = StringDecoder.decode("")
        val defaultRange = StringDecoder.decode("")

        // Reports the launch and bumps the stored launch counter
        fun recordLaunch() {
            StatsReporter.report(StringDecoder.decode(""), StringDecoder.decode(""))
            val count = PrefsHelper.getInt(StringDecoder.decode(""), 0) + 1
            PrefsHelper.putInt(StringDecoder.decode(""), count)
        }
    }

    var executor: ScheduledExecutorService? = null
    var task: Runnable = Runnable { postCheck() }

    fun isInTimeRange(range: String): Boolean {
        StringDecoder.decode("")
        StringDecoder.decode("") + range
        return try {
            val times = range.split(StringDecoder.decode(""))
            if (times.size != 2) return true
            val start = times[0].trim()
            val end = times[1].trim()

            val calendar = Calendar.getInstance()
            val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
            val currentMinute = calendar.get(Calendar.MINUTE)
            val current = currentHour * 60 + currentMinute

            val startParts = start.split(StringDecoder.decode(""))
            val startTime = startParts[0].toInt() * 60 + startParts[1].toInt()

            val endParts = end.split(StringDecoder.decode(""))
            val endTime = endParts[0].toInt() * 60 + endParts[1].toInt()

            if (startTime <= endTime) current in startTime..endTime else current >= startTime || current <= endTime
        } catch (e: Exception) {
            true
        }
    }

    fun launchNextDialog() {
        if (dialogs.isNotEmpty()) {
            val idx = PrefsHelper.getInt(indexKey, 0) % dialogs.size
            val path = dialogs[idx]
            val intent = IntentLauncher.createIntent(application, path, "")
            if (intent != null) IntentLauncher.launch(intent)
        }
    }

    fun postCheck() {
        TaskRunner.execute { checkAndLaunch(this) }
    }

    fun startScheduler() {
        executor = Executors.newScheduledThreadPool(1)
        executor?.scheduleWithFixedDelay(task, 5, 30, TimeUnit.SECONDS)
    }

    fun shouldShow(): Boolean {
        return isInTimeRange(timeRange.ifEmpty { defaultRange }) &&
                StartupManager.checkAccess(prefKey, prefTag, 1)
    }

    private fun checkAndLaunch(launcher: TimeWindowLauncher) {
        if (StartupManager.shouldSkip() || !launcher.shouldShow()) return
        NetworkState.runWhenAvailable { launchDialog(launcher) }
    }

    private fun launchDialog(launcher: TimeWindowLauncher) {
        if (NetworkState.isConnected()) {
            StartupManager.flushCache()
            EventTracker.track(StringDecoder.decode(""), "", StringDecoder.decode(""))
            launcher.launchNextDialog()
        } else {
            StringDecoder.decode("")
            StringDecoder.decode("")
        }
    }
}
