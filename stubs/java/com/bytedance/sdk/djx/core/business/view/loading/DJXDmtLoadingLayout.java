/* Stand-in for the DJX short-drama player SDK (a player service that is not rebuilt here): the player's loading view. */
package com.bytedance.sdk.djx.core.business.view.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DJXDmtLoadingLayout extends FrameLayout {
    public DJXDmtLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
