/*
 * Binds the frag_fill_hints_bottomsheet layout, a ConstraintLayout holding seven FillHintItemView
 * rows (avatar, birthday, city, gender, middle name, name, surname), title and advice TextViews,
 * three Buttons, a close ImageButton, a RadioButton and a Group. Both inflate overloads inflate
 * the layout and pass its root to bind, which resolves the fifteen children in alphabetical field
 * order and only then calls the private constructor. If any child is absent no binding is built
 * and bind throws, naming the first missing id in that order.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.profile.personalData.fillHints.views.FillHintItemView;

public final class FragFillHintsBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fillHintsAdviceTV;

  /**
   * Any view found under this id that is not a FillHintItemView throws ClassCastException at its
   * assignment in bind, not the missing-view error; the same holds for the other typed fields.
   */
  @NonNull
  public final FillHintItemView fillHintsAvatarView;

  @NonNull
  public final FillHintItemView fillHintsBirthdayView;

  /**
   * A ConstraintLayout Group is a helper that refers to other views by id, for example to change
   * their visibility together; bind finds and stores it like any other child.
   */
  @NonNull
  public final Group fillHintsButtonsGroup;

  @NonNull
  public final FillHintItemView fillHintsCityView;

  @NonNull
  public final ImageButton fillHintsCloseBtn;

  @NonNull
  public final Button fillHintsFillBtn;

  @NonNull
  public final Button fillHintsFixBtn;

  @NonNull
  public final FillHintItemView fillHintsGenderView;

  @NonNull
  public final FillHintItemView fillHintsMiddleNameView;

  @NonNull
  public final FillHintItemView fillHintsNameView;

  @NonNull
  public final Button fillHintsRightBtn;

  @NonNull
  public final FillHintItemView fillHintsSurnameView;

  @NonNull
  public final TextView fillHintsTitleTV;

  @NonNull
  public final RadioButton fillHintsWithoutMiddleNameRB;

  /**
   * bind passes these sixteen arguments by position, and several share a type (seven
   * FillHintItemView, three Button, two TextView), so a swapped pair would still compile and
   * silently bind the wrong views.
   */
  private FragFillHintsBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fillHintsAdviceTV, @NonNull FillHintItemView fillHintsAvatarView,
      @NonNull FillHintItemView fillHintsBirthdayView, @NonNull Group fillHintsButtonsGroup,
      @NonNull FillHintItemView fillHintsCityView, @NonNull ImageButton fillHintsCloseBtn,
      @NonNull Button fillHintsFillBtn, @NonNull Button fillHintsFixBtn,
      @NonNull FillHintItemView fillHintsGenderView,
      @NonNull FillHintItemView fillHintsMiddleNameView, @NonNull FillHintItemView fillHintsNameView,
      @NonNull Button fillHintsRightBtn, @NonNull FillHintItemView fillHintsSurnameView,
      @NonNull TextView fillHintsTitleTV, @NonNull RadioButton fillHintsWithoutMiddleNameRB) {
    this.rootView = rootView;
    this.fillHintsAdviceTV = fillHintsAdviceTV;
    this.fillHintsAvatarView = fillHintsAvatarView;
    this.fillHintsBirthdayView = fillHintsBirthdayView;
    this.fillHintsButtonsGroup = fillHintsButtonsGroup;
    this.fillHintsCityView = fillHintsCityView;
    this.fillHintsCloseBtn = fillHintsCloseBtn;
    this.fillHintsFillBtn = fillHintsFillBtn;
    this.fillHintsFixBtn = fillHintsFixBtn;
    this.fillHintsGenderView = fillHintsGenderView;
    this.fillHintsMiddleNameView = fillHintsMiddleNameView;
    this.fillHintsNameView = fillHintsNameView;
    this.fillHintsRightBtn = fillHintsRightBtn;
    this.fillHintsSurnameView = fillHintsSurnameView;
    this.fillHintsTitleTV = fillHintsTitleTV;
    this.fillHintsWithoutMiddleNameRB = fillHintsWithoutMiddleNameRB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFillHintsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so the caller attaches getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFillHintsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching is handled below, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_fill_hints_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFillHintsBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Fifteen lookups follow in alphabetical order; each break jumps past the return to the throw
    // with id still set to the failing lookup, so a layout lacking both fillHintsCityView and
    // fillHintsTitleTV reports fillHintsCityView.
    missingId: {
      id = R.id.fillHintsAdviceTV;
      TextView fillHintsAdviceTV = ViewBindings.findChildViewById(rootView, id);
      if (fillHintsAdviceTV == null) {
        break missingId;
      }

      id = R.id.fillHintsAvatarView;
      FillHintItemView fillHintsAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (fillHintsAvatarView == null) {
        break missingId;
      }

      id = R.id.fillHintsBirthdayView;
      FillHintItemView fillHintsBirthdayView = ViewBindings.findChildViewById(rootView, id);
      if (fillHintsBirthdayView == null) {
        break missingId;
      }

      id = R.id.fillHintsButtonsGroup;
      // The Group is looked up the same way as real widgets, so the layout must give it this id
      // for bind to succeed.
      Group fillHintsButtonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (fillHintsButtonsGroup == null) {
        break missingId;
      }

      id = R.id.fillHintsCityView;
      FillHintItemView fillHintsCityView = ViewBindings.findChildViewById(rootView, id);
      if (fillHintsCityView == null) {
        break missingId;
      }

      id = R.id.fillHintsCloseBtn;
      ImageButton fillHintsCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (fillHintsCloseBtn == null) {
        break missingId;
      }

      id = R.id.fillHintsFillBtn;
      Button fillHintsFillBtn = ViewBindings.findChildViewById(rootView, id);
      if (fillHintsFillBtn == null) {
        break missingId;
      }

      id = R.id.fillHintsFixBtn;
      Button fillHintsFixBtn = ViewBindings.findChildViewById(rootView, id);
      if (fillHintsFixBtn == null) {
        break missingId;
      }

      id = R.id.fillHintsGenderView;
      FillHintItemView fillHintsGenderView = ViewBindings.findChildViewById(rootView, id);
      if (fillHintsGenderView == null) {
        break missingId;
      }

      id = R.id.fillHintsMiddleNameView;
      FillHintItemView fillHintsMiddleNameView = ViewBindings.findChildViewById(rootView, id);
      if (fillHintsMiddleNameView == null) {
        break missingId;
      }

      id = R.id.fillHintsNameView;
      FillHintItemView fillHintsNameView = ViewBindings.findChildViewById(rootView, id);
      if (fillHintsNameView == null) {
        break missingId;
      }

      id = R.id.fillHintsRightBtn;
      Button fillHintsRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (fillHintsRightBtn == null) {
        break missingId;
      }

      id = R.id.fillHintsSurnameView;
      FillHintItemView fillHintsSurnameView = ViewBindings.findChildViewById(rootView, id);
      if (fillHintsSurnameView == null) {
        break missingId;
      }

      id = R.id.fillHintsTitleTV;
      TextView fillHintsTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (fillHintsTitleTV == null) {
        break missingId;
      }

      id = R.id.fillHintsWithoutMiddleNameRB;
      // Last lookup; reaching the return below means all fifteen fields are non-null.
      RadioButton fillHintsWithoutMiddleNameRB = ViewBindings.findChildViewById(rootView, id);
      if (fillHintsWithoutMiddleNameRB == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragFillHintsBottomsheetBinding((ConstraintLayout) rootView, fillHintsAdviceTV,
          fillHintsAvatarView, fillHintsBirthdayView, fillHintsButtonsGroup, fillHintsCityView,
          fillHintsCloseBtn, fillHintsFillBtn, fillHintsFixBtn, fillHintsGenderView,
          fillHintsMiddleNameView, fillHintsNameView, fillHintsRightBtn, fillHintsSurnameView,
          fillHintsTitleTV, fillHintsWithoutMiddleNameRB);
    }
    // Resolves the failing id to its resource name, such as <package>:id/fillHintsFixBtn, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
