/*
 * Binds the view_communication_rate layout. Its root is a LinearLayout that holds an info icon, a
 * name label, positive and negative icon and text pairs in their own layouts, a ProgressBar and a
 * rate layout. inflate creates the root, attaches it to a parent only on request, and then calls
 * bind. bind checks ten child ids in a fixed order and throws a NullPointerException that names
 * the first one missing. The root is not looked up by id but cast from the given view, and it
 * fills both getRoot and the commRateRootLayout field.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewCommunicationRateBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return it without a cast. bind casts the incoming view to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commRateInfoIV;

  @NonNull
  public final TextView commRateNameTV;

  @NonNull
  public final ImageView commRateNegativeIV;

  /**
   * The negative icon and text sit inside this layout, so a caller can act on the pair through one
   * container.
   */
  @NonNull
  public final LinearLayout commRateNegativeLayout;

  @NonNull
  public final TextView commRateNegativeTV;

  @NonNull
  public final ImageView commRatePositiveIV;

  /**
   * The counterpart for the positive icon and text.
   */
  @NonNull
  public final LinearLayout commRatePositiveLayout;

  @NonNull
  public final TextView commRatePositiveTV;

  @NonNull
  public final ProgressBar commRateProgress;

  /**
   * Required like the other children. bind throws if the layout lacks this id.
   */
  @NonNull
  public final LinearLayout commRateRateLayout;

  /**
   * Not found by lookup. bind sets it to the root itself, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout commRateRootLayout;

  /**
   * Every parameter except rootView and commRateRootLayout comes from a lookup in bind. Those two
   * are both the cast root view.
   */
  private ViewCommunicationRateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commRateInfoIV, @NonNull TextView commRateNameTV,
      @NonNull ImageView commRateNegativeIV, @NonNull LinearLayout commRateNegativeLayout,
      @NonNull TextView commRateNegativeTV, @NonNull ImageView commRatePositiveIV,
      @NonNull LinearLayout commRatePositiveLayout, @NonNull TextView commRatePositiveTV,
      @NonNull ProgressBar commRateProgress, @NonNull LinearLayout commRateRateLayout,
      @NonNull LinearLayout commRateRootLayout) {
    this.rootView = rootView;
    this.commRateInfoIV = commRateInfoIV;
    this.commRateNameTV = commRateNameTV;
    this.commRateNegativeIV = commRateNegativeIV;
    this.commRateNegativeLayout = commRateNegativeLayout;
    this.commRateNegativeTV = commRateNegativeTV;
    this.commRatePositiveIV = commRatePositiveIV;
    this.commRatePositiveLayout = commRatePositiveLayout;
    this.commRatePositiveTV = commRatePositiveTV;
    this.commRateProgress = commRateProgress;
    this.commRateRateLayout = commRateRateLayout;
    this.commRateRootLayout = commRateRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommunicationRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommunicationRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated root is returned rather than the parent. The parent, if any, is
    // used only for layout parameters.
    View root = inflater.inflate(R.layout.view_communication_rate, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommunicationRateBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labeled block with id naming it. The cast of the root is
    // skipped in that case.
    missingId: {
      id = R.id.commRateInfoIV;
      // A view with this id but of another class throws ClassCastException on assignment rather
      // than reaching the null check.
      ImageView commRateInfoIV = ViewBindings.findChildViewById(rootView, id);
      if (commRateInfoIV == null) {
        break missingId;
      }

      id = R.id.commRateNameTV;
      TextView commRateNameTV = ViewBindings.findChildViewById(rootView, id);
      if (commRateNameTV == null) {
        break missingId;
      }

      id = R.id.commRateNegativeIV;
      ImageView commRateNegativeIV = ViewBindings.findChildViewById(rootView, id);
      if (commRateNegativeIV == null) {
        break missingId;
      }

      id = R.id.commRateNegativeLayout;
      LinearLayout commRateNegativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (commRateNegativeLayout == null) {
        break missingId;
      }

      id = R.id.commRateNegativeTV;
      TextView commRateNegativeTV = ViewBindings.findChildViewById(rootView, id);
      if (commRateNegativeTV == null) {
        break missingId;
      }

      id = R.id.commRatePositiveIV;
      ImageView commRatePositiveIV = ViewBindings.findChildViewById(rootView, id);
      if (commRatePositiveIV == null) {
        break missingId;
      }

      id = R.id.commRatePositiveLayout;
      LinearLayout commRatePositiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (commRatePositiveLayout == null) {
        break missingId;
      }

      id = R.id.commRatePositiveTV;
      TextView commRatePositiveTV = ViewBindings.findChildViewById(rootView, id);
      if (commRatePositiveTV == null) {
        break missingId;
      }

      id = R.id.commRateProgress;
      // Exposed as a plain ProgressBar. This class sets none of its state.
      ProgressBar commRateProgress = ViewBindings.findChildViewById(rootView, id);
      if (commRateProgress == null) {
        break missingId;
      }

      id = R.id.commRateRateLayout;
      LinearLayout commRateRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (commRateRateLayout == null) {
        break missingId;
      }

      // The root becomes the commRateRootLayout field. Because it is not found by id, a layout
      // without a view of that id still binds, as long as the root is a LinearLayout.
      LinearLayout rootView1 = (LinearLayout) rootView;

      // rootView is cast again here for the rootView field, so both fields end up holding the same
      // object.
      return new ViewCommunicationRateBinding((LinearLayout) rootView, commRateInfoIV,
          commRateNameTV, commRateNegativeIV, commRateNegativeLayout, commRateNegativeTV,
          commRatePositiveIV, commRatePositiveLayout, commRatePositiveTV, commRateProgress,
          commRateRateLayout, rootView1);
    }
    // Looks up the resource name of the first missing id; for example, an absent commRateProgress
    // is reported only after the eight ids checked before it are found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
