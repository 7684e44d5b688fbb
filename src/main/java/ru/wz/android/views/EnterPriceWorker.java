/*
 * Compound price view for a worker answering an order. It inflates its own layout and binds the
 * child views in every constructor. showNoPrice() chooses between two states. When the order has
 * an offered price above zero, it shows that price as read-only text in the selected colour.
 * Otherwise it shows the editable price field with the accent colour. showNoPriceExact() and the
 * two error methods rewrite only the hint line under the price, so a caller can switch between the
 * plain hint and limit errors without touching the rest of the view.
 */
package ru.wz.android.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.wz.android.R;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.utils.DateUtils;

public class EnterPriceWorker extends LinearLayout {

    @BindView(R.id.view_enter_price_worker_layout) View layNoPrice;
    @BindView(R.id.view_enter_price_worker_duration) TextView tvNoPriceDuration;
    @BindView(R.id.view_enter_price_worker_exact) TextView tvNoPriceExact;
    @BindView(R.id.view_enter_price_worker) EditText etPrice;
    @BindView(R.id.view_enter_price_worker_ico) ImageView ivNoPrice;
    @BindView(R.id.view_enter_price_worker_text) TextView tvPriceText;

    public EnterPriceWorker(Context context) {
        super(context);
        init();
    }

    public EnterPriceWorker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EnterPriceWorker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        inflate(getContext(), R.layout.view_enter_price_worker, this);
        ButterKnife.bind(this);
    }

    /**
     * Expects a non-null order; the duration line is always filled, whatever the price.
     */
    public void showNoPrice(OrderPublic orderPublic) {
        tvNoPriceDuration.setText(DateUtils.durationToStringShort(orderPublic.getDuration(), getResources()));
        // For example, an offered price of 500 shows the offer text and hides the input, while 0
        // or a negative value leaves the input editable.
        if (orderPublic.getOfferedPrice() > 0) {
            tvNoPriceExact.setText(getResources().getString(R.string.order_price_offer, orderPublic.getOfferedPrice()));
            tvNoPriceExact.setTextColor(getResources().getColor(R.color.vacancy_create_category_selected_bg));
            tvPriceText.setVisibility(VISIBLE);
            etPrice.setVisibility(GONE);
            ColorStateList stateList = AppCompatResources.getColorStateList(ivNoPrice.getContext(),
                    R.color.vacancy_create_category_selected_bg);
            // Wrapping lets tinting work through DrawableCompat on older platform versions; the
            // wrapped drawable is set back so the image view shows the tinted copy.
            Drawable drawable = DrawableCompat.wrap(ivNoPrice.getDrawable());
            DrawableCompat.setTintList(drawable, stateList);
            ivNoPrice.setImageDrawable(drawable);
        } else {
            tvPriceText.setVisibility(GONE);
            etPrice.setVisibility(VISIBLE);
            // Resets the hint line, which clears any earlier offer text or red limit error.
            showNoPriceExact();
            ColorStateList stateList = AppCompatResources.getColorStateList(ivNoPrice.getContext(), R.color.accent);
            Drawable drawable = DrawableCompat.wrap(ivNoPrice.getDrawable());
            DrawableCompat.setTintList(drawable, stateList);
            ivNoPrice.setImageDrawable(drawable);
        }
    }

    /**
     * The default hint in the secondary text colour, also used to clear a min or max error.
     */
    public void showNoPriceExact() {
        tvNoPriceExact.setText(R.string.order_worker_price);
        tvNoPriceExact.setTextColor(getResources().getColor(R.color.text_color_secondary));
    }

    /**
     * The limit is formatted into the string resource and shown in red, replacing any previous
     * hint.
     */
    public void showMinPriceError(int limit) {
        tvNoPriceExact.setText(getResources().getString(R.string.order_worker_price_error_price_limit_min, limit));
        tvNoPriceExact.setTextColor(getResources().getColor(R.color.red));
    }

    /**
     * Same as the minimum error but with the maximum-limit message; neither method changes
     * visibility.
     */
    public void showMaxPriceError(int limit) {
        tvNoPriceExact.setText(getResources().getString(R.string.order_worker_price_error_price_limit_max, limit));
        tvNoPriceExact.setTextColor(getResources().getColor(R.color.red));
    }
}
