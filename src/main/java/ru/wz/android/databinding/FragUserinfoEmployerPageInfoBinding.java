/*
 * Wraps the employer profile-info layout, whose root is a ScrollView, exposing an AvatarView, a
 * CommunicationRateView, a NameValueView and two TextViews. inflate loads
 * frag_userinfo_employer_page_info and delegates to bind, which checks each view in turn and
 * builds the instance only when all five exist. Because both entry points end in bind, a layout
 * lacking any of these ids fails identically whether inflated here or bound from an existing view.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragUserinfoEmployerPageInfoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AvatarView userInfoAvatarView;

  @NonNull
  public final CommunicationRateView userInfoCommunicationRateView;

  @NonNull
  public final NameValueView userInfoMoneyNV;

  @NonNull
  public final TextView userInfoNameTV;

  /**
   * Bound as a plain TextView in this layout.
   */
  @NonNull
  public final TextView userInfoOrdersNV;

  /**
   * Called only by bind after all five views were found, so every field is non-null.
   */
  private FragUserinfoEmployerPageInfoBinding(@NonNull ScrollView rootView,
      @NonNull AvatarView userInfoAvatarView,
      @NonNull CommunicationRateView userInfoCommunicationRateView,
      @NonNull NameValueView userInfoMoneyNV, @NonNull TextView userInfoNameTV,
      @NonNull TextView userInfoOrdersNV) {
    this.rootView = rootView;
    this.userInfoAvatarView = userInfoAvatarView;
    this.userInfoCommunicationRateView = userInfoCommunicationRateView;
    this.userInfoMoneyNV = userInfoMoneyNV;
    this.userInfoNameTV = userInfoNameTV;
    this.userInfoOrdersNV = userInfoOrdersNV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragUserinfoEmployerPageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragUserinfoEmployerPageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; addView does it when requested, which fails
    // with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.frag_userinfo_employer_page_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragUserinfoEmployerPageInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first null lookup exits the block with id still set to it; for example, if the avatar
    // and rate views exist but userInfoMoneyNV does not, id is R.id.userInfoMoneyNV and the two
    // later lookups are skipped.
    missingId: {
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

      id = R.id.userInfoMoneyNV;
      NameValueView userInfoMoneyNV = ViewBindings.findChildViewById(rootView, id);
      if (userInfoMoneyNV == null) {
        break missingId;
      }

      id = R.id.userInfoNameTV;
      TextView userInfoNameTV = ViewBindings.findChildViewById(rootView, id);
      if (userInfoNameTV == null) {
        break missingId;
      }

      id = R.id.userInfoOrdersNV;
      TextView userInfoOrdersNV = ViewBindings.findChildViewById(rootView, id);
      if (userInfoOrdersNV == null) {
        break missingId;
      }

      // The layout root must be a ScrollView, or the cast throws ClassCastException.
      return new FragUserinfoEmployerPageInfoBinding((ScrollView) rootView, userInfoAvatarView,
          userInfoCommunicationRateView, userInfoMoneyNV, userInfoNameTV, userInfoOrdersNV);
    }
    // Resolves the failing id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
