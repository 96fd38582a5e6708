package util

import android.content.Context

object DimensionUtils {
    fun dp(value: Int, context: Context): Int =
        (value * context.resources.displayMetrics.density + 0.5f).toInt()
}
