/*
 * Shows a row of tappable duration presets, one equally weighted TextView per Mark, and reports
 * the duration of a tapped preset to durationChangedListener. setDuration works the other way and
 * selects the preset whose duration is closest to the given value. Each label is built from the
 * first two space-separated words of the mark's text. The first word uses the subheader text size,
 * and the second goes on a new line in the caption size.
 */
package ru.wz.android.orders.createOrder.pages.durationPage.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.math.abs
import ru.wz.android.R
import ru.wz.android.utils.extensions.byClass.durationMsToDHM

class DurationClickerView: LinearLayout, View.OnClickListener {
    constructor(context: Context): super(context){init()}
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs){init()}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr){init()}

    private var currentDuration: Long = 0

    var durationChangedListener: IDurationChangedListener? = null

    // набор меток для кликера
    var marks = listOf(
         Mark(1*60*60*1000L) // 1 hour
        ,Mark(1*60*60*1000L+30*60*1000L) // 1.5 hour
        ,Mark(3*60*60*1000L) // 3 hour
        ,Mark(5*60*60*1000L) // 5 hour
        ,Mark(24*60*60*1000L) // 1 day
        ,Mark(4*24*60*60*1000L) // 4 days
    )

    private fun init() {
        val params = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1F)
        for (mark in marks) {
            val view = TextView(context)
            view.layoutParams = params
            view.gravity = Gravity.CENTER

            val text = SpannableStringBuilder()
            val s = Regex(" ").split(mark.text)
            text.append(s[0], AbsoluteSizeSpan(TextAppearanceSpan(context, R.style.subHeaderTextStyle).textSize), SPAN_INCLUSIVE_INCLUSIVE)
            text.append("\n")
            text.append(s[1], AbsoluteSizeSpan(TextAppearanceSpan(context, R.style.captionTextStyle).textSize), SPAN_INCLUSIVE_INCLUSIVE)
            view.text = text

            view.setOnClickListener(this)
            // onClick reads this Mark back from the tag to get the tapped duration.
            view.tag = mark

            view.setTextColor(resources.getColorStateList(R.color.duration_clicker_text_color))

            addView(view)
        }
    }

    override fun onClick(view: View) {
        val mark = view.tag as Mark
        durationChangedListener?.onDurationChanged(mark.duration)
    }

    fun setDuration(duration: Long) {
        // Returns early on equal values, so repeated calls leave the selection as it is.
        if (currentDuration == duration)
            return
        currentDuration = duration

        var i = -1
        var minDiff: Long = Long.MAX_VALUE
        val diff = marks.size - 1
        for (j in 0..diff) {
            val mark = marks[j]
            val lDiff = abs(duration - mark.duration)
            // With <= a later mark wins ties: 1.25 h is 15 minutes from both 1 h and 1.5 h, so 1.5
            // h is selected.
            if (lDiff <= minDiff) {
                minDiff = lDiff
                i = j
            }
        }
        // init added children in marks order, so child k is mark k and exactly one child ends up
        // selected.
        for (k in 0 until childCount) {
            val view = getChildAt(k) as TextView
            view.isSelected = k == i
        }
    }

    /**
     * A preset duration in milliseconds whose label is recomputed from durationMsToDHM on each
     * read of text.
     */
    inner class Mark(var duration: Long) {
        val text: String get() {
            val arrDHM = duration.durationMsToDHM()
            val i = arrDHM[0]
            // Any whole-day count wins, so 4 days shows only the days plural and ignores hours and
            // minutes.
            if (i > 0) {
                return context.resources.getQuantityString(R.plurals.duration_days, i, i)
            }
            var hours = arrDHM[1]
            var minutes = arrDHM[2]
            // 1 h and 1.5 h become 60 and 90 minutes so they fall through to the min_short string
            // instead of the hours plural.
            if (hours == 1 && minutes == 0) {
                minutes = 60
                hours = 0
            }
            if (hours == 1 && minutes == 30) {
                minutes = 90
                hours = 0
            }
            return if (hours > 0) {
                context.resources.getQuantityString(R.plurals.duration_hours, hours, hours)
            } else {
                context.resources.getString(R.string.min_short, minutes)
            }
        }
    }

}
