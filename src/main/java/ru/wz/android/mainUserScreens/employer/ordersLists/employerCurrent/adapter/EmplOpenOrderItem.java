/*
 * Card for an employer's order that is still open, showing title, price, a fixed search avatar, a
 * views-or-candidates line and an unread-message badge. The presenter's view-count updates reach
 * the card through setOrderViews, and bindViewHolder passes the current counts to
 * OrderViewHolder.update, which refills every view on each bind.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.adapter;

import android.view.View;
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
import ru.wz.android.models.OrderViews;
import ru.wz.android.utils.extensions.byClass.FloatKt;
import ru.wz.android.views.AvatarView;

/**
 * ListItem for the order's card in the employer's current orders list
 * if the order has status 'OPEN' or 'OPEN_PENDING' or 'PREMODERATION'
 */

public class EmplOpenOrderItem extends AbstractOrderItem<EmplOpenOrderItem.OrderViewHolder> {

    static final String TAG = "EmplOpenOrderItem";

    private OrderViews orderViews;

    public EmplOpenOrderItem(HeaderOrderItem header, OrderPublic order) {
        super(header, order);
        // Starts with a fresh OrderViews rather than null, so a card bound before any counts
        // arrive still takes the counts branch; a null passed later to setOrderViews blanks the
        // line instead.
        orderViews = new OrderViews();
    }

    public void setOrderViews(OrderViews orderViews) {
        this.orderViews = orderViews;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_order_queue;
    }

    @Override
    public OrderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new OrderViewHolder(view);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, OrderViewHolder holder, int position, List payloads) {
        holder.update(order, orderViews, getUnreadMessageCount());
    }

    protected class OrderViewHolder extends SwipeRevealOrderViewHolder {

        @BindView(R.id.it_main)
        LinearLayout mainLayout;

        @BindView(R.id.item_order_title)
        TextView tvTitle;

        @BindView(R.id.item_order_price)
        TextView tvMoney;

        @BindView(R.id.order_avatar)
        AvatarView avatarView;

        @BindView(R.id.item_order_partner_name)
        TextView tvName;

        @BindView(R.id.item_order_notifications)
        TextView tvNotifications;

        public OrderViewHolder(View view) {
            super(view);
        }

        @Override
        public void onAttached() {
            // The badge is hidden on attach; update shows it again when there are unread messages.
            tvNotifications.setVisibility(View.GONE);
        }

        @Override
        public SwipeRevealLayout getSwipeRevealLayout() {
            return null;
        }

        public void update(OrderPublic order, OrderViews orderViews, int unreadMessageCount) {
            tvTitle.setText(order.getSubject());

            // A price of exactly 0 shows a no-price label in a distinct color instead of a
            // formatted amount.
            if (order.getPrice() == 0.0f) {
                tvMoney.setText(R.string.order_no_price_card);
                tvMoney.setTextColor(tvMoney.getResources().getColor(R.color.vacancy_create_category_selected_bg));
            } else {
                tvMoney.setText(FloatKt.getPriceString(order.getPrice()));
                tvMoney.setTextColor(tvMoney.getResources().getColor(R.color.text_color_primary));
            }

            // Open orders show a fixed search icon rather than a partner photo.
            avatarView.getPhotoView().setImageResource(R.drawable.ic_cat_search);

            orderViews(tvName, orderViews, order);

            // unread messages
            if (unreadMessageCount > 0) {
                tvNotifications.setVisibility(View.VISIBLE);
                tvNotifications.setText(String.valueOf(unreadMessageCount));
            } else {
                tvNotifications.setVisibility(View.GONE);
            }
        }

        /**
         * With no candidates, a personal order (non-zero personal recipient id) says it has none
         * and any other order shows views plus declines, e.g. 10 views and 2 declines read as 12.
         * With three or more candidates the queue is added: 3 candidates and 4 queued give 7,
         * while 2 and 4 stay 2. The same number picks the plural form.
         */
        private void orderViews(TextView textView, OrderViews views, OrderPublic order) {
            if (views != null) {
                if (views.getCandidates() == 0) {
                    if (order.getPersonalToId() != 0) {
                        textView.setText(R.string.order_list_personal_no_candidate);
                    } else {
                        textView.setText(textView.getResources().getString(R.string.order_list_views, views.getViews() + views.getDeclines()));
                    }
                } else {
                    int candidates = views.getCandidates();
                    if (candidates >= 3) {
                        candidates = candidates + views.getQueue();
                    }
                    textView.setText(textView.getResources().getQuantityString(R.plurals.order_list_candidates, candidates, candidates));
                }
            } else {
                textView.setText("");
            }
        }

    }
}
