/* Replacement for the AndroidAutoSize library (not served by the registry): unit conversion. */
package me.jessyan.autosize.utils;

import android.content.Context;

public class AutoSizeUtils {
    public static int dp2px(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
