/*
 * Wraps the act_fragment_holder layout's LinearLayout root and its required FrameLayout container
 * in typed fields, so callers do not need to look up ids themselves. Both inflate overloads end in
 * bind, which finds the container and builds the instance. The constructor is private, so the
 * static methods are the only way to create one.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ActFragmentHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actFragmentHolderContainer;

  private ActFragmentHolderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actFragmentHolderContainer) {
    this.rootView = rootView;
    this.actFragmentHolderContainer = actFragmentHolderContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFragmentHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFragmentHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params, and inflate returns this
    // layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.act_fragment_holder, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFragmentHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets a failed lookup skip the return and reach the error path, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.act_fragment_holder_container;
      FrameLayout actFragmentHolderContainer = ViewBindings.findChildViewById(rootView, id);
      if (actFragmentHolderContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActFragmentHolderBinding((LinearLayout) rootView, actFragmentHolderContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
