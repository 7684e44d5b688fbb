/*
 * Binds the frag_phone_congratulations layout, a LinearLayout root holding one required Button.
 * The inflate overloads create the view tree and pass it to bind. bind looks the button up by id
 * and then either returns a binding holding the root and the button or throws when the button is
 * absent. Each call creates a new binding object, which holds only its two final references.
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

public final class FragPhoneCongratulationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button phoneCongratulationsConfirmButton;

  private FragPhoneCongratulationsBinding(@NonNull LinearLayout rootView,
      @NonNull Button phoneCongratulationsConfirmButton) {
    this.rootView = rootView;
    this.phoneCongratulationsConfirmButton = phoneCongratulationsConfirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPhoneCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPhoneCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_phone_congratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPhoneCongratulationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    // Leaving this labeled block by break skips the return, so control reaches the failure path
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.phoneCongratulationsConfirmButton;
      Button phoneCongratulationsConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneCongratulationsConfirmButton == null) {
        break missingId;
      }

      // The root cast is checked only at run time: a root that is not a LinearLayout throws
      // ClassCastException after the button was found.
      return new FragPhoneCongratulationsBinding((LinearLayout) rootView,
          phoneCongratulationsConfirmButton);
    }
    // getResourceName turns the numeric id into the package:type/entry form, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
