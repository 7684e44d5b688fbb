/*
 * Binds the act_passport_confirm layout, whose root is a RelativeLayout: inflate creates the views
 * and hands the root to bind, which finds six required children and passes them to the private
 * constructor. The toolbar is an included layout and is stored as a ToolbarBinding, while the two
 * buttons, the image and the two text views are stored as views.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ActPassportConfirmBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so getRoot can return that type; a root of any other
   * class throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button passportConfirmButton;

  @NonNull
  public final ImageView passportConfirmIV;

  @NonNull
  public final Button passportConfirmLinkButton;

  @NonNull
  public final TextView passportConfirmTextTV;

  @NonNull
  public final TextView passportConfirmTitleTV;

  /**
   * A nested binding created from the included toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding passportConfirmToolbar;

  /**
   * Only bind calls this, after confirming each view exists.
   */
  private ActPassportConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull Button passportConfirmButton, @NonNull ImageView passportConfirmIV,
      @NonNull Button passportConfirmLinkButton, @NonNull TextView passportConfirmTextTV,
      @NonNull TextView passportConfirmTitleTV,
      @NonNull ToolbarBinding passportConfirmToolbar) {
    this.rootView = rootView;
    this.passportConfirmButton = passportConfirmButton;
    this.passportConfirmIV = passportConfirmIV;
    this.passportConfirmLinkButton = passportConfirmLinkButton;
    this.passportConfirmTextTV = passportConfirmTextTV;
    this.passportConfirmTitleTV = passportConfirmTitleTV;
    this.passportConfirmToolbar = passportConfirmToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPassportConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and the caller must attach the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPassportConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root for bind; a parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.act_passport_confirm, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches below rootView only; a root that is
   * not a ViewGroup is reported as missing passportConfirmButton.
   */
  @NonNull
  public static ActPassportConfirmBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup so the error after a break names the one that failed.
      id = R.id.passportConfirmButton;
      Button passportConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (passportConfirmButton == null) {
        break missingId;
      }

      id = R.id.passportConfirmIV;
      ImageView passportConfirmIV = ViewBindings.findChildViewById(rootView, id);
      if (passportConfirmIV == null) {
        break missingId;
      }

      id = R.id.passportConfirmLinkButton;
      Button passportConfirmLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (passportConfirmLinkButton == null) {
        break missingId;
      }

      id = R.id.passportConfirmTextTV;
      TextView passportConfirmTextTV = ViewBindings.findChildViewById(rootView, id);
      if (passportConfirmTextTV == null) {
        break missingId;
      }

      id = R.id.passportConfirmTitleTV;
      TextView passportConfirmTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (passportConfirmTitleTV == null) {
        break missingId;
      }

      id = R.id.passportConfirmToolbar;
      View passportConfirmToolbar = ViewBindings.findChildViewById(rootView, id);
      if (passportConfirmToolbar == null) {
        break missingId;
      }
      // The toolbar is checked last, so its binding is built only after the five other views were
      // found.
      ToolbarBinding binding_passportConfirmToolbar = ToolbarBinding.bind(passportConfirmToolbar);

      return new ActPassportConfirmBinding((RelativeLayout) rootView, passportConfirmButton,
          passportConfirmIV, passportConfirmLinkButton, passportConfirmTextTV,
          passportConfirmTitleTV, binding_passportConfirmToolbar);
    }
    // For example, with only the image absent the message ends in
    // ru.wz.android:id/passportConfirmIV, getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
