package ru.wz.android.shared.files.adapters

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.R

/**
 * Gap between attached files in a horizontal list; none before the first file.
 */
class AttachedFilesSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = view.resources.getDimensionPixelSize(R.dimen.default_margin_small)
        }
    }
}
