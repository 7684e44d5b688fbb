/*
 * Gives typed access to the frag_comm_rate_info layout: a title, a text, an OK button and a close
 * button under a ConstraintLayout root. The inflate overloads build the view tree and hand it to
 * bind. bind requires all four views and returns them bundled with the root, or throws naming the
 * first one missing.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragCommRateInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton commRateInfoCloseButton;

  @NonNull
  public final Button commRateInfoOkButton;

  @NonNull
  public final TextView commRateInfoTextTV;

  @NonNull
  public final TextView commRateInfoTitleTV;

  /**
   * Reached only from bind, after each of the four views was found, so every field is non-null.
   */
  private FragCommRateInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton commRateInfoCloseButton, @NonNull Button commRateInfoOkButton,
      @NonNull TextView commRateInfoTextTV, @NonNull TextView commRateInfoTitleTV) {
    this.rootView = rootView;
    this.commRateInfoCloseButton = commRateInfoCloseButton;
    this.commRateInfoOkButton = commRateInfoOkButton;
    this.commRateInfoTextTV = commRateInfoTextTV;
    this.commRateInfoTitleTV = commRateInfoTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCommRateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCommRateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, so bind receives the layout root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_comm_rate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCommRateInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    // Checks run from commRateInfoCloseButton to commRateInfoTitleTV; ids after a failed lookup
    // are never tried.
    missingId: {
      id = R.id.commRateInfoCloseButton;
      ImageButton commRateInfoCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (commRateInfoCloseButton == null) {
        break missingId;
      }

      id = R.id.commRateInfoOkButton;
      Button commRateInfoOkButton = ViewBindings.findChildViewById(rootView, id);
      if (commRateInfoOkButton == null) {
        break missingId;
      }

      id = R.id.commRateInfoTextTV;
      TextView commRateInfoTextTV = ViewBindings.findChildViewById(rootView, id);
      if (commRateInfoTextTV == null) {
        break missingId;
      }

      id = R.id.commRateInfoTitleTV;
      TextView commRateInfoTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (commRateInfoTitleTV == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; another root type throws ClassCastException.
      return new FragCommRateInfoBinding((ConstraintLayout) rootView, commRateInfoCloseButton,
          commRateInfoOkButton, commRateInfoTextTV, commRateInfoTitleTV);
    }
    // id is the last lookup attempted. For example, it is commRateInfoTextTV when the title and
    // text are both absent, since the text is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
