// Stand-in for SmartRefreshLayout: the served library needs the old support library, which is not
// served. A plain container that lays out its content; no pull-to-refresh gesture.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {
  public SmartRefreshLayout(Context context) {
    super(context);
  }

  public SmartRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
