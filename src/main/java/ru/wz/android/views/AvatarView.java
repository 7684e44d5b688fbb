/*
 * Shows a photo with an optional authority badge from one inflated layout. The authorityEnabled
 * flag, read from XML in init or set later, gates the badge: setAuthority picks the badge image
 * from the stored level, and onMeasure insets the photo while the flag is on.
 */
package ru.wz.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ru.wz.android.R;
import ru.wz.android.databinding.ViewAvatarBinding;

public class AvatarView extends FrameLayout {
	private static final String TAG = AvatarView.class.getCanonicalName();
	boolean authorityEnabled;
	/**
	 * Kept so that enabling authority later reapplies the last level; the default 0 hides the
	 * badge.
	 */
	int authority;

	private ViewAvatarBinding binding;

	public AvatarView(Context context) {
		super(context);
		init(null);
	}

	public AvatarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(attrs);
	}

	private void init(AttributeSet attrs) {
		binding = ViewAvatarBinding.inflate(LayoutInflater.from(getContext()), this, true);
		if (attrs != null) {
			TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AvatarView, 0, 0);
			try {
				// It stays false when the attribute is absent.
				authorityEnabled = a.getBoolean(R.styleable.AvatarView_authorityEnabled, false);
			} catch (Exception e) {
				e.printStackTrace();
			}

			a.recycle();
		}

		// Runs even without attrs so badge visibility and padding match the flag after
		// construction.
		setAuthorityEnabled(authorityEnabled);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (authorityEnabled) {
			// Integer division truncates at each step: width 440 gives 3080/44 = 70, then 35
			// pixels per side.
			int h = getMeasuredWidth() * 7 / 44 / 2;
			// Skips setPadding when the inset is already applied, so measuring does not keep
			// requesting layout.
			if (binding.avatarPhotoIV.getPaddingLeft() != h) {
				// A height of 610 gives 610*17/61 = 170 pixels of top inset; the bottom padding
				// stays 0.
				int v = getMeasuredHeight() * 17 / 61;
				binding.avatarPhotoIV.setPadding(h, v, h, 0);
			}
		}
	}

	public void setAuthorityEnabled(boolean authorityEnabled) {
		this.authorityEnabled = authorityEnabled;
		if (authorityEnabled) {
			setAuthority(authority);
		} else {
			binding.avatarAuthorityIV.setVisibility(GONE);
			binding.avatarPhotoIV.setPadding(0, 0, 0, 0);
		}
		invalidate();
	}

	public void setAuthority(int authority) {
		this.authority = authority;
		// Levels 0 to 3 hide the badge, 4 and 5 show their own images, and other values leave it
		// unchanged; authorityEnabled is not checked here.
		switch (authority) {
			case 0:
			case 1:
			case 2:
			case 3:
				binding.avatarAuthorityIV.setVisibility(GONE);
				break;
			case 4:
				binding.avatarAuthorityIV.setVisibility(VISIBLE);
				binding.avatarAuthorityIV.setImageResource(R.drawable.el_authority_4);
				break;
			case 5:
				binding.avatarAuthorityIV.setVisibility(VISIBLE);
				binding.avatarAuthorityIV.setImageResource(R.drawable.el_authority_5);
				break;
		}
	}

	public ImageView getPhotoView() {
		return binding.avatarPhotoIV;
	}
}
