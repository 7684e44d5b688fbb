/*
 * Builds an empty-state placeholder from an inflated layout with an icon, title, text, optional
 * hint and an action button. init applies the XML attributes once, and the setters let code
 * replace the texts, icon, hint and button later.
 */
package ru.wz.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.StringRes;

import ru.wz.android.R;
import ru.wz.android.databinding.ViewDefaultStubBinding;

public class DefaultStubView extends LinearLayout {
	private ViewDefaultStubBinding binding;

	public DefaultStubView(Context context) {
		super(context);
		init(null);
	}

	public DefaultStubView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public DefaultStubView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(attrs);
	}

	private void init(AttributeSet attrs) {
		binding = ViewDefaultStubBinding.inflate(LayoutInflater.from(getContext()), this, true);
		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DefaultStubView, 0, 0);
		try {

			int stringRes = a.getResourceId(R.styleable.DefaultStubView_stubTitle, 0);
			// A resource id of 0 means the attribute is absent, so the layout's own text stays.
			if (stringRes != 0) binding.defaultStubTitleTV.setText(stringRes);

			stringRes = a.getResourceId(R.styleable.DefaultStubView_stubText, 0);
			if (stringRes != 0) binding.defaultStubTextTV.setText(stringRes);

			int iconWidth = a.getDimensionPixelSize(R.styleable.DefaultStubView_stubIconWidth, 0);
			int iconHeight = a.getDimensionPixelSize(R.styleable.DefaultStubView_stubIconHeight, 0);
			// Both sizes must be set; a width of 48dp with no height leaves the layout params
			// untouched.
			if (iconWidth != 0 && iconHeight != 0) {
				ViewGroup.LayoutParams lp = binding.defaultStubIconIV.getLayoutParams();
				lp.width = iconWidth;
				lp.height = iconHeight;
				binding.defaultStubIconIV.setLayoutParams(lp);
			}

			// Falls back to ic_no_tasks, so the icon is replaced here even without the attribute.
			int imgRes = a.getResourceId(R.styleable.DefaultStubView_stubIcon, R.drawable.ic_no_tasks);
			binding.defaultStubIconIV.setImageResource(imgRes);


			// The button stays as inflated unless the attribute is explicitly false.
			boolean buttonRes = a.getBoolean(R.styleable.DefaultStubView_stubShowButton, true);
			if (!buttonRes)
				hideButton();

		} catch (Exception e) {
			e.printStackTrace();
		}

		a.recycle();
	}

	public void setIconResource(int resId) {
		if (binding.defaultStubIconIV != null)
			binding.defaultStubIconIV.setImageResource(resId);
	}

	public void setTitle(String title) {
		binding.defaultStubTitleTV.setText(title);
	}

	public void setTitle(@StringRes int title) {
		binding.defaultStubTitleTV.setText(title);
	}

	public void setText(String text) {
		binding.defaultStubTextTV.setText(text);
	}

	public void setText(@StringRes int text) {
		binding.defaultStubTextTV.setText(text);
	}

	public void setHint(String text) {
		binding.defaultStubHintTV.setText(text);
		// An empty string hides the hint row; text must not be null because isEmpty is called on
		// it.
		binding.defaultStubHintTV.setVisibility(text.isEmpty() ? GONE : VISIBLE);
	}

	public void setHint(@StringRes int text) {
		binding.defaultStubHintTV.setText(text);
		// Always shows the hint, even if the resource resolves to an empty string.
		binding.defaultStubHintTV.setVisibility(VISIBLE);
	}

	public void hideButton() {
		// Disabling as well as hiding keeps the button from reacting to clicks; setButton turns
		// both back on.
		binding.defaultStubButton.setEnabled(false);
		binding.defaultStubButton.setVisibility(View.GONE);
	}

	public void setButton(@StringRes int text, View.OnClickListener l) {
		binding.defaultStubButton.setEnabled(true);
		binding.defaultStubButton.setVisibility(View.VISIBLE);
		binding.defaultStubButton.setText(text);
		binding.defaultStubButton.setOnClickListener(l);
	}
}
