/*
 * Draws one draft order in a FlexibleAdapter list as a swipeable card. bindViewHolder reads the
 * adapter's mode to decide whether the list is in selection mode. In selection mode it locks
 * swiping and shows the checkbox; otherwise the checkbox is invisible. It then fills title,
 * description and price through setOrder and matches the checkbox and card background to the row's
 * activated state. Finally it closes any open swipe and re-measures the front layout, so reused
 * rows fit their new content.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerDraft.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.zendesk.util.StringUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.AbstractOrderItem;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.HeaderOrderItem;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.SwipeRevealOrderViewHolder;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.utils.LayoutWrapContentUpdater;
import ru.wz.android.utils.extensions.byClass.FloatKt;

public class EmplDraftOrderItem extends AbstractOrderItem<EmplDraftOrderItem.OrderDraftViewHolder> {
    static final String TAG = EmplDraftOrderItem.class.getSimpleName();

    public EmplDraftOrderItem(HeaderOrderItem header, OrderPublic order) {
        super(header, order);
    }

    @Override
    public OrderDraftViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new OrderDraftViewHolder(view);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, final OrderDraftViewHolder holder, int position, List payloads) {
        // any mode other than idle means the list is in selection mode
        boolean inSelectionMode = adapter.getMode() != 0;
        holder.getSwipeRevealLayout().setLockDrag(inSelectionMode);
        holder.setCheckBoxVisible(inSelectionMode);
        holder.setOrder(order);
        if (inSelectionMode)
            holder.setItemSelected(holder.itemView.isActivated());

        // close(false) shuts the row without animation, so a recycled holder never shows another
        // row's revealed swipe actions.
        holder.getSwipeRevealLayout().close(false);
        // The description can switch between GONE and VISIBLE from one order to the next, so the
        // front layout's wrap-content size is recomputed after binding.
        LayoutWrapContentUpdater.wrapContentAgain(holder.getFrontLayout());
    }

    @Override
    public String toString() {
        return new StringBuilder().append("EmplDraftOrderItem[")
                .append(order.getId())
                .append("] ")
                .append(order.getSubject())
                .toString();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_order_draft;
    }

    public class OrderDraftViewHolder extends SwipeRevealOrderViewHolder {

        @BindView(R.id.item_order_title)
        TextView tvTitle;

        @BindView(R.id.item_order_price)
        TextView tvMoney;

        @BindView(R.id.item_order_description)
        TextView tvDescription;

        @BindView(R.id.item_order_checkbox)
        CheckBox checkBox;

        @BindView(R.id.it_main)
        SwipeRevealLayout swipeRevealLayout;

        @BindView(R.id.view_order_draft_card_layout)
        LinearLayout cardLayout;

        public OrderDraftViewHolder(View view) {
            super(view);
        }

        @Override
        public void onAttached() {
        }

        @Override
        public SwipeRevealLayout getSwipeRevealLayout() {
            return swipeRevealLayout;
        }

        /**
         * An empty description is hidden with GONE so it takes no space. The text colour is set
         * again on each bind because the holder may be reused.
         */
        public void setOrder(OrderPublic item) {
            tvTitle.setText(item.getSubject());
            if (StringUtils.isEmpty(item.getDescription())) {
                tvDescription.setVisibility(View.GONE);
            } else {
                tvDescription.setVisibility(View.VISIBLE);
                tvDescription.setText(item.getDescription());
            }

            tvMoney.setText(FloatKt.getPriceString(item.getPrice()));
            tvMoney.setTextColor(tvMoney.getResources().getColor(R.color.text_color_primary));
            setItemSelected(itemView.isActivated());
        }

        /**
         * Selected rows get a ticked box and the primary_dark_lite card background; unselected
         * rows get an unticked box and white.
         */
        private void setItemSelected(boolean selected) {
            checkBox.setChecked(selected);
            if (selected)
                cardLayout.setBackgroundColor(swipeRevealLayout.getResources().getColor(R.color.primary_dark_lite));
            else
                cardLayout.setBackgroundColor(swipeRevealLayout.getResources().getColor(R.color.white));
        }

        /**
         * INVISIBLE rather than GONE keeps the checkbox's space, so the row layout does not shift
         * when selection mode toggles.
         */
        public void setCheckBoxVisible(boolean isVisible) {
            checkBox.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }

    }
}
