package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.blankj.utilcode.util.Utils

object NetworkState {
    private val manager get() = Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Suppress("DEPRECATION")
    fun isConnected(): Boolean = manager.activeNetworkInfo?.isConnected == true

    /** Runs [block] now when connected, else once, when a network comes. */
    fun runWhenAvailable(block: () -> Unit) {
        if (isConnected()) {
            block()
            return
        }
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                manager.unregisterNetworkCallback(this)
                block()
            }
        })
    }
}
