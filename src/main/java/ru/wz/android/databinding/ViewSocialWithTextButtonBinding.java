/*
 * Binds the icon and the label of the view_social_with_text_button layout, which inflate merges
 * into a parent supplied by the caller, so that parent is the binding's root. inflate attaches the
 * children and calls bind on the parent; bind requires both views and throws a
 * NullPointerException naming the first one missing.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewSocialWithTextButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView viewSocialWithTextButtonIconIV;

  @NonNull
  public final TextView viewSocialWithTextButtonTextTV;

  private ViewSocialWithTextButtonBinding(@NonNull View rootView,
      @NonNull ImageView viewSocialWithTextButtonIconIV,
      @NonNull TextView viewSocialWithTextButtonTextTV) {
    this.rootView = rootView;
    this.viewSocialWithTextButtonIconIV = viewSocialWithTextButtonIconIV;
    this.viewSocialWithTextButtonTextTV = viewSocialWithTextButtonTextTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the binding comes from inflate, this is the caller's parent, since the layout has no
    // root of its own.
    return rootView;
  }

  @NonNull
  public static ViewSocialWithTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the merged views need a container; a null parent fails before
    // any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_social_with_text_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSocialWithTextButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The icon is checked before the text, so a root missing both reports
    // viewSocialWithTextButtonIconIV.
    missingId: {
      id = R.id.viewSocialWithTextButtonIconIV;
      ImageView viewSocialWithTextButtonIconIV = ViewBindings.findChildViewById(rootView, id);
      if (viewSocialWithTextButtonIconIV == null) {
        break missingId;
      }

      id = R.id.viewSocialWithTextButtonTextTV;
      TextView viewSocialWithTextButtonTextTV = ViewBindings.findChildViewById(rootView, id);
      if (viewSocialWithTextButtonTextTV == null) {
        break missingId;
      }

      // Reached only after both lookups have found their views.
      return new ViewSocialWithTextButtonBinding(rootView, viewSocialWithTextButtonIconIV,
          viewSocialWithTextButtonTextTV);
    }
    // getResourceName resolves the failed lookup's id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
