/*
 * Bottom-sheet dialog fragment that shows an order's title, description, action list, attached
 * files and city, while subclasses supply the layout and fill role-specific rows. updateOrder
 * stores the order and, once the views are bound, redraws through showOrder and asks the view
 * model for the city, whose LiveData feeds nvCity. The host must be an OrderActivity: onAttach
 * casts the context, and while attached the activity's listeners go to the adapters and the
 * activity is told when the dialog is shown. Views are bound in onCreateView and unbound in
 * onDestroyView, so showOrder may only run in between.
 */
package ru.wz.android.orders.order.views.about;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.wz.android.R;
import ru.wz.android.models.City;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.OrderStatusCode;
import ru.wz.android.orders.order.OrderActivity;
import ru.wz.android.orders.order.pages.orderAbout.adapters.OrderAboutAttachedFilesAdapter;
import ru.wz.android.orders.order.pages.orderAbout.adapters.OrderControlAdapter;
import ru.wz.android.utils.WZLinkifyHelper;
import ru.wz.android.views.ExpandedBottomSheetDialog;
import ru.wz.android.views.NameValueView;
import ru.wz.android.views.ShrinkingTextView;

@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class AbstractAboutBottomSheet extends BottomSheetDialogFragment {
	public final static String TAG = "AbstractAboutBottomSheet";
	@BindView(R.id.frag_order_about_btn_close)
	View btnClose;
	@BindView(R.id.frag_order_about_title)
	TextView tvTitle;
	@BindView(R.id.frag_order_about_description)
	ShrinkingTextView tvDescription;
	@BindView(R.id.frag_order_about_status)
	protected NameValueView nvStatus;
	@BindView(R.id.frag_order_about_city)
	NameValueView nvCity;
	@BindView(R.id.frag_order_about_actions_recycler)
	protected RecyclerView actionsRecycler;
	@BindView(R.id.frag_order_about_files_recycler)
	RecyclerView filesRecycler;

	// Latest order from updateOrder, read by showOrder and subclasses; it is null until
	// updateOrder has run.
	protected OrderPublic order;
	private OrderAboutViewModel viewModel;
	private OrderActivity activity;
	private Unbinder unbinder;

	public void updateOrder(OrderPublic order) {
		Log.v(TAG, "Update order. Price = " + order.getPrice());
		this.order = order;
		// Before the views exist the order is only stored, and nothing is drawn until a later call
		// finds them bound. A cityId of 0 means no city, so no lookup is made.
		if (viewsBonded()) {
			showOrder();
			if (order.getCityId() != 0) {
				// The observer is tied to this fragment's lifecycle, so city updates stop once the
				// fragment is destroyed.
				viewModel.getCityLiveData().observe(this, observer);
				viewModel.requestCity(order.getCityId());
			}
		}
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		// Uses the theme set by setStyle in onCreate.
		return new ExpandedBottomSheetDialog(getActivity(), getTheme());
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// getLayoutId lets each subclass choose its layout. The binder is kept so its views can be
		// cleared in onDestroyView.
		View view = inflater.inflate(getLayoutId(), container);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The null check and reset make a repeated call harmless, since a binder's unbind throws
		// when called twice.
		if (unbinder != null) {
			unbinder.unbind();
			unbinder = null;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_FRAME, R.style.DialogStyle);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The view model is scoped to this fragment, so it lives as long as the fragment does.
		viewModel = new ViewModelProvider(this).get(OrderAboutViewModel.class);
		filesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
		// Nested scrolling is turned off for both lists so they scroll along with the sheet.
		filesRecycler.setNestedScrollingEnabled(false);
		actionsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
		actionsRecycler.setNestedScrollingEnabled(false);

		// activity is null after onDetach, hence the check before notifying it.
		getDialog().setOnShowListener(di -> {
			if (activity != null) {
				activity.onAboutShown();
			}
		});
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// Throws ClassCastException if the host is not an OrderActivity.
		OrderActivity a = (OrderActivity) context;
		activity = a;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		activity = null;
	}

	@OnClick(R.id.frag_order_about_btn_close)
	void clickedClose() {
		dismiss();
	}

	void showOrder() {
		// Comparing with the shown text first avoids setting an unchanged subject again.
		if (!tvTitle.getText().toString().equals(order.getSubject())) {
			tvTitle.setText(order.getSubject());
			Log.v(TAG, "Set title");
		}
		// The actions adapter is created only on the first call. The callback chosen then, the
		// activity's listener or null if detached, stays in place for later calls.
		OrderControlAdapter adapter = (OrderControlAdapter) actionsRecycler.getAdapter();
		if (adapter == null) {
			Log.v(TAG, "New control adapter");
			// The flag passed is true only for the employer sheet.
			adapter = new OrderControlAdapter(this instanceof OrderAboutBottomSheetEmployer);
			if (activity != null) {
				adapter.setActionCallback(activity.getActionListener());
			} else {
				adapter.setActionCallback(null);
			}
			actionsRecycler.swapAdapter(adapter, false);
		}
		// Status and whether the chat is open are pushed on every call, even when the adapter
		// already existed.
		adapter.setStatusCode(OrderStatusCode.getByStatusCode(order.getStatus()), !order.getChatClosed());

		String descr = order.getDescription();
		// A null or empty description falls back to the no_description text.
		if (descr == null || descr.isEmpty()) {
			descr = getString(R.string.no_description);
		}
		// TextUtils.equals tolerates null, so the first call still sets the text. Links are added
		// only when the text actually changes.
		if (!TextUtils.equals(tvDescription.getShrinkableText(), descr)) {
			Log.v(TAG, "Set shrinkable");
			tvDescription.setShrinkableText(descr);
			WZLinkifyHelper.setWebLinksWithNotice(tvDescription);
		}

		Log.v(TAG, "Show order");
		OrderAboutAttachedFilesAdapter adapterFiles = (OrderAboutAttachedFilesAdapter) filesRecycler.getAdapter();
		// The files adapter is built once, from the files of the order at that moment, and needs
		// the activity's listener. Without an attached activity the list has no adapter until a
		// later call.
		if (adapterFiles == null && activity != null) {
			adapterFiles = new OrderAboutAttachedFilesAdapter(order.getFiles(), activity.getFileSelectedListener(), order);
			filesRecycler.swapAdapter(adapterFiles, false);
		}
		// The city row is hidden for cityId 0, matching updateOrder, which skips the lookup in
		// that case.
		if (order.getCityId() == 0) {
			nvCity.setVisibility(View.GONE);
		} else {
			nvCity.setVisibility(View.VISIBLE);
		}
	}

	// isAdded alone is not enough: filesRecycler is non-null only between binding in onCreateView
	// and unbinding in onDestroyView.
	protected boolean viewsBonded() {
		return isAdded() && filesRecycler != null;
	}

	abstract int getLayoutId();

	// Writes the city's string form into nvCity whenever the view model's city LiveData changes.
	private final Observer<City> observer = new Observer<City>() {

		@Override
		public void onChanged(City city) {
			nvCity.setValue(city.toString());
		}
	};
}
