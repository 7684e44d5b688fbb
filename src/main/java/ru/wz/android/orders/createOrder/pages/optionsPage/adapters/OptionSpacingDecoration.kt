/*
 * Puts a small top gap above every option card except the first, so the cards are spaced without a
 * gap at the top of the list.
 */
package ru.wz.android.orders.createOrder.pages.optionsPage.adapters

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.R

/**
 * Отступ между карточками опций заказа. Над первой карточкой отступа нет.
 */
class OptionSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Both position 0 and NO_POSITION (-1) fail this test and get no offset.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = view.resources.getDimensionPixelSize(R.dimen.default_margin_small)
        }
    }
}
