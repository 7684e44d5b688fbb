/*
 * Connects the order screen's layout to typed fields: inflate creates R.layout.act_order and bind
 * finds the chat fragment container, a progress bar and two included layouts by ID. Each included
 * layout is wrapped in its own nested binding as soon as it is found. If any required view is
 * absent, bind throws a NullPointerException naming the first missing ID.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ActOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView orderChatContainer;

  /**
   * A nested binding built from the included view, not the view itself; orderToolbar below is
   * handled the same way.
   */
  @NonNull
  public final ViewOrderNotAvailableBinding orderNotAvailableLayout;

  @NonNull
  public final ProgressBar orderProgress;

  @NonNull
  public final ToolbarWithAvatarBinding orderToolbar;

  private ActOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView orderChatContainer,
      @NonNull ViewOrderNotAvailableBinding orderNotAvailableLayout,
      @NonNull ProgressBar orderProgress, @NonNull ToolbarWithAvatarBinding orderToolbar) {
    this.rootView = rootView;
    this.orderChatContainer = orderChatContainer;
    this.orderNotAvailableLayout = orderNotAvailableLayout;
    this.orderProgress = orderProgress;
    this.orderToolbar = orderToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.orderChatContainer;
      FragmentContainerView orderChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderChatContainer == null) {
        break missingId;
      }

      id = R.id.orderNotAvailableLayout;
      // The included layout is bound right after it is found, so ViewOrderNotAvailableBinding.bind
      // runs even if the progress bar or toolbar lookups fail later.
      View orderNotAvailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderNotAvailableLayout == null) {
        break missingId;
      }
      ViewOrderNotAvailableBinding binding_orderNotAvailableLayout = ViewOrderNotAvailableBinding.bind(orderNotAvailableLayout);

      id = R.id.orderProgress;
      ProgressBar orderProgress = ViewBindings.findChildViewById(rootView, id);
      if (orderProgress == null) {
        break missingId;
      }

      id = R.id.orderToolbar;
      View orderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderToolbar == null) {
        break missingId;
      }
      ToolbarWithAvatarBinding binding_orderToolbar = ToolbarWithAvatarBinding.bind(orderToolbar);

      // The cast requires the layout root to be a ConstraintLayout, matching the type returned by
      // getRoot.
      return new ActOrderBinding((ConstraintLayout) rootView, orderChatContainer,
          binding_orderNotAvailableLayout, orderProgress, binding_orderToolbar);
    }
    // id still holds the last ID tried, so the message names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
