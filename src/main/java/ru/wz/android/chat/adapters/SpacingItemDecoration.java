package ru.wz.android.chat.adapters;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.R;

/**
 * Every item gets the same bottom spacing whatever its content. Only the first item also gets top
 * spacing.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int spacingInPixels = view.getResources().getDimensionPixelSize(R.dimen.chat_messages_list_item_spacing);
        outRect.bottom = spacingInPixels;

        // Add top margin only for the first item to avoid double space between items
        if(parent.getChildPosition(view) == 0)
            outRect.top = spacingInPixels;
    }
}
