package com.meldemex.yueliang.util

import android.content.Context
import android.util.Log
import java.math.BigDecimal
import java.math.RoundingMode

object UtilBox {
    /** Records an error of a request or an ad; the context says which screen it came from. */
    @JvmStatic
    fun postRecordError(context: Context?, msg: String?) {
        Log.e("RecordError", "${context?.javaClass?.simpleName}: $msg")
    }

    @JvmStatic
    fun calculateAverage(a: Long, b: Long): Long = (a + b) / 2

    @JvmStatic
    fun divide(a: Long, b: Long, scale: Int): BigDecimal =
        BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), scale, RoundingMode.HALF_UP)
}
