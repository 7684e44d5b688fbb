/*
 * Wraps the dia_tests_completed layout, a LinearLayout holding one Button, so callers reach the
 * button without findViewById. inflate builds the tree and passes it to bind. bind checks that the
 * button exists before constructing, and throws NullPointerException naming the id if it does not.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class DiaTestsCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button testsCompletedDialogButton;

  private DiaTestsCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull Button testsCompletedDialogButton) {
    this.rootView = rootView;
    this.testsCompletedDialogButton = testsCompletedDialogButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaTestsCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static DiaTestsCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make the inflater return the parent instead of the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.dia_tests_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaTestsCompletedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With only one required view, the message can only ever name testsCompletedDialogButton.
    missingId: {
      id = R.id.testsCompletedDialogButton;
      Button testsCompletedDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (testsCompletedDialogButton == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when the button was
      // found.
      return new DiaTestsCompletedBinding((LinearLayout) rootView, testsCompletedDialogButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
