package unnamed

import android.content.res.Resources
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.WindowManager

class LayoutConfig {
    companion object {
        fun createLayoutParams(): WindowManager.LayoutParams {
            return WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            ).apply {
                gravity = Gravity.TOP or Gravity.START
                y = Resources.getSystem().displayMetrics.heightPixels / 3
            }
        }

        fun getEdgeMargin(): Int = (8 * Resources.getSystem().displayMetrics.density).toInt()
    }
}
