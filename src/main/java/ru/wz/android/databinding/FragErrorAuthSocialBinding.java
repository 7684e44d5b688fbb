/*
 * Binds the frag_error_auth_social layout, whose RelativeLayout root holds a close ImageButton and
 * a subtitle TextView. Both inflate overloads inflate the layout and pass its root to bind, which
 * finds the two children by id and either returns a binding holding them or throws naming the
 * first one absent.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragErrorAuthSocialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibAuthSocialErrorClose;

  @NonNull
  public final TextView tvAuthSocialErrorSubtitle;

  private FragErrorAuthSocialBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibAuthSocialErrorClose,
      @NonNull TextView tvAuthSocialErrorSubtitle) {
    this.rootView = rootView;
    this.ibAuthSocialErrorClose = ibAuthSocialErrorClose;
    this.tvAuthSocialErrorSubtitle = tvAuthSocialErrorSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragErrorAuthSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragErrorAuthSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens next and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_error_auth_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragErrorAuthSocialBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The close button is checked first, so if both views are absent the error names
      // ibAuthSocialErrorClose and the subtitle is never looked up.
      id = R.id.ibAuthSocialErrorClose;
      ImageButton ibAuthSocialErrorClose = ViewBindings.findChildViewById(rootView, id);
      if (ibAuthSocialErrorClose == null) {
        break missingId;
      }

      id = R.id.tvAuthSocialErrorSubtitle;
      TextView tvAuthSocialErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthSocialErrorSubtitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new FragErrorAuthSocialBinding((RelativeLayout) rootView, ibAuthSocialErrorClose,
          tvAuthSocialErrorSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
