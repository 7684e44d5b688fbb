/*
 * Gives typed access to a RelativeLayout-rooted layout holding one text view, two image views and
 * a button. Either inflate overload builds the tree from
 * R.layout.view_worker_can_receive_error_subscription_end_soon and passes the root to bind. bind
 * looks up all four children by id in turn, throws a NullPointerException naming the first absent
 * one, and otherwise builds the instance. Unlike the LinearLayout bindings above, none of the
 * fields is the root itself, so every field comes from a lookup.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewWorkerCanReceiveErrorSubscriptionEndSoonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView subscriptionEndSoonTime;

  /**
   * Declared as an ImageView, not a Button, so the lookup in bind casts to ImageView and fails
   * with ClassCastException if the layout uses another class.
   */
  @NonNull
  public final ImageView workerCanReceiveCloseButton;

  @NonNull
  public final Button workerCanReceiveErrorButton;

  @NonNull
  public final ImageView workerCanReceiveErrorIconIV;

  private ViewWorkerCanReceiveErrorSubscriptionEndSoonBinding(@NonNull RelativeLayout rootView,
                                                              @NonNull TextView subscriptionEndSoonTime,
                                                              @NonNull ImageView workerCanReceiveCloseButton,
                                                              @NonNull Button workerCanReceiveErrorButton,
                                                              @NonNull ImageView workerCanReceiveErrorIconIV) {
    this.rootView = rootView;
    this.subscriptionEndSoonTime = subscriptionEndSoonTime;
    this.workerCanReceiveCloseButton = workerCanReceiveCloseButton;
    this.workerCanReceiveErrorButton = workerCanReceiveErrorButton;
    this.workerCanReceiveErrorIconIV = workerCanReceiveErrorIconIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkerCanReceiveErrorSubscriptionEndSoonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWorkerCanReceiveErrorSubscriptionEndSoonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent sizes the root for it, while attaching is done only by addView
    // below. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.view_worker_can_receive_error_subscription_end_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkerCanReceiveErrorSubscriptionEndSoonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that id. For example, a missing close
    // button leaves id at R.id.workerCanReceiveCloseButton, so the later button and icon are never
    // checked.
    missingId: {
      id = R.id.subscriptionEndSoonTime;
      TextView subscriptionEndSoonTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionEndSoonTime == null) {
        break missingId;
      }

      id = R.id.workerCanReceiveCloseButton;
      ImageView workerCanReceiveCloseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (workerCanReceiveCloseButton == null) {
        break missingId;
      }

      id = R.id.workerCanReceiveErrorButton;
      Button workerCanReceiveErrorButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (workerCanReceiveErrorButton == null) {
        break missingId;
      }

      id = R.id.workerCanReceiveErrorIconIV;
      ImageView workerCanReceiveErrorIconIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (workerCanReceiveErrorIconIV == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a RelativeLayout throws ClassCastException only
      // after all four lookups have succeeded.
      return new ViewWorkerCanReceiveErrorSubscriptionEndSoonBinding((RelativeLayout) rootView,
          subscriptionEndSoonTime, workerCanReceiveCloseButton, workerCanReceiveErrorButton,
          workerCanReceiveErrorIconIV);
    }
    // Reached only via a break; the id's resource name, not its number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
