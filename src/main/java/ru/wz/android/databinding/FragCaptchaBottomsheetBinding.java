/*
 * Ties the views of the frag_captcha_bottomsheet layout to typed fields: the captcha image, its
 * text input, the close and login buttons, and two guidelines. Both inflate overloads end in bind,
 * which is the only place an instance is built. bind walks the seven ids in a fixed order and
 * either returns a binding holding all of them or throws. Fields are final and set once, so a
 * binding stays tied to the one view tree it was built from.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.CTextInputLayout;
import ru.wz.android.views.FixedTextInputEditText;

public final class FragCaptchaBottomsheetBinding implements ViewBinding {
  /**
   * Kept private; getRoot hands out this same ConstraintLayout, the view every public field was
   * found under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button captchaBtnLogin;

  @NonNull
  public final ImageView captchaClose;

  @NonNull
  public final FixedTextInputEditText captchaET;

  @NonNull
  public final CTextInputLayout captchaETParent;

  @NonNull
  public final ImageView captchaImage;

  /**
   * Guidelines are ConstraintLayout helpers that are still views, so bind requires them exactly
   * like the visible widgets.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  private FragCaptchaBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button captchaBtnLogin, @NonNull ImageView captchaClose,
      @NonNull FixedTextInputEditText captchaET, @NonNull CTextInputLayout captchaETParent,
      @NonNull ImageView captchaImage, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight) {
    this.rootView = rootView;
    this.captchaBtnLogin = captchaBtnLogin;
    this.captchaClose = captchaClose;
    this.captchaET = captchaET;
    this.captchaETParent = captchaETParent;
    this.captchaImage = captchaImage;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCaptchaBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated standalone and the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCaptchaBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens on the next line instead,
    // so root stays the layout's own root rather than the parent. Passing attachToParent true with
    // a null parent makes parent.addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.frag_captcha_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCaptchaBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.captchaBtnLogin;
      Button captchaBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (captchaBtnLogin == null) {
        break missingId;
      }

      id = R.id.captchaClose;
      ImageView captchaClose = ViewBindings.findChildViewById(rootView, id);
      if (captchaClose == null) {
        break missingId;
      }

      id = R.id.captchaET;
      FixedTextInputEditText captchaET = ViewBindings.findChildViewById(rootView, id);
      if (captchaET == null) {
        break missingId;
      }

      id = R.id.captchaETParent;
      CTextInputLayout captchaETParent = ViewBindings.findChildViewById(rootView, id);
      if (captchaETParent == null) {
        break missingId;
      }

      id = R.id.captchaImage;
      ImageView captchaImage = ViewBindings.findChildViewById(rootView, id);
      if (captchaImage == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragCaptchaBottomsheetBinding((ConstraintLayout) rootView, captchaBtnLogin,
          captchaClose, captchaET, captchaETParent, captchaImage, guidelineLeft, guidelineRight);
    }
    // Runs only after a break, with id still holding the failed lookup. If captchaET is absent,
    // the message names captchaET even when guideline_right is missing too, because later ids are
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
