/*
 * Converts dp to pixels through AutoSizeUtils for the given context.
 */
package util

import android.content.Context
import me.jessyan.autosize.utils.AutoSizeUtils

object DimensionUtils {
    fun dp(value: Int, context: Context): Int = AutoSizeUtils.dp2px(context, value.toFloat())
}
