/*
 * Binds the frag_approve_confirm layout: a ConstraintLayout root holding a close ImageButton, a
 * confirm Button, a CardView, two NameValueViews and three DottedTextViews from the app's views
 * package. The constructor is private, so bind is the only way in, and both inflate overloads end
 * there. bind looks up the eight children in field order and throws NullPointerException with the
 * resource name of the first missing view. The lookup result is typed by the local variable. A
 * child whose class differs from the declared type therefore fails with ClassCastException at the
 * assignment rather than producing null.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.DottedTextView;
import ru.wz.android.views.NameValueView;

public final class FragApproveConfirmBinding implements ViewBinding {
  /**
   * The typed root returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton approveConfirmCloseButton;

  @NonNull
  public final Button approveConfirmConfirmButton;

  /**
   * The card is a separate view from the two NameValueViews, and bind requires all three to exist
   * under rootView.
   */
  @NonNull
  public final CardView approveConfirmMoneyCard;

  @NonNull
  public final NameValueView approveConfirmMoneyPublicNV;

  @NonNull
  public final NameValueView approveConfirmMoneyTipsNV;

  @NonNull
  public final DottedTextView approveConfirmTextTV1;

  @NonNull
  public final DottedTextView approveConfirmTextTV2;

  @NonNull
  public final DottedTextView approveConfirmTextTV3;

  private FragApproveConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton approveConfirmCloseButton, @NonNull Button approveConfirmConfirmButton,
      @NonNull CardView approveConfirmMoneyCard,
      @NonNull NameValueView approveConfirmMoneyPublicNV,
      @NonNull NameValueView approveConfirmMoneyTipsNV,
      @NonNull DottedTextView approveConfirmTextTV1,
      @NonNull DottedTextView approveConfirmTextTV2,
      @NonNull DottedTextView approveConfirmTextTV3) {
    this.rootView = rootView;
    this.approveConfirmCloseButton = approveConfirmCloseButton;
    this.approveConfirmConfirmButton = approveConfirmConfirmButton;
    this.approveConfirmMoneyCard = approveConfirmMoneyCard;
    this.approveConfirmMoneyPublicNV = approveConfirmMoneyPublicNV;
    this.approveConfirmMoneyTipsNV = approveConfirmMoneyTipsNV;
    this.approveConfirmTextTV1 = approveConfirmTextTV1;
    this.approveConfirmTextTV2 = approveConfirmTextTV2;
    this.approveConfirmTextTV3 = approveConfirmTextTV3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets the layout params the inflater gives a parentless view
   * and is not attached.
   */
  @NonNull
  public static FragApproveConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent with attachToParent false only shapes the root's layout params. With true, parent
   * must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragApproveConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout root. The addView below does the
    // attaching instead.
    View root = inflater.inflate(R.layout.frag_approve_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragApproveConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order matches the constructor's parameter order. With approveConfirmTextTV2 and
    // approveConfirmTextTV3 both absent, id stops at approveConfirmTextTV2 and only that name is
    // reported.
    missingId: {
      id = R.id.approveConfirmCloseButton;
      ImageButton approveConfirmCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (approveConfirmCloseButton == null) {
        break missingId;
      }

      id = R.id.approveConfirmConfirmButton;
      Button approveConfirmConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (approveConfirmConfirmButton == null) {
        break missingId;
      }

      id = R.id.approveConfirmMoneyCard;
      CardView approveConfirmMoneyCard = ViewBindings.findChildViewById(rootView, id);
      if (approveConfirmMoneyCard == null) {
        break missingId;
      }

      id = R.id.approveConfirmMoneyPublicNV;
      NameValueView approveConfirmMoneyPublicNV = ViewBindings.findChildViewById(rootView, id);
      if (approveConfirmMoneyPublicNV == null) {
        break missingId;
      }

      id = R.id.approveConfirmMoneyTipsNV;
      NameValueView approveConfirmMoneyTipsNV = ViewBindings.findChildViewById(rootView, id);
      if (approveConfirmMoneyTipsNV == null) {
        break missingId;
      }

      id = R.id.approveConfirmTextTV1;
      DottedTextView approveConfirmTextTV1 = ViewBindings.findChildViewById(rootView, id);
      if (approveConfirmTextTV1 == null) {
        break missingId;
      }

      id = R.id.approveConfirmTextTV2;
      DottedTextView approveConfirmTextTV2 = ViewBindings.findChildViewById(rootView, id);
      if (approveConfirmTextTV2 == null) {
        break missingId;
      }

      id = R.id.approveConfirmTextTV3;
      DottedTextView approveConfirmTextTV3 = ViewBindings.findChildViewById(rootView, id);
      if (approveConfirmTextTV3 == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new FragApproveConfirmBinding((ConstraintLayout) rootView, approveConfirmCloseButton,
          approveConfirmConfirmButton, approveConfirmMoneyCard, approveConfirmMoneyPublicNV,
          approveConfirmMoneyTipsNV, approveConfirmTextTV1, approveConfirmTextTV2,
          approveConfirmTextTV3);
    }
    // id was set right before the failed lookup, so it names exactly the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
