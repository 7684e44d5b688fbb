/*
 * Wraps the worker profile-info layout, whose root is a ScrollView, exposing eleven required views
 * as typed fields. inflate loads frag_userinfo_worker_page_info and delegates to bind, which looks
 * up each view below the root in field order and hands them, with the root, to the private
 * constructor. Any missing id stops binding at that point and throws naming it, so the object
 * exists only when the whole set is present. Several fields use custom view types from the app's
 * views package next to standard TextViews, Buttons and a LinearLayout, and callers must use the
 * types declared here when reading them.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.AvatarView;
import ru.wz.android.views.CommunicationRateView;
import ru.wz.android.views.NameValueView;
import ru.wz.android.views.ShrinkingTextView;

public final class FragUserinfoWorkerPageInfoBinding implements ViewBinding {
  /**
   * Private, returned by getRoot typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ShrinkingTextView userInfoAbout;

  @NonNull
  public final LinearLayout userInfoAboutLayout;

  @NonNull
  public final TextView userInfoAuthorityLevelTV;

  @NonNull
  public final TextView userInfoAuthorityValueTV;

  @NonNull
  public final AvatarView userInfoAvatarView;

  @NonNull
  public final CommunicationRateView userInfoCommunicationRateView;

  @NonNull
  public final TextView userInfoNameTV;

  /**
   * Declared as a NameValueView here, so code that reads it must use that type rather than
   * TextView.
   */
  @NonNull
  public final NameValueView userInfoOrdersNV;

  @NonNull
  public final TextView userInfoPassportStatusTV;

  @NonNull
  public final Button userInfoPersonalOrderBtn;

  @NonNull
  public final Button userInfoPortfolioBtn;

  /**
   * Only bind calls this, after each of the eleven lookups returned non-null, so every field of a
   * built instance is set.
   */
  private FragUserinfoWorkerPageInfoBinding(@NonNull ScrollView rootView,
      @NonNull ShrinkingTextView userInfoAbout, @NonNull LinearLayout userInfoAboutLayout,
      @NonNull TextView userInfoAuthorityLevelTV, @NonNull TextView userInfoAuthorityValueTV,
      @NonNull AvatarView userInfoAvatarView,
      @NonNull CommunicationRateView userInfoCommunicationRateView,
      @NonNull TextView userInfoNameTV, @NonNull NameValueView userInfoOrdersNV,
      @NonNull TextView userInfoPassportStatusTV, @NonNull Button userInfoPersonalOrderBtn,
      @NonNull Button userInfoPortfolioBtn) {
    this.rootView = rootView;
    this.userInfoAbout = userInfoAbout;
    this.userInfoAboutLayout = userInfoAboutLayout;
    this.userInfoAuthorityLevelTV = userInfoAuthorityLevelTV;
    this.userInfoAuthorityValueTV = userInfoAuthorityValueTV;
    this.userInfoAvatarView = userInfoAvatarView;
    this.userInfoCommunicationRateView = userInfoCommunicationRateView;
    this.userInfoNameTV = userInfoNameTV;
    this.userInfoOrdersNV = userInfoOrdersNV;
    this.userInfoPassportStatusTV = userInfoPassportStatusTV;
    this.userInfoPersonalOrderBtn = userInfoPersonalOrderBtn;
    this.userInfoPortfolioBtn = userInfoPortfolioBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root view passed to bind.
    return rootView;
  }

  @NonNull
  public static FragUserinfoWorkerPageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragUserinfoWorkerPageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; addView attaches when asked, and needs a non-null
    // parent, so bind gets the same root in both cases.
    View root = inflater.inflate(R.layout.frag_userinfo_worker_page_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragUserinfoWorkerPageInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups go in field order and stop at the first null; for example, if the first nine views
    // are found but userInfoPersonalOrderBtn is not, id is R.id.userInfoPersonalOrderBtn,
    // userInfoPortfolioBtn is never looked up, and the exception names the personal-order button.
    missingId: {
      id = R.id.userInfoAbout;
      ShrinkingTextView userInfoAbout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAbout == null) {
        break missingId;
      }

      id = R.id.userInfoAboutLayout;
      LinearLayout userInfoAboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAboutLayout == null) {
        break missingId;
      }

      id = R.id.userInfoAuthorityLevelTV;
      TextView userInfoAuthorityLevelTV = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAuthorityLevelTV == null) {
        break missingId;
      }

      id = R.id.userInfoAuthorityValueTV;
      TextView userInfoAuthorityValueTV = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAuthorityValueTV == null) {
        break missingId;
      }

      id = R.id.userInfoAvatarView;
      AvatarView userInfoAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAvatarView == null) {
        break missingId;
      }

      id = R.id.userInfoCommunicationRateView;
      CommunicationRateView userInfoCommunicationRateView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoCommunicationRateView == null) {
        break missingId;
      }

      id = R.id.userInfoNameTV;
      TextView userInfoNameTV = ViewBindings.findChildViewById(rootView, id);
      if (userInfoNameTV == null) {
        break missingId;
      }

      // Expects this id to resolve to a NameValueView.
      id = R.id.userInfoOrdersNV;
      NameValueView userInfoOrdersNV = ViewBindings.findChildViewById(rootView, id);
      if (userInfoOrdersNV == null) {
        break missingId;
      }

      id = R.id.userInfoPassportStatusTV;
      TextView userInfoPassportStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (userInfoPassportStatusTV == null) {
        break missingId;
      }

      id = R.id.userInfoPersonalOrderBtn;
      Button userInfoPersonalOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (userInfoPersonalOrderBtn == null) {
        break missingId;
      }

      // Last lookup; once it succeeds every required view has been found and the instance is
      // built.
      id = R.id.userInfoPortfolioBtn;
      Button userInfoPortfolioBtn = ViewBindings.findChildViewById(rootView, id);
      if (userInfoPortfolioBtn == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; a different root type throws ClassCastException even
      // though all eleven views were found.
      return new FragUserinfoWorkerPageInfoBinding((ScrollView) rootView, userInfoAbout,
          userInfoAboutLayout, userInfoAuthorityLevelTV, userInfoAuthorityValueTV,
          userInfoAvatarView, userInfoCommunicationRateView, userInfoNameTV, userInfoOrdersNV,
          userInfoPassportStatusTV, userInfoPersonalOrderBtn, userInfoPortfolioBtn);
    }
    // getResourceName gives the full resource name of the failing id, which becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
