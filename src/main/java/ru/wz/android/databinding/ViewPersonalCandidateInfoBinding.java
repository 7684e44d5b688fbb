/*
 * Binds the views of the view_personal_candidate_info layout, which is inflated straight into a
 * parent the caller supplies instead of getting a root of its own. inflate adds the layout's
 * children to that parent, then bind looks up the avatar, the name text, the accept and decline
 * image buttons and the personal text among the parent's descendants, so the parent itself becomes
 * the binding's root. Every lookup must succeed: the first one that fails ends bind with a
 * NullPointerException naming that id, and no partly filled binding is returned.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.AvatarView;

public final class ViewPersonalCandidateInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView candInfoAvatarView;

  @NonNull
  public final TextView candInfoNameTV;

  @NonNull
  public final ImageButton candInfoPersonalAcceptBtn;

  @NonNull
  public final ImageButton candInfoPersonalDeclineBtn;

  @NonNull
  public final TextView candInfoPersonalTV;

  /**
   * Private, so instances come only from bind, after all five lookups have returned non-null
   * views.
   */
  private ViewPersonalCandidateInfoBinding(@NonNull View rootView,
      @NonNull AvatarView candInfoAvatarView, @NonNull TextView candInfoNameTV,
      @NonNull ImageButton candInfoPersonalAcceptBtn,
      @NonNull ImageButton candInfoPersonalDeclineBtn, @NonNull TextView candInfoPersonalTV) {
    this.rootView = rootView;
    this.candInfoAvatarView = candInfoAvatarView;
    this.candInfoNameTV = candInfoNameTV;
    this.candInfoPersonalAcceptBtn = candInfoPersonalAcceptBtn;
    this.candInfoPersonalDeclineBtn = candInfoPersonalDeclineBtn;
    this.candInfoPersonalTV = candInfoPersonalTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonalCandidateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views become its children; a null parent fails here
    // with the message "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent, which is why bind receives parent
    // rather than a separate root.
    inflater.inflate(R.layout.view_personal_candidate_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPersonalCandidateInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order avatar, name, accept, decline, personal text. If both the name text
    // and the decline button were absent, only candInfoNameTV would be reported, because the
    // search stops at the first gap.
    missingId: {
      id = R.id.candInfoAvatarView;
      AvatarView candInfoAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (candInfoAvatarView == null) {
        break missingId;
      }

      id = R.id.candInfoNameTV;
      TextView candInfoNameTV = ViewBindings.findChildViewById(rootView, id);
      if (candInfoNameTV == null) {
        break missingId;
      }

      id = R.id.candInfoPersonalAcceptBtn;
      ImageButton candInfoPersonalAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (candInfoPersonalAcceptBtn == null) {
        break missingId;
      }

      id = R.id.candInfoPersonalDeclineBtn;
      ImageButton candInfoPersonalDeclineBtn = ViewBindings.findChildViewById(rootView, id);
      if (candInfoPersonalDeclineBtn == null) {
        break missingId;
      }

      id = R.id.candInfoPersonalTV;
      TextView candInfoPersonalTV = ViewBindings.findChildViewById(rootView, id);
      if (candInfoPersonalTV == null) {
        break missingId;
      }

      return new ViewPersonalCandidateInfoBinding(rootView, candInfoAvatarView, candInfoNameTV,
          candInfoPersonalAcceptBtn, candInfoPersonalDeclineBtn, candInfoPersonalTV);
    }
    // getResourceName turns the numeric id held in id into its package:type/entry form for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
