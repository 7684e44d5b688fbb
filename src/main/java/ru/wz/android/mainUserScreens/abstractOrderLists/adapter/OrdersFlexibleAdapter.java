/*
 * Adapter for order lists, built on FlexibleAdapter. It gives the action listener to each
 * swipe-reveal holder it creates. When the selection mode changes, it locks and closes swiping on
 * visible rows. When it is detached from the RecyclerView, it tells the items of bound holders
 * that they are detached. It also pushes per-order unread message counts into items and rebinds
 * only the rows whose count changed. setItemActionListener has to be called before holders are
 * created, because the listener is handed to a holder only at creation.
 */
package ru.wz.android.mainUserScreens.abstractOrderLists.adapter;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.ViewBinderHelper;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

import ru.wz.android.mainUserScreens.interfaces.IAttachDetachedListener;
import ru.wz.android.utils.RecyclerAdapterUtil;

public class OrdersFlexibleAdapter extends FlexibleAdapter<AbstractOrderItem> {

    final static String TAG = OrdersFlexibleAdapter.class.getSimpleName();

    /**
     * Shared swipe-state helper; with open-only-one set, opening one row closes any other open
     * row.
     */
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();

    private IItemActionListener listener;

    public OrdersFlexibleAdapter(List<AbstractOrderItem> items) {
        super(items);
        viewBinderHelper.setOpenOnlyOne(true);
    }

    public void setItemActionListener(IItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (SwipeRevealOrderViewHolder.class.isInstance(holder)) {
            ((SwipeRevealOrderViewHolder)holder).setItemActionListener(listener);
        }
        return holder;
    }

    @Override
    public void setMode(final int mode) {
        // Visible holders are updated before the mode changes: any mode other than 0 (idle) locks
        // dragging, and each row closes with animation. Holders that are off screen are not
        // touched here.
        RecyclerAdapterUtil.allVisibleHolder(getRecyclerView(), new RecyclerAdapterUtil.IAction() {
            @Override
            public void execute(RecyclerView.ViewHolder viewHolder) {
                if (SwipeRevealOrderViewHolder.class.isInstance(viewHolder)) {
                    ((SwipeRevealOrderViewHolder) viewHolder).getSwipeRevealLayout().setLockDrag(mode != 0);
                    ((SwipeRevealOrderViewHolder) viewHolder).getSwipeRevealLayout().close(true);
                }
            }
        });
        super.setMode(mode);
    }

    public ViewBinderHelper getViewBinderHelper() {
        return this.viewBinderHelper;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        Log.i(TAG, "recycled ");

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Rebinds the row as it reattaches. This is skipped while a layout is being computed, when
        // RecyclerView rejects notify calls, and also while it is animating.
        if (!getRecyclerView().isComputingLayout() && !getRecyclerView().isAnimating()) {
            notifyItemChanged(holder.getAdapterPosition());
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Items are notified before super detaches the adapter.
        onDestroy(recyclerView);
        Log.i(TAG, "dettached from recycle ");
        super.onDetachedFromRecyclerView(recyclerView);
    }

    // Notifies the items of all bound view holders that they are detached
    public void onDestroy(RecyclerView recyclerView) {
        Log.i(TAG, "manual destroy ");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only linear layout managers are handled; with any other manager no item is notified.
        if (layoutManager instanceof LinearLayoutManager) {
            try {
                int itemCount = layoutManager.getItemCount();
                // Walks every adapter position, not only the visible ones.
                // findViewHolderForAdapterPosition gives null for rows without a bound holder, and
                // onViewHolderDetach ignores null.
                for (int i = 0; i < itemCount; i++) {
                    onViewHolderDetach(recyclerView.findViewHolderForAdapterPosition(i));
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    @Override
    public void toggleSelection(int position) {
        super.toggleSelection(position);
        // Rebinds the row so its selected state shows at once.
        notifyItemChanged(position);
    }

    private void onViewHolderDetach(RecyclerView.ViewHolder holder) {
        if (holder == null) {
            return;
        }
        try {
            // Header holders are skipped, so header items never receive onDetached.
            if (holder instanceof HeaderOrderItem.HeaderViewHolder) {
                return;
            }
            AbstractOrderItem item = getItem(holder.getAdapterPosition());
            // The item is notified only if it implements the listener; the holder is not notified
            // here.
            if (item instanceof IAttachDetachedListener) {
                ((IAttachDetachedListener) item).onDetached();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateUnreadMessagesCount(SparseIntArray unreadMessagesCount) {
        for (int position = 0; position < getItemCount(); position++) {
            // The instanceof check also skips null items.
            if (!(getItem(position) instanceof AbstractOrderItem)) {
                continue;
            }
            AbstractOrderItem item = getItem(position);
            if (item.getOrder() == null) {
                continue;
            }
            int orderId = item.getOrder().getId();
            // SparseIntArray.get returns 0 for ids that are not in the map, so an order missing
            // from it is reset to zero unread. For example, an item with 3 unread and no entry
            // becomes 0 and its row is rebound.
            if (item.getUnreadMessageCount() != unreadMessagesCount.get(orderId)) {
                item.setUnreadMessageCount(unreadMessagesCount.get(orderId));
                Log.v(TAG, "Order: " + orderId + " changed messages count to " + item.getUnreadMessageCount());
                notifyItemChanged(position);
            }
        }
    }

    public boolean isAllItemsSelected() {
        for (int position = 0; position < getItemCount(); position++) {
            // Only positions holding an AbstractOrderItem are checked. If there are none, for
            // example in an empty list, the result is true.
            if (AbstractOrderItem.class.isInstance(getItem(position)) && !isSelected(position)) {
                return false;
            }
        }
        return true;
    }
}
