/*
 * Wraps the phone-entry auth layout and exposes its description text, nested fragment container
 * and send button as typed fields beside the ConstraintLayout root. Callers get an instance from
 * either inflate overload or from bind on a view they already have. Both inflate paths end in
 * bind, which looks up every child once and throws if any is absent, so a constructed binding
 * never holds a null view.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragPhoneEnterAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView phoneEnterAuthDescription;

  @NonNull
  public final FragmentContainerView phoneEnterAuthView;

  @NonNull
  public final Button phoneEnterSendButton;

  private FragPhoneEnterAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView phoneEnterAuthDescription,
      @NonNull FragmentContainerView phoneEnterAuthView, @NonNull Button phoneEnterSendButton) {
    this.rootView = rootView;
    this.phoneEnterAuthDescription = phoneEnterAuthDescription;
    this.phoneEnterAuthView = phoneEnterAuthView;
    this.phoneEnterSendButton = phoneEnterSendButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPhoneEnterAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // view is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPhoneEnterAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to that container; false
    // keeps the inflater from attaching, so the view is added at most once, below. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.frag_phone_enter_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPhoneEnterAuthBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each id is stored before its lookup, so on break id names exactly the view that was
      // missing. For example, if the description is found but the container is not, id holds
      // R.id.phoneEnterAuthView and the message reports that resource name.
      id = R.id.phoneEnterAuthDescription;
      TextView phoneEnterAuthDescription = ViewBindings.findChildViewById(rootView, id);
      if (phoneEnterAuthDescription == null) {
        break missingId;
      }

      id = R.id.phoneEnterAuthView;
      FragmentContainerView phoneEnterAuthView = ViewBindings.findChildViewById(rootView, id);
      if (phoneEnterAuthView == null) {
        break missingId;
      }

      id = R.id.phoneEnterSendButton;
      Button phoneEnterSendButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneEnterSendButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragPhoneEnterAuthBinding((ConstraintLayout) rootView, phoneEnterAuthDescription,
          phoneEnterAuthView, phoneEnterSendButton);
    }
    // Turns the numeric id into its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
