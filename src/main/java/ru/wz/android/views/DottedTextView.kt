/*
 * A horizontal row with a small round dot to the left of a text. The dot is 6.dp square, offset
 * 8.dp from the top and 16.dp from the text.
 */
package ru.wz.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import ru.wz.android.R
import ru.wz.android.utils.extensions.byFunction.dp

class DottedTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = HORIZONTAL
        gravity = Gravity.TOP
        val dot = View(context)
        dot.setBackgroundResource(R.drawable.circle_primary_400)
        val dotLayoutParams = LayoutParams(6.dp, 6.dp)
        dotLayoutParams.setMargins(0, 8.dp, 16.dp, 0)
        addView(dot, dotLayoutParams)
        // attrs and the style are passed on, so text attributes written on this view in XML style
        // the inner TextView.
        val textView = TextView(context, attrs, defStyleAttr)
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}
