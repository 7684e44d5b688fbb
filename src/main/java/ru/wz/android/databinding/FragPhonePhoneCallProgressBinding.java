/*
 * Binds the frag_phone_phone_call_progress layout, a ConstraintLayout root with one progress text.
 * The inflate overloads build the tree and pass it to bind. bind finds that text by id and returns
 * a binding, or throws a NullPointerException naming the id when it is absent.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragPhonePhoneCallProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView phoneCallProgressTV;

  private FragPhonePhoneCallProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView phoneCallProgressTV) {
    this.rootView = rootView;
    this.phoneCallProgressTV = phoneCallProgressTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPhonePhoneCallProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPhonePhoneCallProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent and attachToParent false this inflates a detached tree; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.frag_phone_phone_call_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPhonePhoneCallProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // This is the only required child; if it is missing, the constructor below is never reached.
      id = R.id.phoneCallProgressTV;
      TextView phoneCallProgressTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallProgressTV == null) {
        break missingId;
      }

      // The root is not searched for; it is the view given to bind, cast to ConstraintLayout.
      return new FragPhonePhoneCallProgressBinding((ConstraintLayout) rootView,
          phoneCallProgressTV);
    }
    // getResourceName can itself throw Resources.NotFoundException when the id is not found in
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
