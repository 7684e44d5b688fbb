/*
 * Gives typed access to the fourteen child views of the act_auth_code layout, which sit under a
 * ConstraintLayout root. They include a PinView, caption, text and error TextViews, four Buttons,
 * a fragment container, a nested progress ConstraintLayout, a Barrier, two Guidelines and an
 * included toolbar. bind resolves each one by id in declaration order and throws naming the first
 * one missing. Both inflate overloads build the view tree and then delegate to bind.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;

import ru.wz.android.R;

public final class ActAuthCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authCodeCaption;

  /**
   * Barrier and the two Guidelines are ConstraintLayout helper views; they are looked up like the
   * others, so removing them from the layout makes bind throw.
   */
  @NonNull
  public final Barrier authCodeCaptionBarrier;

  @NonNull
  public final Button authCodeEmailBtn;

  @NonNull
  public final Button authCodeEnterPhoneBtn;

  /**
   * A FragmentContainerView host; this binding only exposes the container, and whatever fragment
   * it holds is managed elsewhere.
   */
  @NonNull
  public final FragmentContainerView authCodeEnterPhoneContainer;

  @NonNull
  public final TextView authCodeError;

  @NonNull
  public final Button authCodeNewCodeBtn;

  /**
   * PinView comes from the com.chaos.view library.
   */
  @NonNull
  public final PinView authCodePin;

  /**
   * A nested ConstraintLayout with its own id, separate from the root returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout authCodeProgressBG;

  @NonNull
  public final Button authCodeSendBtn;

  @NonNull
  public final TextView authCodeText;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Named after the include tag's id, not the toolbar's role; it is wrapped in ToolbarBinding like
   * the toolbars of the other screens.
   */
  @NonNull
  public final ToolbarBinding include;

  /**
   * Private, so instances come only from bind, which has checked every argument for null.
   */
  private ActAuthCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView authCodeCaption,
      @NonNull Barrier authCodeCaptionBarrier, @NonNull Button authCodeEmailBtn,
      @NonNull Button authCodeEnterPhoneBtn,
      @NonNull FragmentContainerView authCodeEnterPhoneContainer,
      @NonNull TextView authCodeError, @NonNull Button authCodeNewCodeBtn,
      @NonNull PinView authCodePin, @NonNull ConstraintLayout authCodeProgressBG,
      @NonNull Button authCodeSendBtn, @NonNull TextView authCodeText,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ToolbarBinding include) {
    this.rootView = rootView;
    this.authCodeCaption = authCodeCaption;
    this.authCodeCaptionBarrier = authCodeCaptionBarrier;
    this.authCodeEmailBtn = authCodeEmailBtn;
    this.authCodeEnterPhoneBtn = authCodeEnterPhoneBtn;
    this.authCodeEnterPhoneContainer = authCodeEnterPhoneContainer;
    this.authCodeError = authCodeError;
    this.authCodeNewCodeBtn = authCodeNewCodeBtn;
    this.authCodePin = authCodePin;
    this.authCodeProgressBG = authCodeProgressBG;
    this.authCodeSendBtn = authCodeSendBtn;
    this.authCodeText = authCodeText;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.include = include;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the act_auth_code root; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.act_auth_code, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAuthCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup leaves its id in id before testing for null. On a miss, the break carries that
    // id to the error code after the block; for example, if authCodePin is absent, the message
    // names authCodePin even though earlier views were found.
    missingId: {
      id = R.id.authCodeCaption;
      TextView authCodeCaption = ViewBindings.findChildViewById(rootView, id);
      if (authCodeCaption == null) {
        break missingId;
      }

      id = R.id.authCodeCaptionBarrier;
      Barrier authCodeCaptionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (authCodeCaptionBarrier == null) {
        break missingId;
      }

      id = R.id.authCodeEmailBtn;
      Button authCodeEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (authCodeEmailBtn == null) {
        break missingId;
      }

      id = R.id.authCodeEnterPhoneBtn;
      Button authCodeEnterPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (authCodeEnterPhoneBtn == null) {
        break missingId;
      }

      id = R.id.authCodeEnterPhoneContainer;
      FragmentContainerView authCodeEnterPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (authCodeEnterPhoneContainer == null) {
        break missingId;
      }

      id = R.id.authCodeError;
      TextView authCodeError = ViewBindings.findChildViewById(rootView, id);
      if (authCodeError == null) {
        break missingId;
      }

      id = R.id.authCodeNewCodeBtn;
      Button authCodeNewCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (authCodeNewCodeBtn == null) {
        break missingId;
      }

      id = R.id.authCodePin;
      PinView authCodePin = ViewBindings.findChildViewById(rootView, id);
      if (authCodePin == null) {
        break missingId;
      }

      id = R.id.authCodeProgressBG;
      ConstraintLayout authCodeProgressBG = ViewBindings.findChildViewById(rootView, id);
      if (authCodeProgressBG == null) {
        break missingId;
      }

      id = R.id.authCodeSendBtn;
      Button authCodeSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (authCodeSendBtn == null) {
        break missingId;
      }

      id = R.id.authCodeText;
      TextView authCodeText = ViewBindings.findChildViewById(rootView, id);
      if (authCodeText == null) {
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

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included toolbar is bound last, after its root view has been found;
      // ToolbarBinding.bind does its own lookups inside it.
      ToolbarBinding binding_include = ToolbarBinding.bind(include);

      // The cast assumes the layout root is a ConstraintLayout; any other root type would throw
      // ClassCastException.
      return new ActAuthCodeBinding((ConstraintLayout) rootView, authCodeCaption,
          authCodeCaptionBarrier, authCodeEmailBtn, authCodeEnterPhoneBtn,
          authCodeEnterPhoneContainer, authCodeError, authCodeNewCodeBtn, authCodePin,
          authCodeProgressBG, authCodeSendBtn, authCodeText, guidelineLeft, guidelineRight,
          binding_include);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
