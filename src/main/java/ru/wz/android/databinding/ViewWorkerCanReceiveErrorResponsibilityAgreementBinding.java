/*
 * Gives typed access to a LinearLayout-rooted layout with a button, an image, a progress bar and
 * two text views. It exposes the same field names and types as the default error binding above,
 * but inflates R.layout.view_worker_can_receive_error_responsibility_agreement. Code that only
 * reads these fields can work the same way with either binding. The inflate overloads feed the new
 * root to bind, which fails fast on the first absent view or else builds the instance.
 * workerCanReceiveErrorDefaultLayout is the root itself, so it and getRoot return one object.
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

public final class ViewWorkerCanReceiveErrorResponsibilityAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button workerCanReceiveErrorButton;

  /**
   * Assigned the root in bind rather than found by id, so this layout has no lookup that could
   * fail.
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

  private ViewWorkerCanReceiveErrorResponsibilityAgreementBinding(@NonNull LinearLayout rootView,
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
  public static ViewWorkerCanReceiveErrorResponsibilityAgreementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached tree whose root layout attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWorkerCanReceiveErrorResponsibilityAgreementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent builds matching layout params without adding the view. The
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_worker_can_receive_error_responsibility_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkerCanReceiveErrorResponsibilityAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null breaks out with id unchanged. For example,
    // if both the text and title views are absent, the message names workerCanReceiveErrorTextTV
    // because it is checked first.
    missingId: {
      id = R.id.workerCanReceiveErrorButton;
      // A view found under this id but of another class throws ClassCastException here rather than
      // the missing-view error.
      Button workerCanReceiveErrorButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (workerCanReceiveErrorButton == null) {
        break missingId;
      }

      // The root cast happens between the button and icon checks, so a non-LinearLayout root is
      // reported only when the button lookup has already succeeded.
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

      // Parameter order matters: the two TextView arguments share a type, so a swap would compile
      // and silently mix up title and body.
      return new ViewWorkerCanReceiveErrorResponsibilityAgreementBinding(
          (LinearLayout) rootView, workerCanReceiveErrorButton,
          workerCanReceiveErrorDefaultLayout, workerCanReceiveErrorIconIV,
          workerCanReceiveErrorProgressBar, workerCanReceiveErrorTextTV,
          workerCanReceiveErrorTitleTV);
    }
    // getResourceName gives the package:type/entry name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
