package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build

object ReflectiveMetricReader {
    @SuppressLint("PrivateApi")
    fun readValue(context: Context): Int {
        val className = StringDecoder.decode("")
        val result = try {
            val cls = Class.forName(className)
            val ins = cls.getConstructor(Context::class.java).newInstance(context)
            val method = Class.forName(className).getMethod(StringDecoder.decode(""))
            val value = method.invoke(ins)
            if (value == null) {
                val error = NullPointerException(StringDecoder.decode(""))
                if (Build.BRAND == StringDecoder.decode("")
                        && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println(StringDecoder.decode(""))
                }
                throw error
            } else {
                value as Double
            }
        } catch (e: Exception) {
            e.printStackTrace()
            0.0
        }
        val intValue = result.toInt()
        if (Build.BRAND == StringDecoder.decode("")
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        return intValue
    }
}
