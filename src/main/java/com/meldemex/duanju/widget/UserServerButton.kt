package com.meldemex.duanju.widget

import android.content.Context
import android.util.AttributeSet

/** A row button of the user screen. */
class UserServerButton(context: Context, attrs: AttributeSet?) : androidx.appcompat.widget.AppCompatTextView(context, attrs)
