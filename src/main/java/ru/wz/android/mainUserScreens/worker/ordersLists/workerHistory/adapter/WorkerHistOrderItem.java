package ru.wz.android.mainUserScreens.worker.ordersLists.workerHistory.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.AbstractOrderItem;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.HeaderOrderItem;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.SwipeRevealOrderViewHolder;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.utils.ImageLoad;
import ru.wz.android.utils.extensions.byClass.FloatKt;

/**
 * Row for one closed order in the worker's history list.
 */
public class WorkerHistOrderItem extends AbstractOrderItem<WorkerHistOrderItem.OrderViewHolder> {

    static final String TAG = "WorkerHistOrderItem";

    public WorkerHistOrderItem(HeaderOrderItem parent, OrderPublic order) {
        super(parent, order);
    }

    @Override
    public OrderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new OrderViewHolder(view);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, OrderViewHolder holder, int position, List payloads) {
        // Payloads are ignored, so every bind redraws the whole row.
        holder.setOrder(order, getUnreadMessageCount());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_order_history;
    }

    protected class OrderViewHolder extends SwipeRevealOrderViewHolder {

        @BindView(R.id.it_main) LinearLayout mainLayout;

        @BindView(R.id.item_order_ico)
        ImageView ivIco;
        @BindView(R.id.item_order_title)
        TextView tvTitle;
        @BindView(R.id.item_order_price)
        TextView tvMoney;
        @BindView(R.id.item_order_partner_name)
        TextView tvName;

        @BindView(R.id.item_order_notifications)
        TextView tvNotifications;

        public OrderViewHolder(View view) {
            super(view);
        }

        public void setOrder(OrderPublic op, int unreadMessageCount) {
            tvTitle.setText(op.getSubject());
            tvMoney.setText(FloatKt.getPriceString(op.getPrice()));
            // Avatar and name are set only when a customer is present. Without one, these views
            // keep whatever they already showed.
            if (op.getCustomer() != null) {
                ImageLoad.loadAvatar(op.getCustomer().getAvatar(), ivIco, R.drawable.ic_avatar_worker_44);
                tvName.setText(op.getCustomer().getFullName());
            }
            // The badge shows only for a positive count. Zero or a negative count hides it.
            if (unreadMessageCount > 0) {
                tvNotifications.setVisibility(View.VISIBLE);
                tvNotifications.setText(String.valueOf(unreadMessageCount));
            } else {
                tvNotifications.setVisibility(View.GONE);
            }
        }

        @Override
        public void onAttached() {
            // Attaching hides the badge. setOrder shows it again when there are unread messages.
            tvNotifications.setVisibility(View.GONE);
        }

        @Override
        public SwipeRevealLayout getSwipeRevealLayout() { return null; }
    }
}
