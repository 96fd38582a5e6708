/* Stand-in for the DJX short-drama player SDK (a player service that is not rebuilt here): the player's error view. */
package com.bytedance.sdk.djx.core.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DJXErrorView extends FrameLayout {
    public DJXErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
