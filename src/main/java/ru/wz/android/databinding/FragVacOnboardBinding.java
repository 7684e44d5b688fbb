/*
 * Wraps the onboarding layout: a LinearLayout root with a title, a description and an image.
 * Callers inflate it fresh or bind an existing view. Both routes run bind, which checks for each
 * child in turn and throws with the first missing id's resource name, so every field is set and
 * non-null.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragVacOnboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vacOnboardDescription;

  @NonNull
  public final ImageView vacOnboardImage;

  @NonNull
  public final TextView vacOnboardTitle;

  private FragVacOnboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vacOnboardDescription, @NonNull ImageView vacOnboardImage,
      @NonNull TextView vacOnboardTitle) {
    this.rootView = rootView;
    this.vacOnboardDescription = vacOnboardDescription;
    this.vacOnboardImage = vacOnboardImage;
    this.vacOnboardTitle = vacOnboardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragVacOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragVacOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards lets the root take layout params from
    // parent while keeping the add step under this method's control; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.frag_vac_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVacOnboardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups stop at the first miss. If both the image and the title are absent, only
      // vac_onboard_image is reported, because the description is found first and the image check
      // breaks out.
      id = R.id.vac_onboard_description;
      TextView vacOnboardDescription = ViewBindings.findChildViewById(rootView, id);
      if (vacOnboardDescription == null) {
        break missingId;
      }

      id = R.id.vac_onboard_image;
      ImageView vacOnboardImage = ViewBindings.findChildViewById(rootView, id);
      if (vacOnboardImage == null) {
        break missingId;
      }

      id = R.id.vac_onboard_title;
      TextView vacOnboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (vacOnboardTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new FragVacOnboardBinding((LinearLayout) rootView, vacOnboardDescription,
          vacOnboardImage, vacOnboardTitle);
    }
    // The id left from the failed step names the missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
