/*
 * Inflates the frag_be_finished layout and exposes its ConstraintLayout root with a Button, two
 * Guidelines and a TextView named textView2. inflate builds the tree and passes it to bind, which
 * finds the four children by id and only then calls the private constructor. A missing child ends
 * in a NullPointerException naming the first absent id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragBeFinishedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button beFinishedButton;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView textView2;

  /**
   * Private; only bind calls it, after checking each of the four views for null.
   */
  private FragBeFinishedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button beFinishedButton, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.beFinishedButton = beFinishedButton;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBeFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBeFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach fixed at false, parent only supplies layout params. If attachToParent is true
    // and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.frag_be_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragBeFinishedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.beFinishedButton;
      Button beFinishedButton = ViewBindings.findChildViewById(rootView, id);
      if (beFinishedButton == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when the button and both guidelines were
      // found.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new FragBeFinishedBinding((ConstraintLayout) rootView, beFinishedButton, guidelineLeft,
          guidelineRight, textView2);
    }
    // For a layout lacking beFinishedButton, the message ends in id/beFinishedButton, since that
    // view is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
