/*
 * Binds the phone-confirmation screen layout to a holder that exposes a fragment container and a
 * nested toolbar binding. inflate creates the tree from R.layout.act_phone_confirm and passes its
 * root to bind, which finds both children by id or throws naming the first one missing.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

/**
 * Only bind can create instances, through the private constructor.
 */
public final class ActPhoneConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up like any other view, so the layout must declare this container with its id for bind
   * to succeed.
   */
  @NonNull
  public final FragmentContainerView phoneConfirmContainer;

  @NonNull
  public final ToolbarBinding phoneConfirmToolbar;

  private ActPhoneConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView phoneConfirmContainer,
      @NonNull ToolbarBinding phoneConfirmToolbar) {
    this.rootView = rootView;
    this.phoneConfirmContainer = phoneConfirmContainer;
    this.phoneConfirmToolbar = phoneConfirmToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPhoneConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPhoneConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so the return value is the layout root even
    // when a parent is given; parent must then be non-null.
    View root = inflater.inflate(R.layout.act_phone_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPhoneConfirmBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves the failing id in place.
      id = R.id.phoneConfirmContainer;
      FragmentContainerView phoneConfirmContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneConfirmContainer == null) {
        break missingId;
      }

      id = R.id.phoneConfirmToolbar;
      View phoneConfirmToolbar = ViewBindings.findChildViewById(rootView, id);
      if (phoneConfirmToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_phoneConfirmToolbar = ToolbarBinding.bind(phoneConfirmToolbar);

      // The cast means this layout's top element must be a LinearLayout.
      return new ActPhoneConfirmBinding((LinearLayout) rootView, phoneConfirmContainer,
          binding_phoneConfirmToolbar);
    }
    // Only reached after a break; the numeric id becomes a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
