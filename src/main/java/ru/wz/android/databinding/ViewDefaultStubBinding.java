/*
 * Binds a default stub layout with a LinearLayout root. The button, hint, text and title views are
 * required, while the icon may be null. inflate creates the tree and optionally attaches it. bind
 * then resolves the children and either builds the binding or throws with the first missing
 * required id.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewDefaultStubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button defaultStubButton;

  @NonNull
  public final TextView defaultStubHintTV;

  /**
   * Unlike the other fields this may be null, because bind stores whatever the icon lookup
   * returned; callers must check it before use.
   */
  @Nullable
  public final ImageView defaultStubIconIV;

  @NonNull
  public final TextView defaultStubTextTV;

  @NonNull
  public final TextView defaultStubTitleTV;

  private ViewDefaultStubBinding(@NonNull LinearLayout rootView, @NonNull Button defaultStubButton,
      @NonNull TextView defaultStubHintTV, @Nullable ImageView defaultStubIconIV,
      @NonNull TextView defaultStubTextTV, @NonNull TextView defaultStubTitleTV) {
    this.rootView = rootView;
    this.defaultStubButton = defaultStubButton;
    this.defaultStubHintTV = defaultStubHintTV;
    this.defaultStubIconIV = defaultStubIconIV;
    this.defaultStubTextTV = defaultStubTextTV;
    this.defaultStubTitleTV = defaultStubTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDefaultStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDefaultStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; with attachToParent true it must be non-null, or addView
    // below throws.
    View root = inflater.inflate(R.layout.view_default_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDefaultStubBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup sets id first. The icon lookup below does not, so the exception can
    // never name the icon.
    missingId: {
      id = R.id.defaultStubButton;
      Button defaultStubButton = ViewBindings.findChildViewById(rootView, id);
      if (defaultStubButton == null) {
        break missingId;
      }

      id = R.id.defaultStubHintTV;
      TextView defaultStubHintTV = ViewBindings.findChildViewById(rootView, id);
      if (defaultStubHintTV == null) {
        break missingId;
      }

      // The icon is optional and may be absent in some layout variants
      ImageView defaultStubIconIV = ViewBindings.findChildViewById(rootView, R.id.defaultStubIconIV);

      id = R.id.defaultStubTextTV;
      TextView defaultStubTextTV = ViewBindings.findChildViewById(rootView, id);
      if (defaultStubTextTV == null) {
        break missingId;
      }

      id = R.id.defaultStubTitleTV;
      TextView defaultStubTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (defaultStubTitleTV == null) {
        break missingId;
      }

      // defaultStubIconIV is passed even when null; only the four required views were checked.
      return new ViewDefaultStubBinding((LinearLayout) rootView, defaultStubButton,
          defaultStubHintTV, defaultStubIconIV, defaultStubTextTV, defaultStubTitleTV);
    }
    // getResourceName yields the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
