package com.meldemex.duanju.widget

import android.content.Context
import android.util.AttributeSet

/** Holds a scrolling child inside a pager. */
class NestedScrollableHost(context: Context, attrs: AttributeSet?) : android.widget.FrameLayout(context, attrs)
