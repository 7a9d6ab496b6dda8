package unnamed

import android.preference.PreferenceManager
import com.blankj.utilcode.util.Utils

object PrefsHelper {
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(Utils.getApp())

    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }
}
