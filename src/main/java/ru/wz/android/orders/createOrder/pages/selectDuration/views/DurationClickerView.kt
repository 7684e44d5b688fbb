/*
 * Shows a row of equal-width buttons, one per preset duration, and reports the tapped preset's
 * duration to durationChangedListener. Each button keeps its Mark in its tag. setDuration
 * highlights the button whose preset equals the duration pushed in from outside.
 */
package ru.wz.android.orders.createOrder.pages.selectDuration.views

import android.content.Context
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import ru.wz.android.R
import ru.wz.android.utils.DateUtils
import ru.wz.android.utils.PreApi21SpannableStringBuilder

import kotlin.math.abs

class DurationClickerView : LinearLayout, View.OnClickListener {
    /**
     * Preset durations in milliseconds: 1 h, 1.5 h, 3 h, 5 h, 1 day and 4 days. Buttons are built
     * from this list once, in init, so replacing it later does not rebuild them.
     */
    var marks: List<Mark> = listOf(Mark(60 * 60 * 1000L), Mark(60 * 60 * 1500L), Mark(60 * 60 * 3000L), Mark(60 * 60 * 5000L), Mark(24 * 60 * 60 * 1000L), Mark(24 * 60 * 60 * 4000L))
    var durationChangedListener: IDurationChangedListener? = null
    private var currentDuration = 0L

    constructor(context: Context?) : super(context) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }


    /**
     * Runs from each constructor after the property initializers, so marks is already set. One
     * shared LayoutParams with width 0 and weight 1 makes the buttons split the width equally.
     */
    private fun init() {
        val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        marks.forEach {
            val clickerView = TextView(context).apply {
                layoutParams = lp
                gravity = Gravity.CENTER
                val sb = PreApi21SpannableStringBuilder()
                // The label must contain a space: the first word goes on the first line in the
                // sub-header size, the second word on the next line in the caption size.
                val text = it.text.split(" ".toRegex()).toTypedArray()
                val tas1 = TextAppearanceSpan(context, R.style.subHeaderTextStyle)
                sb.append(text[0], AbsoluteSizeSpan(tas1.textSize), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                sb.append("\n")
                val tas2 = TextAppearanceSpan(context, R.style.captionTextStyle)
                sb.append(text[1], AbsoluteSizeSpan(tas2.textSize), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                this.text = sb
                setOnClickListener(this@DurationClickerView)
                tag = it
                setTextColor(resources.getColorStateList(R.color.duration_clicker_text_color))
            }
            addView(clickerView)
        }
    }

    override fun onClick(v: View) {
        val mark = v.tag as Mark
        durationChangedListener?.onDurationChanged(mark.duration)
    }

    /**
     * differenceMin starts at 0, so only a mark exactly equal to the duration is selected. For
     * 7200000 ms no mark matches, nearestIndex stays -1 and every button is deselected.
     */
    fun setDuration(duration: Long) {
        if (currentDuration != duration) {
            currentDuration = duration

            var differenceMin = 0L
            var nearestIndex = -1

            marks.forEachIndexed { index, it ->
                val difference = abs(duration - it.duration)
                if (difference <= differenceMin) {
                    differenceMin = difference
                    nearestIndex = index
                }
            }

            if (childCount > 0)
                (0 until childCount).forEach {
                    (getChildAt(it) as TextView).isSelected = it == nearestIndex
                }

        }
    }

    /**
     * Its label uses the day count when there is one. 1 h and 1 h 30 min become 60 and 90 minutes;
     * for example, 5400000 ms gives h=1 and m=30, so the label shows 90 minutes. Other hour counts
     * use the hours plural and drop the minutes.
     */
    inner class Mark(var duration: Long) {
        val text: String
            get() {
                val mas = DateUtils.durationMsToDHM(duration)
                val d = mas[0]
                if (d > 0) return context!!.resources.getQuantityString(R.plurals.duration_days, d, d)
                var h = mas[1]
                var m = mas[2]
                if (h == 1 && m == 0) {
                    h = 0
                    m = 60
                }
                if (h == 1 && m == 30) {
                    h = 0
                    m = 90
                }
                if (h > 0) return context!!.resources.getQuantityString(R.plurals.duration_hours, h, h)
                return String.format("%d мин", m)
            }
    }

}
