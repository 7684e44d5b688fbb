/*
 * Holds typed references to the views of one card layout: two guidelines and two text views under
 * a ConstraintLayout root. Either inflate overload builds the view tree from
 * R.layout.view_welcome_info_card and hands its root to bind. bind can also wrap a root that was
 * inflated elsewhere. It looks up each required view by id and then builds the instance through
 * the private constructor. Every reference is final and set once, so an instance stays tied to the
 * single tree it was bound to.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewWelcomeInfoCardBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView viewWelcomeInfoCardDescription;

  @NonNull
  public final TextView viewWelcomeInfoCardTitle;

  private ViewWelcomeInfoCardBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
                                     @NonNull TextView viewWelcomeInfoCardDescription,
                                     @NonNull TextView viewWelcomeInfoCardTitle) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.viewWelcomeInfoCardDescription = viewWelcomeInfoCardDescription;
    this.viewWelcomeInfoCardTitle = viewWelcomeInfoCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWelcomeInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWelcomeInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attachment is always
    // left false here and done by addView when asked. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_welcome_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWelcomeInfoCardBinding bind(@NonNull View rootView) {
    // After a break, id still holds the last id tried, which is the first view that was not found.
    int id;
    missingId: {
      // Views are checked in this fixed order and the first null stops the search. For example,
      // with only guidelineRight absent, the break leaves id at R.id.guidelineRight and the
      // message carries that id's resource name.
      id = R.id.guidelineLeft;
      Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.viewWelcomeInfoCardDescription;
      TextView viewWelcomeInfoCardDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewWelcomeInfoCardDescription == null) {
        break missingId;
      }

      id = R.id.viewWelcomeInfoCardTitle;
      TextView viewWelcomeInfoCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewWelcomeInfoCardTitle == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      return new ViewWelcomeInfoCardBinding((ConstraintLayout) rootView, guidelineLeft,
          guidelineRight, viewWelcomeInfoCardDescription, viewWelcomeInfoCardTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
