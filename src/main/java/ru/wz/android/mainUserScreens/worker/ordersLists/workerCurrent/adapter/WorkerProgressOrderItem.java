/*
 * Builds the worker's in-progress order card. The item records the order's customer as partnerId.
 * Each bind hands the order, its customer, the unread count and the online status to
 * OrderViewHolder.update, which fills the title, price, partner name and avatar, deadline and
 * unread badge. WorkerAfterWorkItem reuses this item and holder unchanged, so update itself hides
 * the deadline unless the order is in progress.
 */
package ru.wz.android.mainUserScreens.worker.ordersLists.workerCurrent.adapter;

import android.view.View;
import android.widget.TextView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.AbstractOrderItem;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.HeaderOrderItem;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.SwipeRevealOrderViewHolder;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.OrderStatusCode;
import ru.wz.android.models.candidate.User;
import ru.wz.android.utils.extensions.byClass.FloatKt;
import ru.wz.android.utils.extensions.byClass.ImageViewKt;
import ru.wz.android.utils.extensions.byClass.LongKt;
import ru.wz.android.views.AvatarView;

/**
 * Card of an order in the worker's current orders list if the order has status 'IN_PROGRESS': the
 * employer, the price, the deadline and the unread messages.
 */
public class WorkerProgressOrderItem extends AbstractOrderItem<WorkerProgressOrderItem.OrderViewHolder> {

    public WorkerProgressOrderItem(HeaderOrderItem header, OrderPublic order) {
        super(header, order);
        // For a worker, the partner of an order is its customer.
        partnerId = order.getCustomerId();
    }

    @Override
    public int getLayoutRes() {
        // A layout without the swipe-reveal part, matching getSwipeRevealLayout returning null.
        return R.layout.item_order_worker_noreveal;
    }

    @Override
    public OrderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new OrderViewHolder(view);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, OrderViewHolder holder, int position, List payloads) {
        // Every bind calls update, so all fields are rewritten from the current order and nothing
        // survives from a reused holder.
        holder.update(order, order.getCustomer(), getUnreadMessageCount(), getOnlineStatus());
    }

    protected class OrderViewHolder extends SwipeRevealOrderViewHolder {

        private final TextView tvTitle;
        private final TextView tvMoney;
        private final TextView tvName;
        private final TextView tvTime;
        private final TextView tvNotifications;
        private final AvatarView avatarView;

        public OrderViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.item_order_title);
            tvMoney = view.findViewById(R.id.item_order_price);
            tvName = view.findViewById(R.id.item_order_partner_name);
            tvTime = view.findViewById(R.id.item_order_time);
            tvNotifications = view.findViewById(R.id.item_order_notifications);
            avatarView = view.findViewById(R.id.order_avatar);
        }

        @Override
        public SwipeRevealLayout getSwipeRevealLayout() {
            // This card has no swipe-reveal layout.
            return null;
        }

        @Override
        public void onAttached() {
        }

        @Override
        public void onDetached() {
            // Nothing to close: the card does not swipe.
        }

        /**
         * @param onlineStatus 0 while the partner's status is unknown
         */
        public void update(OrderPublic order, User partner, int unreadMessageCount, int onlineStatus) {
            tvTitle.setText(order.getSubject());
            tvMoney.setText(FloatKt.getPriceString(order.getPrice()));

            // Without a customer, the name is cleared and the empty avatar is shown, so a recycled
            // holder does not keep the previous order's partner.
            if (partner != null) {
                tvName.setText(partner.getFullName());
                ImageViewKt.loadAvatar(avatarView.getPhotoView(), partner.getAvatar(), R.drawable.ic_avatar_empty);
            } else {
                tvName.setText("");
                avatarView.getPhotoView().setImageResource(R.drawable.ic_avatar_empty);
            }

            // Both conditions are needed: an in-progress order with deadline 0 shows no time, and
            // an after-work order never shows it, even with a deadline set.
            if (order.getStatus() == OrderStatusCode.IN_PROGRESS.statusCode && order.getDeadline() > 0) {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(LongKt.deadlineTimeToString(order.getDeadline()));
            } else {
                tvTime.setVisibility(View.GONE);
            }

            // A count of 3 shows the badge with "3"; 0 or a negative count hides it. Each branch
            // sets visibility, so recycling cannot leave a stale badge.
            if (unreadMessageCount > 0) {
                tvNotifications.setVisibility(View.VISIBLE);
                tvNotifications.setText(String.valueOf(unreadMessageCount));
            } else {
                tvNotifications.setVisibility(View.GONE);
            }
        }
    }
}
