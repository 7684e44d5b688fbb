/*
 * Binds the frag_phone_phone_call_fail layout, a ConstraintLayout root with an action button, a
 * close image button, a title and three numbered texts. The second and third texts each have a
 * separate bullet text. bind walks eight id lookups and builds the binding only if every one
 * returns a view; a failed lookup jumps past the constructor to the error path. The inflate
 * overloads only create the tree and optionally attach it before calling bind, so bind is the one
 * place the layout's contents are checked.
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

public final class FragPhonePhoneCallFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button phoneCallFailButton;

  @NonNull
  public final ImageButton phoneCallFailCloseButton;

  @NonNull
  public final TextView phoneCallFailText1TV;

  @NonNull
  public final TextView phoneCallFailText2BulletTV;

  @NonNull
  public final TextView phoneCallFailText2TV;

  @NonNull
  public final TextView phoneCallFailText3BulletTV;

  @NonNull
  public final TextView phoneCallFailText3TV;

  @NonNull
  public final TextView phoneCallFailTitle;

  /**
   * Private, so instances come only from bind, which has found every argument non-null before
   * calling it.
   */
  private FragPhonePhoneCallFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button phoneCallFailButton, @NonNull ImageButton phoneCallFailCloseButton,
      @NonNull TextView phoneCallFailText1TV, @NonNull TextView phoneCallFailText2BulletTV,
      @NonNull TextView phoneCallFailText2TV, @NonNull TextView phoneCallFailText3BulletTV,
      @NonNull TextView phoneCallFailText3TV, @NonNull TextView phoneCallFailTitle) {
    this.rootView = rootView;
    this.phoneCallFailButton = phoneCallFailButton;
    this.phoneCallFailCloseButton = phoneCallFailCloseButton;
    this.phoneCallFailText1TV = phoneCallFailText1TV;
    this.phoneCallFailText2BulletTV = phoneCallFailText2BulletTV;
    this.phoneCallFailText2TV = phoneCallFailText2TV;
    this.phoneCallFailText3BulletTV = phoneCallFailText3BulletTV;
    this.phoneCallFailText3TV = phoneCallFailText3TV;
    this.phoneCallFailTitle = phoneCallFailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPhonePhoneCallFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPhonePhoneCallFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView call below, not by the inflater, so the root is
    // already built before it enters parent.
    View root = inflater.inflate(R.layout.frag_phone_phone_call_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPhonePhoneCallFailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names, so that is also the order in which a
      // missing view is detected.
      id = R.id.phoneCallFailButton;
      Button phoneCallFailButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallFailButton == null) {
        break missingId;
      }

      id = R.id.phoneCallFailCloseButton;
      ImageButton phoneCallFailCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallFailCloseButton == null) {
        break missingId;
      }

      id = R.id.phoneCallFailText1TV;
      TextView phoneCallFailText1TV = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallFailText1TV == null) {
        break missingId;
      }

      // Bullet and text views are separate lookups: a layout with a bullet removed but its text
      // kept still fails here.
      id = R.id.phoneCallFailText2BulletTV;
      TextView phoneCallFailText2BulletTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallFailText2BulletTV == null) {
        break missingId;
      }

      id = R.id.phoneCallFailText2TV;
      TextView phoneCallFailText2TV = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallFailText2TV == null) {
        break missingId;
      }

      id = R.id.phoneCallFailText3BulletTV;
      TextView phoneCallFailText3BulletTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallFailText3BulletTV == null) {
        break missingId;
      }

      id = R.id.phoneCallFailText3TV;
      TextView phoneCallFailText3TV = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallFailText3TV == null) {
        break missingId;
      }

      // The title is checked last, so a layout missing only its title passes seven lookups before
      // failing.
      id = R.id.phoneCallFailTitle;
      TextView phoneCallFailTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallFailTitle == null) {
        break missingId;
      }

      // Six of these arguments are TextViews, so the compiler cannot catch a mix-up among them;
      // their order must match the constructor parameters.
      return new FragPhonePhoneCallFailBinding((ConstraintLayout) rootView, phoneCallFailButton,
          phoneCallFailCloseButton, phoneCallFailText1TV, phoneCallFailText2BulletTV,
          phoneCallFailText2TV, phoneCallFailText3BulletTV, phoneCallFailText3TV, phoneCallFailTitle);
    }
    // Example: a layout lacking phoneCallFailText2BulletTV leaves id at that value after the
    // fourth lookup, so the exception names it and the last four views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
