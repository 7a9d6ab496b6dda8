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
            val instance = cls.getConstructor(Context::class.java).newInstance(context)
            val method = cls.getMethod(StringDecoder.decode(""))
            val value = method.invoke(instance)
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
