/*
 * Binds the dia_logic_tests_fiends_program dialog layout, a ConstraintLayout with header,
 * description and message text views, an image, close, know-more and share buttons, and a divider.
 * inflate creates the tree and hands its root to bind. bind looks up eight children by id one
 * after another and breaks out to a shared error path at the first absent one. The divider differs
 * from the rest: its view is found like the others but then handed to ViewDividerBinding.bind, so
 * the holder exposes that nested binding rather than a plain View. All fields are final and filled
 * once by the private constructor.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class DiaLogicTestsFiendsProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field's name starts with a capital letter, matching its id
   * R.id.LogicTestsFriendProgramHeaderTV, so code must use that exact spelling.
   */
  @NonNull
  public final TextView LogicTestsFriendProgramHeaderTV;

  @NonNull
  public final ImageButton logicTestsFriendProgramCloseButton;

  @NonNull
  public final TextView logicTestsFriendProgramDescriptionTextTV;

  /**
   * Holds the nested binding object for the divider, not the divider View itself.
   */
  @NonNull
  public final ViewDividerBinding logicTestsFriendProgramDivider;

  @NonNull
  public final ImageView logicTestsFriendProgramIV;

  @NonNull
  public final Button logicTestsFriendProgramKnowMoreButton;

  @NonNull
  public final TextView logicTestsFriendProgramMessageTextTV;

  @NonNull
  public final Button logicTestsFriendProgramShareButton;

  private DiaLogicTestsFiendsProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView LogicTestsFriendProgramHeaderTV,
      @NonNull ImageButton logicTestsFriendProgramCloseButton,
      @NonNull TextView logicTestsFriendProgramDescriptionTextTV,
      @NonNull ViewDividerBinding logicTestsFriendProgramDivider,
      @NonNull ImageView logicTestsFriendProgramIV,
      @NonNull Button logicTestsFriendProgramKnowMoreButton,
      @NonNull TextView logicTestsFriendProgramMessageTextTV,
      @NonNull Button logicTestsFriendProgramShareButton) {
    this.rootView = rootView;
    this.LogicTestsFriendProgramHeaderTV = LogicTestsFriendProgramHeaderTV;
    this.logicTestsFriendProgramCloseButton = logicTestsFriendProgramCloseButton;
    this.logicTestsFriendProgramDescriptionTextTV = logicTestsFriendProgramDescriptionTextTV;
    this.logicTestsFriendProgramDivider = logicTestsFriendProgramDivider;
    this.logicTestsFriendProgramIV = logicTestsFriendProgramIV;
    this.logicTestsFriendProgramKnowMoreButton = logicTestsFriendProgramKnowMoreButton;
    this.logicTestsFriendProgramMessageTextTV = logicTestsFriendProgramMessageTextTV;
    this.logicTestsFriendProgramShareButton = logicTestsFriendProgramShareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaLogicTestsFiendsProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaLogicTestsFiendsProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params, since attachToRoot is false. When attachToParent is
    // true, the root is added afterwards with addView, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dia_logic_tests_fiends_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaLogicTestsFiendsProgramBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      // The lookups follow ASCII order of id names. The capitalised header id therefore comes
      // first, ahead of the lowercase close button id.
      id = R.id.LogicTestsFriendProgramHeaderTV;
      TextView LogicTestsFriendProgramHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (LogicTestsFriendProgramHeaderTV == null) {
        break missingId;
      }

      id = R.id.logicTestsFriendProgramCloseButton;
      ImageButton logicTestsFriendProgramCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (logicTestsFriendProgramCloseButton == null) {
        break missingId;
      }

      id = R.id.logicTestsFriendProgramDescriptionTextTV;
      TextView logicTestsFriendProgramDescriptionTextTV = ViewBindings.findChildViewById(rootView, id);
      if (logicTestsFriendProgramDescriptionTextTV == null) {
        break missingId;
      }

      id = R.id.logicTestsFriendProgramDivider;
      View logicTestsFriendProgramDivider = ViewBindings.findChildViewById(rootView, id);
      if (logicTestsFriendProgramDivider == null) {
        break missingId;
      }
      // This runs only after the divider view was found, while id still holds the divider id. An
      // exception thrown inside ViewDividerBinding.bind propagates straight out rather than
      // reaching the missingId message below.
      ViewDividerBinding binding_logicTestsFriendProgramDivider = ViewDividerBinding.bind(logicTestsFriendProgramDivider);

      id = R.id.logicTestsFriendProgramIV;
      ImageView logicTestsFriendProgramIV = ViewBindings.findChildViewById(rootView, id);
      if (logicTestsFriendProgramIV == null) {
        break missingId;
      }

      id = R.id.logicTestsFriendProgramKnowMoreButton;
      Button logicTestsFriendProgramKnowMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (logicTestsFriendProgramKnowMoreButton == null) {
        break missingId;
      }

      id = R.id.logicTestsFriendProgramMessageTextTV;
      TextView logicTestsFriendProgramMessageTextTV = ViewBindings.findChildViewById(rootView, id);
      if (logicTestsFriendProgramMessageTextTV == null) {
        break missingId;
      }

      id = R.id.logicTestsFriendProgramShareButton;
      Button logicTestsFriendProgramShareButton = ViewBindings.findChildViewById(rootView, id);
      if (logicTestsFriendProgramShareButton == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the root of the tree passed to bind is one. Another
      // root type throws ClassCastException after all lookups have succeeded.
      return new DiaLogicTestsFiendsProgramBinding((ConstraintLayout) rootView,
          LogicTestsFriendProgramHeaderTV, logicTestsFriendProgramCloseButton,
          logicTestsFriendProgramDescriptionTextTV, binding_logicTestsFriendProgramDivider,
          logicTestsFriendProgramIV, logicTestsFriendProgramKnowMoreButton,
          logicTestsFriendProgramMessageTextTV, logicTestsFriendProgramShareButton);
    }
    // Reached only through a break, when id names the first child found missing. For example, it
    // names the share button id if every other view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
