/*
 * Turns the act_bonus_test layout into one object with typed references to its button, image,
 * progress bar, four text views and a nested toolbar binding. Both inflate overloads build the
 * view tree and hand its root to bind. bind looks up each required child by ID in a fixed order
 * and either returns a fully filled binding or throws. Nothing is stored between calls, and each
 * binding only wraps the views found when it was created.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

/**
 * Instances come only from bind, so any binding a caller holds has every field non-null.
 */
@SuppressWarnings("ALL")
public final class ActBonusTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bonusTestButton;

  @NonNull
  public final TextView bonusTestHeaderTV;

  @NonNull
  public final TextView bonusTestHintTV;

  @NonNull
  public final ImageView bonusTestImage;

  @NonNull
  public final ProgressBar bonusTestProgress;

  @NonNull
  public final TextView bonusTestText1TV;

  @NonNull
  public final TextView bonusTestText2TV;

  /**
   * Holds the binding that ToolbarBinding.bind made from the toolbar child, not the child view
   * itself.
   */
  @NonNull
  public final ToolbarBinding bonusTestToolbar;

  private ActBonusTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button bonusTestButton,
      @NonNull TextView bonusTestHeaderTV, @NonNull TextView bonusTestHintTV,
      @NonNull ImageView bonusTestImage, @NonNull ProgressBar bonusTestProgress,
      @NonNull TextView bonusTestText1TV, @NonNull TextView bonusTestText2TV,
      @NonNull ToolbarBinding bonusTestToolbar) {
    this.rootView = rootView;
    this.bonusTestButton = bonusTestButton;
    this.bonusTestHeaderTV = bonusTestHeaderTV;
    this.bonusTestHintTV = bonusTestHintTV;
    this.bonusTestImage = bonusTestImage;
    this.bonusTestProgress = bonusTestProgress;
    this.bonusTestText1TV = bonusTestText1TV;
    this.bonusTestText2TV = bonusTestText2TV;
    this.bonusTestToolbar = bonusTestToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root is not attached and gets no layout parameters from a container.
   */
  @NonNull
  public static ActBonusTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBonusTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root, which bind needs;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.act_bonus_test, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBonusTestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id always holds the ID last looked up, so after a break it names the first view not found.
    // For example, if bonusTestHeaderTV is absent the search stops there and the six lookups after
    // it never run.
    missingId: {
      id = R.id.bonusTestButton;
      Button bonusTestButton = ViewBindings.findChildViewById(rootView, id);
      if (bonusTestButton == null) {
        break missingId;
      }

      id = R.id.bonusTestHeaderTV;
      TextView bonusTestHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (bonusTestHeaderTV == null) {
        break missingId;
      }

      id = R.id.bonusTestHintTV;
      TextView bonusTestHintTV = ViewBindings.findChildViewById(rootView, id);
      if (bonusTestHintTV == null) {
        break missingId;
      }

      id = R.id.bonusTestImage;
      ImageView bonusTestImage = ViewBindings.findChildViewById(rootView, id);
      if (bonusTestImage == null) {
        break missingId;
      }

      id = R.id.bonusTestProgress;
      ProgressBar bonusTestProgress = ViewBindings.findChildViewById(rootView, id);
      if (bonusTestProgress == null) {
        break missingId;
      }

      id = R.id.bonusTestText1TV;
      TextView bonusTestText1TV = ViewBindings.findChildViewById(rootView, id);
      if (bonusTestText1TV == null) {
        break missingId;
      }

      id = R.id.bonusTestText2TV;
      TextView bonusTestText2TV = ViewBindings.findChildViewById(rootView, id);
      if (bonusTestText2TV == null) {
        break missingId;
      }

      id = R.id.bonusTestToolbar;
      View bonusTestToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bonusTestToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_bonusTestToolbar = ToolbarBinding.bind(bonusTestToolbar);

      // The ConstraintLayout cast runs only after every child was found, and throws
      // ClassCastException if the root has another type.
      return new ActBonusTestBinding((ConstraintLayout) rootView, bonusTestButton,
          bonusTestHeaderTV, bonusTestHintTV, bonusTestImage, bonusTestProgress, bonusTestText1TV,
          bonusTestText2TV, binding_bonusTestToolbar);
    }
    // getResourceName returns a full name of the form package:id/entry, so in that case the
    // message reads "Missing required view with ID: package:id/bonusTestHeaderTV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
