/*
 * Holds typed references to the views of the personal-data screen, so callers reach each child
 * through a field instead of looking it up themselves. Both inflate methods build the tree from
 * R.layout.act_personal_data and pass its root to bind. bind looks up every required child by id
 * and then builds the holder through the private constructor, or throws with the name of the first
 * id it could not find. The toolbar is kept as a nested ToolbarBinding built from an included
 * view, not as a plain view. All fields are final and set once, so a binding always reflects the
 * one tree it was bound to.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.profile.personalData.views.PersonalDataItemView;
import ru.wz.android.views.CTextInputLayout;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ActPersonalDataBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the given view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView personalDataAvatarCameraIV;

  @NonNull
  public final FrameLayout personalDataAvatarFrame;

  @NonNull
  public final ImageView personalDataAvatarIV;

  /**
   * The birthday, city and gender rows use the app's own item view type; the lookup result is cast
   * to it on assignment, so a different class under that id fails with a ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final PersonalDataItemView personalDataBirthdayView;

  @NonNull
  public final PersonalDataItemView personalDataCityView;

  @NonNull
  public final LinearLayout personalDataFillHintLayout;

  @NonNull
  public final PersonalDataItemView personalDataGenderView;

  @NonNull
  public final ScrollView personalDataMainLayout;

  /**
   * Each name field and its CTextInputLayout wrapper are separate lookups, so both can be reached
   * independently.
   */
  @NonNull
  public final EditText personalDataMiddleNameET;

  @NonNull
  public final CTextInputLayout personalDataMiddleNameInputLayout;

  @NonNull
  public final EditText personalDataNameET;

  @NonNull
  public final CTextInputLayout personalDataNameInputLayout;

  @NonNull
  public final LinearLayout personalDataNameLayout;

  @NonNull
  public final FrameLayout personalDataProgress;

  @NonNull
  public final EditText personalDataSurnameET;

  @NonNull
  public final CTextInputLayout personalDataSurnameInputLayout;

  /**
   * A binding for the included toolbar layout rather than a View; the toolbar's own children are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding personalDataToolbar;

  /**
   * Takes the found views in field order and does no checks itself, relying on bind having already
   * rejected every null.
   */
  private ActPersonalDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView personalDataAvatarCameraIV, @NonNull FrameLayout personalDataAvatarFrame,
      @NonNull ImageView personalDataAvatarIV,
      @NonNull PersonalDataItemView personalDataBirthdayView,
      @NonNull PersonalDataItemView personalDataCityView,
      @NonNull LinearLayout personalDataFillHintLayout,
      @NonNull PersonalDataItemView personalDataGenderView,
      @NonNull ScrollView personalDataMainLayout, @NonNull EditText personalDataMiddleNameET,
      @NonNull CTextInputLayout personalDataMiddleNameInputLayout,
      @NonNull EditText personalDataNameET, @NonNull CTextInputLayout personalDataNameInputLayout,
      @NonNull LinearLayout personalDataNameLayout, @NonNull FrameLayout personalDataProgress,
      @NonNull EditText personalDataSurnameET,
      @NonNull CTextInputLayout personalDataSurnameInputLayout,
      @NonNull ToolbarBinding personalDataToolbar) {
    this.rootView = rootView;
    this.personalDataAvatarCameraIV = personalDataAvatarCameraIV;
    this.personalDataAvatarFrame = personalDataAvatarFrame;
    this.personalDataAvatarIV = personalDataAvatarIV;
    this.personalDataBirthdayView = personalDataBirthdayView;
    this.personalDataCityView = personalDataCityView;
    this.personalDataFillHintLayout = personalDataFillHintLayout;
    this.personalDataGenderView = personalDataGenderView;
    this.personalDataMainLayout = personalDataMainLayout;
    this.personalDataMiddleNameET = personalDataMiddleNameET;
    this.personalDataMiddleNameInputLayout = personalDataMiddleNameInputLayout;
    this.personalDataNameET = personalDataNameET;
    this.personalDataNameInputLayout = personalDataNameInputLayout;
    this.personalDataNameLayout = personalDataNameLayout;
    this.personalDataProgress = personalDataProgress;
    this.personalDataSurnameET = personalDataSurnameET;
    this.personalDataSurnameInputLayout = personalDataSurnameInputLayout;
    this.personalDataToolbar = personalDataToolbar;
  }

  /**
   * Returns the same view that was passed to bind, typed as the layout's top class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
   * attributes are dropped and the caller must attach the returned root itself.
   */
  @NonNull
  public static ActPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies LayoutParams and the call returns
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.act_personal_data, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order, so when several are missing the message names the first one in
   * this sequence.
   */
  @NonNull
  public static ActPersonalDataBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before every lookup so that after a break it still holds the id that
      // failed.
      id = R.id.personalDataAvatarCameraIV;
      ImageView personalDataAvatarCameraIV = ViewBindings.findChildViewById(rootView, id);
      if (personalDataAvatarCameraIV == null) {
        break missingId;
      }

      id = R.id.personalDataAvatarFrame;
      FrameLayout personalDataAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (personalDataAvatarFrame == null) {
        break missingId;
      }

      id = R.id.personalDataAvatarIV;
      ImageView personalDataAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (personalDataAvatarIV == null) {
        break missingId;
      }

      id = R.id.personalDataBirthdayView;
      PersonalDataItemView personalDataBirthdayView = ViewBindings.findChildViewById(rootView, id);
      if (personalDataBirthdayView == null) {
        break missingId;
      }

      id = R.id.personalDataCityView;
      PersonalDataItemView personalDataCityView = ViewBindings.findChildViewById(rootView, id);
      if (personalDataCityView == null) {
        break missingId;
      }

      id = R.id.personalDataFillHintLayout;
      LinearLayout personalDataFillHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalDataFillHintLayout == null) {
        break missingId;
      }

      id = R.id.personalDataGenderView;
      PersonalDataItemView personalDataGenderView = ViewBindings.findChildViewById(rootView, id);
      if (personalDataGenderView == null) {
        break missingId;
      }

      id = R.id.personalDataMainLayout;
      ScrollView personalDataMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalDataMainLayout == null) {
        break missingId;
      }

      id = R.id.personalDataMiddleNameET;
      EditText personalDataMiddleNameET = ViewBindings.findChildViewById(rootView, id);
      if (personalDataMiddleNameET == null) {
        break missingId;
      }

      id = R.id.personalDataMiddleNameInputLayout;
      CTextInputLayout personalDataMiddleNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalDataMiddleNameInputLayout == null) {
        break missingId;
      }

      id = R.id.personalDataNameET;
      EditText personalDataNameET = ViewBindings.findChildViewById(rootView, id);
      if (personalDataNameET == null) {
        break missingId;
      }

      id = R.id.personalDataNameInputLayout;
      CTextInputLayout personalDataNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalDataNameInputLayout == null) {
        break missingId;
      }

      id = R.id.personalDataNameLayout;
      LinearLayout personalDataNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalDataNameLayout == null) {
        break missingId;
      }

      id = R.id.personalDataProgress;
      FrameLayout personalDataProgress = ViewBindings.findChildViewById(rootView, id);
      if (personalDataProgress == null) {
        break missingId;
      }

      id = R.id.personalDataSurnameET;
      EditText personalDataSurnameET = ViewBindings.findChildViewById(rootView, id);
      if (personalDataSurnameET == null) {
        break missingId;
      }

      id = R.id.personalDataSurnameInputLayout;
      CTextInputLayout personalDataSurnameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalDataSurnameInputLayout == null) {
        break missingId;
      }

      id = R.id.personalDataToolbar;
      View personalDataToolbar = ViewBindings.findChildViewById(rootView, id);
      if (personalDataToolbar == null) {
        break missingId;
      }
      // The nested binding is built only after the toolbar view is found, which is the last lookup
      // before the holder is created.
      ToolbarBinding binding_personalDataToolbar = ToolbarBinding.bind(personalDataToolbar);

      // The cast requires the layout's top element to be a LinearLayout; any other root fails here
      // with a ClassCastException.
      return new ActPersonalDataBinding((LinearLayout) rootView, personalDataAvatarCameraIV,
          personalDataAvatarFrame, personalDataAvatarIV, personalDataBirthdayView,
          personalDataCityView, personalDataFillHintLayout, personalDataGenderView,
          personalDataMainLayout, personalDataMiddleNameET, personalDataMiddleNameInputLayout,
          personalDataNameET, personalDataNameInputLayout, personalDataNameLayout,
          personalDataProgress, personalDataSurnameET, personalDataSurnameInputLayout,
          binding_personalDataToolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException although nothing null is dereferenced, so a caller that
    // wants to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
