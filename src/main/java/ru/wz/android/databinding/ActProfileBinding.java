/*
 * Binds the profile screen layout to a holder of typed view references, three of which are nested
 * bindings for included layouts: two social-button layouts and the toolbar. The inflate methods
 * build the tree from R.layout.act_profile and pass its root to bind. bind looks up each child by
 * id in a fixed order and turns each included layout into its own binding as soon as it is found.
 * It then creates the holder through the private constructor, or throws with the resource name of
 * the first id it could not find.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.profile.views.ProfileItemView;

/**
 * Instances exist only through bind, since the constructor is private.
 */
public final class ActProfileBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the given root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The about-me, passport, personal-data and phone rows share the app's ProfileItemView type;
   * each lookup is cast on assignment, so a view of another class under one of these ids fails
   * with a ClassCastException.
   */
  @NonNull
  public final ProfileItemView profileAboutMeView;

  @NonNull
  public final ImageView profileAvatarIV;

  @NonNull
  public final TextView profileEmailTV;

  @NonNull
  public final ScrollView profileMainLayout;

  @NonNull
  public final TextView profileNameTV;

  @NonNull
  public final ProfileItemView profilePassportView;

  @NonNull
  public final ProfileItemView profilePersonalDataView;

  @NonNull
  public final FrameLayout profilePhoneDivider;

  @NonNull
  public final ProfileItemView profilePhoneView;

  @NonNull
  public final FrameLayout profileProgress;

  /**
   * Two separate included layouts, one for the buttons and one for progress, each held as its own
   * binding rather than as a View.
   */
  @NonNull
  public final LayoutSocialButtonsInvertBinding profileSocialButtonsLayout;

  @NonNull
  public final LinearLayout profileSocialLayout;

  @NonNull
  public final LayoutSocialButtonsProgressBinding profileSocialProgressLayout;

  @NonNull
  public final ToolbarBinding profileToolbar;

  /**
   * Takes views and nested bindings in field order and does no null checks, because bind has
   * already rejected nulls.
   */
  private ActProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileItemView profileAboutMeView, @NonNull ImageView profileAvatarIV,
      @NonNull TextView profileEmailTV, @NonNull ScrollView profileMainLayout,
      @NonNull TextView profileNameTV, @NonNull ProfileItemView profilePassportView,
      @NonNull ProfileItemView profilePersonalDataView, @NonNull FrameLayout profilePhoneDivider,
      @NonNull ProfileItemView profilePhoneView, @NonNull FrameLayout profileProgress,
      @NonNull LayoutSocialButtonsInvertBinding profileSocialButtonsLayout,
      @NonNull LinearLayout profileSocialLayout,
      @NonNull LayoutSocialButtonsProgressBinding profileSocialProgressLayout,
      @NonNull ToolbarBinding profileToolbar) {
    this.rootView = rootView;
    this.profileAboutMeView = profileAboutMeView;
    this.profileAvatarIV = profileAvatarIV;
    this.profileEmailTV = profileEmailTV;
    this.profileMainLayout = profileMainLayout;
    this.profileNameTV = profileNameTV;
    this.profilePassportView = profilePassportView;
    this.profilePersonalDataView = profilePersonalDataView;
    this.profilePhoneDivider = profilePhoneDivider;
    this.profilePhoneView = profilePhoneView;
    this.profileProgress = profileProgress;
    this.profileSocialButtonsLayout = profileSocialButtonsLayout;
    this.profileSocialLayout = profileSocialLayout;
    this.profileSocialProgressLayout = profileSocialProgressLayout;
    this.profileToolbar = profileToolbar;
  }

  /**
   * Returns exactly the view passed to bind, typed as its LinearLayout class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent means no LayoutParams can be built for the root, so its layout_
   * attributes are dropped until the caller attaches it somewhere.
   */
  @NonNull
  public static ActProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root rather than the parent; any attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.act_profile, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is fixed, so if several views are missing, the message names the earliest in
   * this sequence.
   */
  @NonNull
  public static ActProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before every lookup so that a break leaves the failing id in place.
      id = R.id.profileAboutMeView;
      ProfileItemView profileAboutMeView = ViewBindings.findChildViewById(rootView, id);
      if (profileAboutMeView == null) {
        break missingId;
      }

      id = R.id.profileAvatarIV;
      ImageView profileAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarIV == null) {
        break missingId;
      }

      id = R.id.profileEmailTV;
      TextView profileEmailTV = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailTV == null) {
        break missingId;
      }

      id = R.id.profileMainLayout;
      ScrollView profileMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileMainLayout == null) {
        break missingId;
      }

      id = R.id.profileNameTV;
      TextView profileNameTV = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTV == null) {
        break missingId;
      }

      id = R.id.profilePassportView;
      ProfileItemView profilePassportView = ViewBindings.findChildViewById(rootView, id);
      if (profilePassportView == null) {
        break missingId;
      }

      id = R.id.profilePersonalDataView;
      ProfileItemView profilePersonalDataView = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalDataView == null) {
        break missingId;
      }

      id = R.id.profilePhoneDivider;
      FrameLayout profilePhoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoneDivider == null) {
        break missingId;
      }

      id = R.id.profilePhoneView;
      ProfileItemView profilePhoneView = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoneView == null) {
        break missingId;
      }

      id = R.id.profileProgress;
      FrameLayout profileProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileProgress == null) {
        break missingId;
      }

      id = R.id.profileSocialButtonsLayout;
      View profileSocialButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSocialButtonsLayout == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, so any failure inside it
      // happens before profileSocialLayout is looked up.
      LayoutSocialButtonsInvertBinding binding_profileSocialButtonsLayout = LayoutSocialButtonsInvertBinding.bind(profileSocialButtonsLayout);

      id = R.id.profileSocialLayout;
      LinearLayout profileSocialLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSocialLayout == null) {
        break missingId;
      }

      id = R.id.profileSocialProgressLayout;
      View profileSocialProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSocialProgressLayout == null) {
        break missingId;
      }
      // Built in the same way, before the toolbar lookup, so each nested binding is created in the
      // order its view appears in this method.
      LayoutSocialButtonsProgressBinding binding_profileSocialProgressLayout = LayoutSocialButtonsProgressBinding.bind(profileSocialProgressLayout);

      id = R.id.profileToolbar;
      View profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_profileToolbar = ToolbarBinding.bind(profileToolbar);

      // The cast requires the layout's top element to be a LinearLayout; a different root fails
      // here instead of producing the missing-view message.
      return new ActProfileBinding((LinearLayout) rootView, profileAboutMeView, profileAvatarIV,
          profileEmailTV, profileMainLayout, profileNameTV, profilePassportView,
          profilePersonalDataView, profilePhoneDivider, profilePhoneView, profileProgress,
          binding_profileSocialButtonsLayout, profileSocialLayout,
          binding_profileSocialProgressLayout, binding_profileToolbar);
    }
    // Only reached through a break; getResourceName turns the numeric id into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used even though nothing null is dereferenced, so a caller
    // handling missing views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
