/*
 * Drives swipe gestures on chat rows without ever removing a row. Only user messages can be
 * swiped, only towards the start edge, and only while multi-selection is off. onChildDraw caps the
 * row's visible shift at a fraction of the list width and calls the swipe listener once the drag
 * passes that cap. While the finger is down it also draws an icon that slides in and fades up
 * behind the row. onSwiped is empty, so the listener call is the only effect a swipe has.
 */
package ru.wz.android.chat.adapters;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageViewHolder;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.models.interfaces.IMessage;

/**
 * Страшный класс для поддержки работы свайпов
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private static final float SWIPE_WIDTH_FRACTION = 0.3f; // доля длины видимая при свайпе

    public interface ISwipeListener {
        void onItemSwiped(int viewHolderPosition);
    }

    private ISwipeListener swipeListener;
    private MultiSelectionHelper multiSelectionHelper;

    private static final String TAG = ItemTouchHelperCallback.class.getSimpleName();

    public ItemTouchHelperCallback(ISwipeListener swipeListener, MultiSelectionHelper multiSelectionHelper) {
        this.swipeListener = swipeListener;
        this.multiSelectionHelper = multiSelectionHelper;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag flags are 0 and the swipe flag is START, which ItemTouchHelper maps to left or
        // right by layout direction. Rows that aren't message holders, and every row during
        // multi-selection, get no movement.
        if (viewHolder instanceof AbstractMessageViewHolder && !multiSelectionHelper.isSelectionInProgress() && IMessage.TYPES_USERS.contains(((AbstractMessageViewHolder) viewHolder).getMessage().getType())) {
            return makeMovementFlags(0, ItemTouchHelper.START);
        }
        return 0;
    }

    @Override
    public void onChildDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Example: a 1000 px list allows at most 300 px, so a drag to -450 is drawn at -300 and
        // triggers the listener.
        final float limitSwipeWidth = recyclerView.getWidth() * SWIPE_WIDTH_FRACTION;
        if (dX > 0) {
            if (dX > limitSwipeWidth) {
                // Called on every frame past the cap, so one gesture can report the same position
                // many times.
                swipeListener.onItemSwiped(viewHolder.getAdapterPosition());
                super.onChildDraw(canvas, recyclerView, viewHolder, limitSwipeWidth, dY, actionState, isCurrentlyActive);
            } else {
                super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY,
                        actionState, isCurrentlyActive);
            }
        } else {
            if (dX < -limitSwipeWidth) {
                swipeListener.onItemSwiped(viewHolder.getAdapterPosition());
                super.onChildDraw(canvas, recyclerView, viewHolder, -limitSwipeWidth, dY, actionState, isCurrentlyActive);
            } else {
                super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }

        // The icon is drawn only while the finger is down, so it vanishes as soon as the row
        // starts settling back.
        if (isCurrentlyActive) {
            final Drawable d = ContextCompat.getDrawable(viewHolder.itemView.getContext(),
                    R.drawable.ic_change);
            final int intrW = d.getIntrinsicWidth();
            final int intrH = d.getIntrinsicHeight();

            // icon is centered vertically in the item
            final int itemHeight = viewHolder.itemView.getBottom() - viewHolder.itemView.getTop();
            final int topYDiff = itemHeight / 2 - intrH / 2;
            final int topY = viewHolder.itemView.getTop() + topYDiff;
            final int bottomY = topY + intrH;

            // Stays MAX_VALUE when dX is 0, which skips drawing.
            int leftX = Integer.MAX_VALUE; // default value, to not accidentally draw
            int alpha = 0;

            if (dX < 0) {
                // For a leftward drag the icon rests two icon widths in from the right edge. Until
                // the drag covers that distance, it is pushed further right by the missing amount.
                // Example: width 48, right edge 1000, dX -30 gives 904 + 96 - 30 = 970; from dX
                // -96 on it stays at 904.
                final int leftBound = viewHolder.itemView.getRight() - 2 * intrW;
                leftX = leftBound;
                final int frontStart = -2 * intrW;
                if (dX > frontStart) {
                    leftX = (int) (leftBound + (2 * intrW + dX));
                }
                final float d2 = -dX / intrW;
                // Opacity grows by 85 per icon width dragged: dX -48 gives 85, and at -144 it
                // reaches 255, with larger values capped below.
                alpha = (int) ((d2 / 3f) * 255);
            } else if (dX > 0) {
                // Mirror case for a rightward drag, with the icon resting one icon width in from
                // the left edge.
                final int leftBound = viewHolder.itemView.getLeft() + intrW;
                leftX = leftBound;
                final int frontStart = 2 * intrW;
                if (dX < frontStart) {
                    leftX = (int) (leftBound + (dX - 2 * intrW));
                }
                final float d2 = dX / intrW;
                alpha = (int) ((d2 / 3f) * 255);
            }

            // Dragging past three icon widths would push the value above 255.
            if (alpha > 0xFF) {
                alpha = 0xFF;
            }

            if (leftX != Integer.MAX_VALUE) {
                d.setBounds(leftX, topY, leftX + intrW, bottomY);
                d.setAlpha(alpha);
                d.draw(canvas);
            }
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // No reordering; the drag flags are already 0.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Swipes start from a touch on the row itself.
        return true;
    }
}
