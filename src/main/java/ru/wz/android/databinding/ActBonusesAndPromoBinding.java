/*
 * Wraps the act_bonuses_and_promo layout, a LinearLayout root with a send button and a toolbar, in
 * one object with typed fields. Either inflate overload creates the views and passes the root to
 * bind. bind resolves the button and then the toolbar, and returns a binding only when both exist.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

/**
 * Only bind calls the private constructor, so a held instance always has both children resolved.
 */
@SuppressWarnings("ALL")
public final class ActBonusesAndPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bonusesAndPromoSendBtn;

  @NonNull
  public final ToolbarBinding bonusesAndPromoToolbar;

  private ActBonusesAndPromoBinding(@NonNull LinearLayout rootView,
      @NonNull Button bonusesAndPromoSendBtn, @NonNull ToolbarBinding bonusesAndPromoToolbar) {
    this.rootView = rootView;
    this.bonusesAndPromoSendBtn = bonusesAndPromoSendBtn;
    this.bonusesAndPromoToolbar = bonusesAndPromoToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBonusesAndPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no container supplies layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBonusesAndPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching happens in the addView
    // call below.
    View root = inflater.inflate(R.layout.act_bonuses_and_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBonusesAndPromoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // If the send button is missing the toolbar is never searched, and the error names
    // bonusesAndPromoSendBtn.
    missingId: {
      id = R.id.bonusesAndPromoSendBtn;
      Button bonusesAndPromoSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (bonusesAndPromoSendBtn == null) {
        break missingId;
      }

      id = R.id.bonusesAndPromoToolbar;
      View bonusesAndPromoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bonusesAndPromoToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_bonusesAndPromoToolbar = ToolbarBinding.bind(bonusesAndPromoToolbar);

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new ActBonusesAndPromoBinding((LinearLayout) rootView, bonusesAndPromoSendBtn,
          binding_bonusesAndPromoToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
