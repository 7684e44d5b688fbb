/*
 * Base layout for a compatibility widget that pairs a rating view with a text line. Each
 * subclass's init inflates its own layout, binds the two child views and loads the descriptions
 * array, and setRating then shows the rating with its matching description.
 */
package ru.wz.android.orders.order.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import ru.wz.android.R;

public abstract class AbstractCompatibilityView extends LinearLayout {
	@BindView(R.id.v_compat_frame_rating)
	SuitabilityRatingView ratingView;
	@BindView(R.id.v_compat_frame_text)
	TextView textView;
	protected String[] descriptions;

	public AbstractCompatibilityView(Context context) {
		super(context);
		init();
	}

	public AbstractCompatibilityView(Context context, AttributeSet attr) {
		super(context, attr);
		init();
	}

	public AbstractCompatibilityView(Context context, AttributeSet attr, int defStyle) {
		super(context, attr, defStyle);
		init();
	}

	abstract void init();
					  
	public void setRating(int rating) {
		ratingView.setRating(rating);
		// The rating doubles as an index into descriptions, so it must lie between 0 and
		// descriptions.length - 1 or the lookup throws.
		textView.setText(descriptions[rating]);			
		}

}
