/*
 * Exposes the views of the frag_create_order_description_city_bottomsheet layout as typed fields
 * under a LinearLayout root: accept, cancel and close buttons, two city selection cards and a
 * name-value view. inflate produces the view tree and sends it to bind. bind finds all six views
 * by id in order and builds the binding, or throws naming the first id that is absent. The binding
 * holds only final references, set once, to views within that one tree.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.vacancies.createVacancy.pages.selectCategory.views.CitySelectionCardView;
import ru.wz.android.views.IcoNameValueVerticalView;

public final class FragCreateOrderDescriptionCityBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cityBottomSheetAcceptBtn;

  @NonNull
  public final Button cityBottomSheetCancelBtn;

  /**
   * Shares its type with cityBottomSheetRemoteCardView and is told apart only by id, so swapping
   * their ids in the layout would swap the fields without any error.
   */
  @NonNull
  public final CitySelectionCardView cityBottomSheetCityCardView;

  @NonNull
  public final IcoNameValueVerticalView cityBottomSheetCityNameValue;

  @NonNull
  public final ImageButton cityBottomSheetCloseBtn;

  @NonNull
  public final CitySelectionCardView cityBottomSheetRemoteCardView;

  /**
   * Called only from bind, once all six views were found.
   */
  private FragCreateOrderDescriptionCityBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button cityBottomSheetAcceptBtn, @NonNull Button cityBottomSheetCancelBtn,
      @NonNull CitySelectionCardView cityBottomSheetCityCardView,
      @NonNull IcoNameValueVerticalView cityBottomSheetCityNameValue,
      @NonNull ImageButton cityBottomSheetCloseBtn,
      @NonNull CitySelectionCardView cityBottomSheetRemoteCardView) {
    this.rootView = rootView;
    this.cityBottomSheetAcceptBtn = cityBottomSheetAcceptBtn;
    this.cityBottomSheetCancelBtn = cityBottomSheetCancelBtn;
    this.cityBottomSheetCityCardView = cityBottomSheetCityCardView;
    this.cityBottomSheetCityNameValue = cityBottomSheetCityNameValue;
    this.cityBottomSheetCloseBtn = cityBottomSheetCloseBtn;
    this.cityBottomSheetRemoteCardView = cityBottomSheetRemoteCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCreateOrderDescriptionCityBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a root the caller must add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCreateOrderDescriptionCityBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation and is done afterwards by hand, so bind receives the
    // layout root. A true flag with a null parent throws a NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.frag_create_order_description_city_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCreateOrderDescriptionCityBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.cityBottomSheetAcceptBtn;
      Button cityBottomSheetAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (cityBottomSheetAcceptBtn == null) {
        break missingId;
      }

      id = R.id.cityBottomSheetCancelBtn;
      Button cityBottomSheetCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cityBottomSheetCancelBtn == null) {
        break missingId;
      }

      id = R.id.cityBottomSheetCityCardView;
      CitySelectionCardView cityBottomSheetCityCardView = ViewBindings.findChildViewById(rootView, id);
      if (cityBottomSheetCityCardView == null) {
        break missingId;
      }

      id = R.id.cityBottomSheetCityNameValue;
      IcoNameValueVerticalView cityBottomSheetCityNameValue = ViewBindings.findChildViewById(rootView, id);
      if (cityBottomSheetCityNameValue == null) {
        break missingId;
      }

      id = R.id.cityBottomSheetCloseBtn;
      ImageButton cityBottomSheetCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (cityBottomSheetCloseBtn == null) {
        break missingId;
      }

      id = R.id.cityBottomSheetRemoteCardView;
      CitySelectionCardView cityBottomSheetRemoteCardView = ViewBindings.findChildViewById(rootView, id);
      if (cityBottomSheetRemoteCardView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type raises ClassCastException here.
      return new FragCreateOrderDescriptionCityBottomsheetBinding((LinearLayout) rootView,
          cityBottomSheetAcceptBtn, cityBottomSheetCancelBtn, cityBottomSheetCityCardView,
          cityBottomSheetCityNameValue, cityBottomSheetCloseBtn, cityBottomSheetRemoteCardView);
    }
    // id holds the lookup that failed. For example, a missing cityBottomSheetCloseBtn is reported
    // before a missing cityBottomSheetRemoteCardView, which is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
