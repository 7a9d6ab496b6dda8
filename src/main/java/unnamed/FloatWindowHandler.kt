package unnamed

import android.content.Context
import android.view.WindowManager

interface FloatWindowHandler {
    fun attach(context: Context, windowManager: WindowManager)

    fun detach(windowManager: WindowManager)
}
