/*
 * Reuses IcoNameValueView's attribute handling over a vertical layout; overriding init and the
 * three view getters redirects the parent's work onto this layout's views.
 */
package ru.wz.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import ru.wz.android.databinding.ViewIcoNameValueVerticalBinding;

public class IcoNameValueVerticalView extends IcoNameValueView {
	private ViewIcoNameValueVerticalBinding binding;

	public IcoNameValueVerticalView(Context context) {
		super(context);
	}

	public IcoNameValueVerticalView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public IcoNameValueVerticalView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void init(AttributeSet attrs) {
		// Inflates the vertical layout in place of the parent's; because getIvIco is overridden,
		// setIcon puts the XML icon into this layout's image.
		binding = ViewIcoNameValueVerticalBinding.inflate(LayoutInflater.from(getContext()), this, true);
		setNameValue(attrs);
		setIcon(attrs);
	}

	@Override
	public TextView getTvName() {
		return binding.nameValueNameTV;
	}

	@Override
	public TextView getTvValue() {
		return binding .nameValueValueTV;
	}

	@Override
	public ImageView getIvIco() {
		return binding.icoNameValueIconIV;
	}
}
