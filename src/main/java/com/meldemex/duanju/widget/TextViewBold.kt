/*
 * Fake bold thickens the strokes at draw time, so the text shows bold in any font.
 */
package com.meldemex.duanju.widget

import android.content.Context
import android.util.AttributeSet

/** A text in bold type. */
class TextViewBold(context: Context, attrs: AttributeSet?) : androidx.appcompat.widget.AppCompatTextView(context, attrs) {
    init {
        paint.isFakeBoldText = true
    }
}
