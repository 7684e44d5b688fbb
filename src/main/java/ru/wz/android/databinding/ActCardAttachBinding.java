/*
 * Wraps the act_card_attach layout, a LinearLayout root holding a progress bar, a toolbar and a
 * WebView, in one object with typed fields. bind checks the three children in that order and wraps
 * the toolbar in its own binding as soon as it is found. It builds the object only when all three
 * are present; otherwise it throws naming the first missing ID.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

/**
 * Each field is final and set once by bind, so the references stay fixed for the life of the
 * binding.
 */
@SuppressWarnings("ALL")
public final class ActCardAttachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar cardAttachProgress;

  @NonNull
  public final ToolbarBinding cardAttachToolbar;

  /**
   * Only looked up here; nothing in this class loads a page into it or sets it up.
   */
  @NonNull
  public final WebView cardAttachWebView;

  private ActCardAttachBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar cardAttachProgress, @NonNull ToolbarBinding cardAttachToolbar,
      @NonNull WebView cardAttachWebView) {
    this.rootView = rootView;
    this.cardAttachProgress = cardAttachProgress;
    this.cardAttachToolbar = cardAttachToolbar;
    this.cardAttachWebView = cardAttachWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCardAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCardAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_card_attach, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails with NullPointerException on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCardAttachBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cardAttachProgress;
      ProgressBar cardAttachProgress = ViewBindings.findChildViewById(rootView, id);
      if (cardAttachProgress == null) {
        break missingId;
      }

      id = R.id.cardAttachToolbar;
      View cardAttachToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cardAttachToolbar == null) {
        break missingId;
      }
      // The toolbar binding is made before the WebView is checked, so if the WebView is missing
      // the binding is built and then dropped when the exception is thrown.
      ToolbarBinding binding_cardAttachToolbar = ToolbarBinding.bind(cardAttachToolbar);

      id = R.id.cardAttachWebView;
      WebView cardAttachWebView = ViewBindings.findChildViewById(rootView, id);
      if (cardAttachWebView == null) {
        break missingId;
      }

      return new ActCardAttachBinding((LinearLayout) rootView, cardAttachProgress,
          binding_cardAttachToolbar, cardAttachWebView);
    }
    // In that case id still holds cardAttachWebView's ID, so the message ends in
    // id/cardAttachWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
