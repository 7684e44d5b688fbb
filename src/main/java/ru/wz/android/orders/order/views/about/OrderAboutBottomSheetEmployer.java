/*
 * Employer version of the about sheet. On top of the shared content it shows price, duration and
 * the employer status hint, and offers buttons to raise price and duration that forward to the
 * activity's employer presenter extension. Whether each raise button is visible is held in two
 * flags, so a setting made before the views exist takes effect the next time showOrder runs.
 */
package ru.wz.android.orders.order.views.about;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import ru.wz.android.R;
import ru.wz.android.models.OrderStatusCode;
import ru.wz.android.orders.order.OrderActivity;
import ru.wz.android.utils.DateUtils;
import ru.wz.android.utils.extensions.byClass.FloatKt;
import ru.wz.android.views.NameValueView;

@SuppressWarnings("WeakerAccess")
public class OrderAboutBottomSheetEmployer extends AbstractAboutBottomSheet {
	public static final String TAG = "OrderAboutBottomSheetEmployer";
	@BindView(R.id.frag_order_about_price)
	NameValueView nvPrice;
	@BindView(R.id.frag_order_about_price_inc_btn)
	View btnPriceInc;
	@BindView(R.id.frag_order_about_duration)
	NameValueView nvDuration;
	@BindView(R.id.frag_order_about_duration_inc_btn)
	View btnDurationInc;

	/**
	 * Remembered visibility of the raise buttons; both default to false, so the buttons stay
	 * hidden until enabled.
	 */
	private boolean increasePriceEnabled;
	private boolean increaseDurationEnabled;

	public static OrderAboutBottomSheetEmployer newInstance() {
		OrderAboutBottomSheetEmployer fragment = new OrderAboutBottomSheetEmployer();
		// Lets the user dismiss the sheet with back or a tap outside it.
		fragment.setCancelable(true);
		return fragment;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		return super.onCreateDialog(savedInstanceState);
	}

	/**
	 * Casts the host to OrderActivity, relying on the same host that onAttach requires; this
	 * method is reached through the binder's click listener.
	 */
	@OnClick(R.id.frag_order_about_price_inc_btn)
	void clickedPriceInc() {
		((OrderActivity) getActivity())
				.getPresenterEmployerExtension()
				.priceIncClicked();
	}

	@OnClick(R.id.frag_order_about_duration_inc_btn)
	void clickedDurationInc() {
		((OrderActivity) getActivity())
				.getPresenterEmployerExtension()
				.durationIncClicked();
	}

	@Override
	public void showOrder() {
		Log.v(TAG, "Show order price: " + order.getPrice());
		// Base content is drawn first, then the employer rows, since nvStatus is filled by this
		// class and not by the base.
		super.showOrder();

		nvPrice.setValue(FloatKt.getPriceString(order.getPrice()));
		nvDuration.setValue(DateUtils.durationMsToString(order.getDuration(), getResources()));
		// The raw status is mapped to a status code, and that code's employer hint string is
		// shown.
		nvStatus.setValue(getString(OrderStatusCode.getByStatusCode(order.getStatus()).getEmployerHint()));
		// Reapplies the stored flags so the buttons match settings made while the views did not
		// exist.
		setIncreaseParametersEnabled(increasePriceEnabled, increaseDurationEnabled);
	}

	//region Geters_Seters

	public void setIncreaseParametersEnabled(boolean increasePriceEnabled, boolean increaseDurationEnabled) {
		Log.v(TAG, "Set increase price enabled " + increasePriceEnabled);
		this.increasePriceEnabled = increasePriceEnabled;
		this.increaseDurationEnabled = increaseDurationEnabled;

		// The flags are always saved, but the views are touched only when bound; otherwise
		// showOrder applies the flags later.
		if (viewsBonded()) {
			btnPriceInc.setVisibility(increasePriceEnabled ? View.VISIBLE : View.GONE);
			btnDurationInc.setVisibility(increaseDurationEnabled ? View.VISIBLE : View.GONE);
		}
	}
	//endregion

	@Override
	int getLayoutId() {
		return R.layout.frag_order_about_employer;
	}
}
