/*
 * Extends the name and value view with an icon. Its init override inflates the icon layout and
 * then applies the name, value and icon attributes; the view getters are overridable so a subclass
 * can swap in another layout while reusing setIcon and setIco.
 */
package ru.wz.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import ru.wz.android.R;
import ru.wz.android.databinding.ViewIcoNameValueBinding;

public class IcoNameValueView extends NameValueView{
	private ViewIcoNameValueBinding binding;

	public IcoNameValueView(Context context) {
		super(context);
	}

	public IcoNameValueView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public IcoNameValueView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void init(AttributeSet attrs) {
		// Inflation must come first, since setIcon reaches the image through getIvIco and the
		// binding.
		binding = ViewIcoNameValueBinding.inflate(LayoutInflater.from(getContext()), this, true);
		setNameValue(attrs);
		setIcon(attrs);
	}

	/**
	 * Reads R.styleable.ico_icoSrc. A missing attribute yields null and keeps the layout's
	 * image.
	 */
	protected void setIcon(AttributeSet attrs) {
		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ico, 0, 0);
		Drawable icoDrawable = null;
		try {
			icoDrawable = a.getDrawable(R.styleable.ico_icoSrc);
		} catch (Exception e) {
			e.printStackTrace();
		}

		a.recycle();
		if (icoDrawable != null) {
			getIvIco().setImageDrawable(icoDrawable);
		}
	}

	public void setIco(int resourceInt) {
		// Takes a drawable resource id and replaces whatever icon the attributes set.
		getIvIco().setImageResource(resourceInt);
	}

	public ImageView getIvIco() {
		return binding.icoNameValueIconIV;
	}

	@Override
	public TextView getTvName() {
		return binding.nameValueNameTV;
	}

	@Override
	public TextView getTvValue() {
		return binding .nameValueValueTV;
	}
}
