/*
 * Represents one open order as a swipeable card in the worker's new-orders list. createViewHolder
 * wraps a row inflated from item_order_new. bindViewHolder then sets the drag lock, checkbox and
 * selection colour from the adapter's mode, and fills the texts through the holder's setOrder.
 * Items compare equal by order id alone, whatever header they carry.
 */
package ru.wz.android.mainUserScreens.worker.ordersLists.workerNew.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.AbstractOrderItem;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.HeaderOrderItem;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.SwipeRevealOrderViewHolder;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.utils.DateUtils;
import ru.wz.android.utils.ViewUtil;
import ru.wz.android.utils.extensions.byClass.FloatKt;

public class WorkerNewOrderItem extends AbstractOrderItem<WorkerNewOrderItem.OrderViewHolder> {

    static final String TAG = WorkerNewOrderItem.class.getSimpleName();

    public WorkerNewOrderItem(OrderPublic order) {
        // The item starts without a header; WorkerNewItemsFactory assigns one later through
        // setHeader.
        this(null, order);
    }

    public WorkerNewOrderItem(HeaderOrderItem header, OrderPublic order) {
        super(header, order);
    }

    @Override
    public OrderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new OrderViewHolder(view);
    }

    @Override
    public boolean equals(Object o) {
        // Only order ids are compared, so a changed order with the same id still equals its older
        // item.
        return o instanceof WorkerNewOrderItem && this.order.getId() == ((WorkerNewOrderItem) o).order.getId();
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, OrderViewHolder holder, int position, List payloads) {
        // Режим выбора активен, если адаптер не в режиме ожидания (0)
        boolean selectMode = (adapter.getMode() != 0);
        // Разрешаем или запрещаем свайп лейаут
        holder.getSwipeRevealLayout().setLockDrag(selectMode);
        // Разрешаем показ чек бокса
        holder.setCheckBoxVisible(selectMode);

        holder.setOrder(order);
        if (selectMode) {
            // Устанавливаем элемент активным, если он активен
            holder.setItemSelected(holder.itemView.isActivated());
        } else {
            holder.setItemSelected(false);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_order_new;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    /**
     * Holds the row's views and fills them from an order. The fields are bound in the constructor,
     * so none may be used before it finishes.
     */
    protected class OrderViewHolder extends SwipeRevealOrderViewHolder {

        @BindView(R.id.it_order_new_main)
        SwipeRevealLayout swipeRevealLayout;

        @BindView(R.id.item_order_title)
        TextView tvTitle;

        @BindView(R.id.item_order_description)
        TextView tvDescription;

        @BindView(R.id.item_order_price)
        TextView tvMoney;

        @BindView(R.id.item_order_time)
        TextView tvTime;

        @BindView(R.id.view_order_new_card_layout)
        ViewGroup cardLayout;

        @BindView(R.id.item_order_checkbox)
        CheckBox checkBox;

        @BindView(R.id.item_order_location)
        TextView tvLocation;

        @BindView(R.id.item_order_personal)
        TextView tvPersonal;

        @Override
        public SwipeRevealLayout getSwipeRevealLayout() {
            return swipeRevealLayout;
        }

        @Override
        public void onAttached() {
            // WorkerNewOrderItem.this is the item whose createViewHolder built this holder, not
            // necessarily the item bound to it last.
            Log.i(TAG, "attached " + WorkerNewOrderItem.this.order.getId());
        }

        public OrderViewHolder(View rowView) {
            super(rowView);
            // Fills the annotated fields from rowView; a missing id throws here.
            ButterKnife.bind(this, rowView);
        }

        public void setOrder(OrderPublic order) {
            tvTitle.setText(order.getSubject());
            // A null or empty description hides the view with GONE, so it takes no space.
            if (order.getDescription() != null && !TextUtils.isEmpty(order.getDescription())) {
                tvDescription.setVisibility(View.VISIBLE);
                tvDescription.setText(order.getDescription());
            } else {
                tvDescription.setVisibility(View.GONE);
            }

            if (order.getCity() == null) {
                tvLocation.setVisibility(View.GONE);
            } else {
                tvLocation.setText(order.getCity().toString());
                tvLocation.setVisibility(View.VISIBLE);
            }

            // A personal recipient id shows the personal label. Its left margin is 8dp when the
            // order has a non-zero city id and 0 otherwise.
            if (order.getPersonalToId() != 0L) {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) tvPersonal.getLayoutParams();
                if (order.getCityId() != 0) {
                    lp.leftMargin = ViewUtil.convertDpToPixel(8f);
                } else {
                    lp.leftMargin = 0;
                }
                tvPersonal.setLayoutParams(lp);
                tvPersonal.setVisibility(View.VISIBLE);
            } else {
                tvPersonal.setVisibility(View.GONE);
            }

            // The price is truncated to int before the test, so 0.5 also counts as no price and
            // shows the bold 20sp placeholder. Each branch sets size, style and colour, since a
            // rebound row may still carry the other branch's values.
            if ((int) order.getPrice() == 0) {
                tvMoney.setText(R.string.order_no_price_card);
                tvMoney.setTextSize(20f);
                tvMoney.setTypeface(tvMoney.getTypeface(), Typeface.BOLD);
                tvMoney.setTextColor(itemView.getResources().getColor(R.color.primary_dark));
            } else {
                tvMoney.setText(FloatKt.getPriceString(order.getPrice()));
                tvMoney.setTextSize(16f);
                tvMoney.setTypeface(tvMoney.getTypeface(), Typeface.NORMAL);
                tvMoney.setTextColor(itemView.getResources().getColor(R.color.text_color_primary));
            }

            tvTime.setText(DateUtils.durationToStringShort(order.getDuration(), tvTime.getResources()));
        }

        /**
         * The checkbox state and the card background always change together: primary_dark_lite
         * when selected, white otherwise.
         */
        public void setItemSelected(boolean selected) {
            checkBox.setChecked(selected);
            if (selected) {
                cardLayout.setBackgroundColor(swipeRevealLayout.getResources().getColor(R.color.primary_dark_lite));
            } else {
                cardLayout.setBackgroundColor(swipeRevealLayout.getResources().getColor(R.color.white));
            }
        }

        public void setCheckBoxVisible(boolean visibile) {
            // INVISIBLE rather than GONE keeps the checkbox's space, so the card layout does not
            // shift when select mode toggles.
            checkBox.setVisibility(visibile ? View.VISIBLE : View.INVISIBLE);
        }

    }

}
