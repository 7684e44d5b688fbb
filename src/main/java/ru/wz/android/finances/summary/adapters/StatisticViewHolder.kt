/*
 * Fills one NameValueView from a pair: first goes to setName, second to setValue, and both text
 * views get the subheader size.
 */
package ru.wz.android.finances.summary.adapters

import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.R
import ru.wz.android.views.NameValueView

class StatisticViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var view: NameValueView = itemView as NameValueView

    fun bindValue(nameValuePair: Pair<Int, String>) {
        view.setName(nameValuePair.first)
        view.setValue(nameValuePair.second)
        val textSize = view.resources.getDimension(R.dimen.subheader_text_size)
        // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX to avoid
        // scaling it twice.
        view.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        view.tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }
}
