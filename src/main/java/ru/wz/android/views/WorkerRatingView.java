/*
 * Shows a rating as an icon beside a value text, on a fixed background. Construction inflates the
 * layout, binds the two children, then reads ratingIcon, ratingValue and mainColor from the XML
 * attributes; later code can replace the text with setValue and switch its color with the selected
 * state.
 */
package ru.wz.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.wz.android.R;

/**
 * Отображение рейтинга в списке отзывов опция
 */
public class WorkerRatingView extends RelativeLayout {
    @BindView(R.id.frag_worker_rating_icon)
    ImageView ivIcon;
    @BindView(R.id.frag_worker_rating_value)
    TextView tvValue;

    /**
     * Read from the mainColor attribute, and black when that attribute is absent.
     */
    private int mainColor;

    public WorkerRatingView(final Context context) {
        super(context);
        init(null);
    }

    public WorkerRatingView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public WorkerRatingView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    protected void init(final AttributeSet attrs) {
        inflate(getContext(), R.layout.view_worker_rating, this);
        // Binding has to come after inflate and before setNameValue, which writes to the bound
        // icon and text.
        ButterKnife.bind(this);
        setNameValue(attrs);
        Drawable bgDrawable = getResources().getDrawable(R.drawable.bg_worker_rating_view);
        this.setBackground(bgDrawable);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Selected gives white text, otherwise the primary text color; the icon is not changed.
        int txColor = isSelected() ? R.color.white : R.color.text_color_primary;
        tvValue.setTextColor(getResources().getColor(txColor));
    }

    protected void setNameValue(final AttributeSet attrs) {
        String value = null;
        // Used as the icon when the attribute is absent or reading it throws.
        int icoResId = R.drawable.ic_feedback_neutral;
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.WorkerRatingView, 0, 0);

        try {
            icoResId = a.getResourceId(R.styleable.WorkerRatingView_ratingIcon, icoResId);
            value = a.getString(R.styleable.WorkerRatingView_ratingValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        a.recycle();

        // care about color
        final TypedArray b = getContext().obtainStyledAttributes(attrs, R.styleable.color, 0, 0);

        try {
            mainColor = b.getColor(R.styleable.color_mainColor, getResources().getColor(R.color.black));
        } catch (Exception e) {
            e.printStackTrace();
        }
        b.recycle();

        // set widgets
        ivIcon.setImageResource(icoResId);
        // Without a ratingValue attribute, the text set in the layout stays.
        if (value != null) {
            tvValue.setText(value);
        }
    }

    public void setValue(String value) {
        tvValue.setText(value);
    }
}
