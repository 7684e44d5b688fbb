/*
 * Exposes the frag_accept_price_offer_bottomsheet layout as a LinearLayout root with accept and
 * cancel buttons, a close image button and a text view. Both inflate overloads delegate to bind,
 * which checks the four children in turn and throws for the first absent one, so a constructed
 * instance never holds a null view. Because the constructor is private, instances come only from
 * these static methods.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragAcceptPriceOfferBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragAcceptPriceOfferBtnAccept;

  @NonNull
  public final Button fragAcceptPriceOfferBtnCancel;

  @NonNull
  public final ImageButton fragAcceptPriceOfferBtnClose;

  @NonNull
  public final TextView fragAcceptPriceOfferText;

  /**
   * Called only from bind, once all four lookups have returned non-null views.
   */
  private FragAcceptPriceOfferBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragAcceptPriceOfferBtnAccept,
      @NonNull Button fragAcceptPriceOfferBtnCancel,
      @NonNull ImageButton fragAcceptPriceOfferBtnClose,
      @NonNull TextView fragAcceptPriceOfferText) {
    this.rootView = rootView;
    this.fragAcceptPriceOfferBtnAccept = fragAcceptPriceOfferBtnAccept;
    this.fragAcceptPriceOfferBtnCancel = fragAcceptPriceOfferBtnCancel;
    this.fragAcceptPriceOfferBtnClose = fragAcceptPriceOfferBtnClose;
    this.fragAcceptPriceOfferText = fragAcceptPriceOfferText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAcceptPriceOfferBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAcceptPriceOfferBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned view is this layout's root
    // rather than the parent, and bind receives the LinearLayout it casts.
    View root = inflater.inflate(R.layout.frag_accept_price_offer_bottomsheet, parent, false);
    // A true flag with a null parent would fail at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAcceptPriceOfferBottomsheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order accept, cancel, close, text, and id always holds the current lookup.
    // With only the text view missing, three lookups succeed and the message names
    // frag_accept_price_offer_text.
    missingId: {
      id = R.id.frag_accept_price_offer_btn_accept;
      Button fragAcceptPriceOfferBtnAccept = ViewBindings.findChildViewById(rootView, id);
      if (fragAcceptPriceOfferBtnAccept == null) {
        break missingId;
      }

      id = R.id.frag_accept_price_offer_btn_cancel;
      Button fragAcceptPriceOfferBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (fragAcceptPriceOfferBtnCancel == null) {
        break missingId;
      }

      id = R.id.frag_accept_price_offer_btn_close;
      ImageButton fragAcceptPriceOfferBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (fragAcceptPriceOfferBtnClose == null) {
        break missingId;
      }

      id = R.id.frag_accept_price_offer_text;
      TextView fragAcceptPriceOfferText = ViewBindings.findChildViewById(rootView, id);
      if (fragAcceptPriceOfferText == null) {
        break missingId;
      }

      // A LinearLayout root is required; any other type fails this cast with ClassCastException.
      return new FragAcceptPriceOfferBottomsheetBinding((LinearLayout) rootView,
          fragAcceptPriceOfferBtnAccept, fragAcceptPriceOfferBtnCancel,
          fragAcceptPriceOfferBtnClose, fragAcceptPriceOfferText);
    }
    // The full resource name gives a readable message instead of a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
