/*
 * Binds the web-view screen: inflate builds the act_web_view tree and bind resolves its included
 * toolbar and its WebView, throwing if either is absent, then wraps both with the LinearLayout
 * root.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ActWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding webViewToolbar;

  @NonNull
  public final WebView webViewWV;

  private ActWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding webViewToolbar, @NonNull WebView webViewWV) {
    this.rootView = rootView;
    this.webViewToolbar = webViewToolbar;
    this.webViewWV = webViewWV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.act_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.webViewToolbar;
      View webViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewToolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the WebView lookup, so a failure inside ToolbarBinding.bind is
      // raised ahead of any missing-WebView error.
      ToolbarBinding binding_webViewToolbar = ToolbarBinding.bind(webViewToolbar);

      // Reassigning id means a missing WebView reports webViewWV's name, not the toolbar's.
      id = R.id.webViewWV;
      WebView webViewWV = ViewBindings.findChildViewById(rootView, id);
      if (webViewWV == null) {
        break missingId;
      }

      return new ActWebViewBinding((LinearLayout) rootView, binding_webViewToolbar, webViewWV);
    }
    // Resolves the numeric id to its resource name for the message; it runs only when one of the
    // two lookups broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
