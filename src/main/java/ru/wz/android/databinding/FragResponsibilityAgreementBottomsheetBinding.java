/*
 * Binds the responsibility-agreement bottom-sheet layout, whose root is a ConstraintLayout, to
 * thirteen typed child references: three guidelines, images, three buttons, a Group, a progress
 * bar and two text views. Calls go from inflate, which builds the tree from
 * R.layout.frag_responsibility_agreement_bottomsheet, to bind, which resolves each child by ID in
 * a fixed order and then calls the private constructor. A missing child stops bind at once with a
 * NullPointerException naming that ID, so a constructed binding never holds a null reference. The
 * fields are final, so a new tree needs a new bind call.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragResponsibilityAgreementBottomsheetBinding implements ViewBinding {
  /**
   * Private root reference returned by getRoot; its ConstraintLayout type matches the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView respAgreementBottomSheetBg;

  @NonNull
  public final Button respAgreementBottomSheetButtonEnd;

  @NonNull
  public final Button respAgreementBottomSheetButtonLeft;

  @NonNull
  public final Button respAgreementBottomSheetButtonRight;

  /**
   * A ConstraintLayout Group, whose visibility setting is applied to the views it lists in the
   * layout, so the buttons it covers can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group respAgreementBottomSheetButtonTwoButtonGroup;

  @NonNull
  public final ImageView respAgreementBottomSheetClose;

  @NonNull
  public final ImageView respAgreementBottomSheetMenIco;

  /**
   * Declared like the other fields, so the progress bar must be present in the layout even when it
   * is not shown; otherwise bind throws.
   */
  @NonNull
  public final ProgressBar respAgreementBottomSheetProgress;

  @NonNull
  public final TextView respAgreementBottomSheetText;

  @NonNull
  public final TextView respAgreementBottomSheetTitle;

  /**
   * Reached only from bind, once each lookup has returned non-null; it stores the references and
   * does no checking of its own.
   */
  private FragResponsibilityAgreementBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageView respAgreementBottomSheetBg,
      @NonNull Button respAgreementBottomSheetButtonEnd,
      @NonNull Button respAgreementBottomSheetButtonLeft,
      @NonNull Button respAgreementBottomSheetButtonRight,
      @NonNull Group respAgreementBottomSheetButtonTwoButtonGroup,
      @NonNull ImageView respAgreementBottomSheetClose,
      @NonNull ImageView respAgreementBottomSheetMenIco,
      @NonNull ProgressBar respAgreementBottomSheetProgress,
      @NonNull TextView respAgreementBottomSheetText,
      @NonNull TextView respAgreementBottomSheetTitle) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.respAgreementBottomSheetBg = respAgreementBottomSheetBg;
    this.respAgreementBottomSheetButtonEnd = respAgreementBottomSheetButtonEnd;
    this.respAgreementBottomSheetButtonLeft = respAgreementBottomSheetButtonLeft;
    this.respAgreementBottomSheetButtonRight = respAgreementBottomSheetButtonRight;
    this.respAgreementBottomSheetButtonTwoButtonGroup = respAgreementBottomSheetButtonTwoButtonGroup;
    this.respAgreementBottomSheetClose = respAgreementBottomSheetClose;
    this.respAgreementBottomSheetMenIco = respAgreementBottomSheetMenIco;
    this.respAgreementBottomSheetProgress = respAgreementBottomSheetProgress;
    this.respAgreementBottomSheetText = respAgreementBottomSheetText;
    this.respAgreementBottomSheetTitle = respAgreementBottomSheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching; the returned root has no container layout params
   * until the caller places it.
   */
  @NonNull
  public static FragResponsibilityAgreementBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent together with a null parent fails at parent.addView, so
   * attaching needs a real container.
   */
  @NonNull
  public static FragResponsibilityAgreementBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false so that the layout root, not the parent, comes back and can be
    // passed to bind; the parent still supplies layout params, and attaching happens below if
    // requested.
    View root = inflater.inflate(R.layout.frag_responsibility_agreement_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a failed lookup leaves the root attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragResponsibilityAgreementBottomsheetBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it keeps the ID that returned null for the
    // error message.
    int id;
    // Lookups run in field order, and the first null one breaks to the throw after this block; if
    // both the Group and the close image were missing, only the Group's ID would be reported.
    missingId: {
      // These guideline IDs are camelCase (guidelineCenter), unlike the guideline_left style used
      // in the registration sheet's layout, so IDs are not shared between the two.
      id = R.id.guidelineCenter;
      // Returns null when no descendant of rootView has this ID, and the cast to the variable's
      // type throws if the view is of another class.
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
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

      id = R.id.respAgreementBottomSheetBg;
      ImageView respAgreementBottomSheetBg = ViewBindings.findChildViewById(rootView, id);
      if (respAgreementBottomSheetBg == null) {
        break missingId;
      }

      id = R.id.respAgreementBottomSheetButtonEnd;
      Button respAgreementBottomSheetButtonEnd = ViewBindings.findChildViewById(rootView, id);
      if (respAgreementBottomSheetButtonEnd == null) {
        break missingId;
      }

      id = R.id.respAgreementBottomSheetButtonLeft;
      Button respAgreementBottomSheetButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (respAgreementBottomSheetButtonLeft == null) {
        break missingId;
      }

      id = R.id.respAgreementBottomSheetButtonRight;
      Button respAgreementBottomSheetButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (respAgreementBottomSheetButtonRight == null) {
        break missingId;
      }

      id = R.id.respAgreementBottomSheetButtonTwoButtonGroup;
      Group respAgreementBottomSheetButtonTwoButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (respAgreementBottomSheetButtonTwoButtonGroup == null) {
        break missingId;
      }

      id = R.id.respAgreementBottomSheetClose;
      ImageView respAgreementBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (respAgreementBottomSheetClose == null) {
        break missingId;
      }

      id = R.id.respAgreementBottomSheetMenIco;
      ImageView respAgreementBottomSheetMenIco = ViewBindings.findChildViewById(rootView, id);
      if (respAgreementBottomSheetMenIco == null) {
        break missingId;
      }

      id = R.id.respAgreementBottomSheetProgress;
      ProgressBar respAgreementBottomSheetProgress = ViewBindings.findChildViewById(rootView, id);
      if (respAgreementBottomSheetProgress == null) {
        break missingId;
      }

      id = R.id.respAgreementBottomSheetText;
      TextView respAgreementBottomSheetText = ViewBindings.findChildViewById(rootView, id);
      if (respAgreementBottomSheetText == null) {
        break missingId;
      }

      id = R.id.respAgreementBottomSheetTitle;
      TextView respAgreementBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (respAgreementBottomSheetTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; if the layout's top element changes class, this cast
      // throws ClassCastException after all children were found.
      return new FragResponsibilityAgreementBottomsheetBinding((ConstraintLayout) rootView,
          guidelineCenter, guidelineLeft, guidelineRight, respAgreementBottomSheetBg,
          respAgreementBottomSheetButtonEnd, respAgreementBottomSheetButtonLeft,
          respAgreementBottomSheetButtonRight, respAgreementBottomSheetButtonTwoButtonGroup,
          respAgreementBottomSheetClose, respAgreementBottomSheetMenIco,
          respAgreementBottomSheetProgress, respAgreementBottomSheetText,
          respAgreementBottomSheetTitle);
    }
    // Reached only through a break; getResourceName resolves the numeric ID to its resource name
    // so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
