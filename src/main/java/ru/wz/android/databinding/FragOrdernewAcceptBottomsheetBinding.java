/*
 * Maps layout frag_ordernew_accept_bottomsheet onto a binding. inflate builds the LinearLayout
 * tree and hands it to bind, which finds the close button and the fragment container by ID before
 * constructing the object. If either is absent, bind throws with that view's resource name instead
 * of returning.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragOrdernewAcceptBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton orderAcceptCloseBtn;

  /**
   * Only the container view is held here; placing a fragment into it is left to the code that uses
   * this binding.
   */
  @NonNull
  public final FragmentContainerView orderAcceptFragmentContainer;

  private FragOrdernewAcceptBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton orderAcceptCloseBtn,
      @NonNull FragmentContainerView orderAcceptFragmentContainer) {
    this.rootView = rootView;
    this.orderAcceptCloseBtn = orderAcceptCloseBtn;
    this.orderAcceptFragmentContainer = orderAcceptFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOrdernewAcceptBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOrdernewAcceptBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_ordernew_accept_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOrdernewAcceptBottomsheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // Checked first, so when both views are missing the error names orderAcceptCloseBtn.
      id = R.id.orderAcceptCloseBtn;
      ImageButton orderAcceptCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderAcceptCloseBtn == null) {
        break missingId;
      }

      id = R.id.orderAcceptFragmentContainer;
      FragmentContainerView orderAcceptFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderAcceptFragmentContainer == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed.
      return new FragOrdernewAcceptBottomsheetBinding((LinearLayout) rootView, orderAcceptCloseBtn,
          orderAcceptFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
