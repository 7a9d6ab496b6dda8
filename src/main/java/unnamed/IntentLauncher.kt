package unnamed

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.Utils

object IntentLauncher {
    /** An explicit intent for the activity class named by [path], or null when there is no such class. */
    fun createIntent(context: Context, path: String, extra: String): Intent? {
        val cls = try {
            Class.forName(path)
        } catch (e: ClassNotFoundException) {
            return null
        }
        return Intent(context, cls)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("extra", extra)
    }

    fun launch(intent: Intent) {
        Utils.getApp().startActivity(intent)
    }
}
