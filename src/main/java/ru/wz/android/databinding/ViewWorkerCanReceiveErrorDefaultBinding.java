/*
 * Gives typed access to a LinearLayout-rooted layout holding a button, an image, a progress bar
 * and two text views. The inflate overloads build the tree from
 * R.layout.view_worker_can_receive_error_default and pass its root to bind. bind resolves each
 * required child by id and throws a NullPointerException naming the first one absent; otherwise it
 * calls the private constructor. The root is stored twice, as rootView and as
 * workerCanReceiveErrorDefaultLayout, so both fields and getRoot return one object.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewWorkerCanReceiveErrorDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button workerCanReceiveErrorButton;

  /**
   * Same object as rootView: bind assigns the root itself here, so this view is never looked up
   * and can never be the one reported missing.
   */
  @NonNull
  public final LinearLayout workerCanReceiveErrorDefaultLayout;

  @NonNull
  public final ImageView workerCanReceiveErrorIconIV;

  @NonNull
  public final ProgressBar workerCanReceiveErrorProgressBar;

  @NonNull
  public final TextView workerCanReceiveErrorTextTV;

  @NonNull
  public final TextView workerCanReceiveErrorTitleTV;

  private ViewWorkerCanReceiveErrorDefaultBinding(@NonNull LinearLayout rootView,
                                                  @NonNull Button workerCanReceiveErrorButton,
                                                  @NonNull LinearLayout workerCanReceiveErrorDefaultLayout,
                                                  @NonNull ImageView workerCanReceiveErrorIconIV,
                                                  @NonNull ProgressBar workerCanReceiveErrorProgressBar,
                                                  @NonNull TextView workerCanReceiveErrorTextTV,
                                                  @NonNull TextView workerCanReceiveErrorTitleTV) {
    this.rootView = rootView;
    this.workerCanReceiveErrorButton = workerCanReceiveErrorButton;
    this.workerCanReceiveErrorDefaultLayout = workerCanReceiveErrorDefaultLayout;
    this.workerCanReceiveErrorIconIV = workerCanReceiveErrorIconIV;
    this.workerCanReceiveErrorProgressBar = workerCanReceiveErrorProgressBar;
    this.workerCanReceiveErrorTextTV = workerCanReceiveErrorTextTV;
    this.workerCanReceiveErrorTitleTV = workerCanReceiveErrorTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkerCanReceiveErrorDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree with no parent; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWorkerCanReceiveErrorDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to addView below; a true attachToParent with a null parent fails
    // at that call.
    View root = inflater.inflate(R.layout.view_worker_can_receive_error_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkerCanReceiveErrorDefaultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // still set to the failed id. For example, a missing progress bar leaves id at
    // R.id.workerCanReceiveErrorProgressBar.
    missingId: {
      id = R.id.workerCanReceiveErrorButton;
      // Each cast assumes the found view has the listed type. A view with the right id but another
      // class throws ClassCastException instead of the missing-view error.
      Button workerCanReceiveErrorButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (workerCanReceiveErrorButton == null) {
        break missingId;
      }

      // Plain cast of the root, done after the button check and before the rest. A root that is
      // not a LinearLayout throws ClassCastException at this point.
      LinearLayout workerCanReceiveErrorDefaultLayout = (LinearLayout) rootView;

      id = R.id.workerCanReceiveErrorIconIV;
      ImageView workerCanReceiveErrorIconIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (workerCanReceiveErrorIconIV == null) {
        break missingId;
      }

      id = R.id.workerCanReceiveErrorProgressBar;
      ProgressBar workerCanReceiveErrorProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (workerCanReceiveErrorProgressBar == null) {
        break missingId;
      }

      id = R.id.workerCanReceiveErrorTextTV;
      TextView workerCanReceiveErrorTextTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (workerCanReceiveErrorTextTV == null) {
        break missingId;
      }

      id = R.id.workerCanReceiveErrorTitleTV;
      TextView workerCanReceiveErrorTitleTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (workerCanReceiveErrorTitleTV == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The two TextView arguments share a
      // type, so swapping them would still compile but bind the wrong fields.
      return new ViewWorkerCanReceiveErrorDefaultBinding((LinearLayout) rootView,
          workerCanReceiveErrorButton, workerCanReceiveErrorDefaultLayout,
          workerCanReceiveErrorIconIV, workerCanReceiveErrorProgressBar,
          workerCanReceiveErrorTextTV, workerCanReceiveErrorTitleTV);
    }
    // Only reached through a break; the message uses the resource name of the first missing id,
    // not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
