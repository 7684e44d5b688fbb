/*
 * Wraps the registration bottom-sheet layout and gives callers typed references to its root
 * ScrollView and thirteen child views, so they use fields instead of repeated lookups. Either
 * inflate overload builds the view tree from R.layout.frag_registration_bottomsheet and hands its
 * root to bind. bind finds each required child by ID and only then calls the private constructor.
 * If any ID cannot be found, bind throws a NullPointerException naming the first missing one, so
 * an instance exists only when every field is non-null. All fields are final and set once, so they
 * stay tied to the tree that was bound.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.CTextInputLayout;
import ru.wz.android.views.FixedTextInputEditText;

public final class FragRegistrationBottomsheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ScrollView because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button fragRegistrationBtn;

  @NonNull
  public final CheckBox fragRegistrationCBSubscribe;

  @NonNull
  public final ImageView fragRegistrationClose;

  @NonNull
  public final FixedTextInputEditText fragRegistrationETMail;

  @NonNull
  public final CTextInputLayout fragRegistrationETMailParent;

  @NonNull
  public final FixedTextInputEditText fragRegistrationETName;

  @NonNull
  public final CTextInputLayout fragRegistrationETNameParent;

  @NonNull
  public final ImageButton fragRegistrationFBButton;

  @NonNull
  public final ImageButton fragRegistrationGoogleButton;

  @NonNull
  public final ImageView fragRegistrationLogo;

  @NonNull
  public final TextView fragRegistrationTVLegal;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  private FragRegistrationBottomsheetBinding(@NonNull ScrollView rootView,
      @NonNull Button fragRegistrationBtn, @NonNull CheckBox fragRegistrationCBSubscribe,
      @NonNull ImageView fragRegistrationClose,
      @NonNull FixedTextInputEditText fragRegistrationETMail,
      @NonNull CTextInputLayout fragRegistrationETMailParent,
      @NonNull FixedTextInputEditText fragRegistrationETName,
      @NonNull CTextInputLayout fragRegistrationETNameParent,
      @NonNull ImageButton fragRegistrationFBButton, @NonNull ImageButton fragRegistrationGoogleButton,
      @NonNull ImageView fragRegistrationLogo, @NonNull TextView fragRegistrationTVLegal,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight) {
    this.rootView = rootView;
    this.fragRegistrationBtn = fragRegistrationBtn;
    this.fragRegistrationCBSubscribe = fragRegistrationCBSubscribe;
    this.fragRegistrationClose = fragRegistrationClose;
    this.fragRegistrationETMail = fragRegistrationETMail;
    this.fragRegistrationETMailParent = fragRegistrationETMailParent;
    this.fragRegistrationETName = fragRegistrationETName;
    this.fragRegistrationETNameParent = fragRegistrationETNameParent;
    this.fragRegistrationFBButton = fragRegistrationFBButton;
    this.fragRegistrationGoogleButton = fragRegistrationGoogleButton;
    this.fragRegistrationLogo = fragRegistrationLogo;
    this.fragRegistrationTVLegal = fragRegistrationTVLegal;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container and is not attached, so the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragRegistrationBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static FragRegistrationBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes can be resolved against it, but
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; bind needs that root, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.frag_registration_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an ID is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragRegistrationBottomsheetBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still holds the ID that was not
    // found, and the error message below depends on that.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, while full success
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.fragRegistrationBtn;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // ID; the result is cast to the variable's type, so a view of another class throws
      // ClassCastException instead of returning null.
      Button fragRegistrationBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragRegistrationBtn == null) {
        break missingId;
      }

      id = R.id.fragRegistrationCBSubscribe;
      CheckBox fragRegistrationCBSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (fragRegistrationCBSubscribe == null) {
        break missingId;
      }

      id = R.id.fragRegistrationClose;
      ImageView fragRegistrationClose = ViewBindings.findChildViewById(rootView, id);
      if (fragRegistrationClose == null) {
        break missingId;
      }

      id = R.id.fragRegistrationETMail;
      FixedTextInputEditText fragRegistrationETMail = ViewBindings.findChildViewById(rootView, id);
      if (fragRegistrationETMail == null) {
        break missingId;
      }

      id = R.id.fragRegistrationETMailParent;
      CTextInputLayout fragRegistrationETMailParent = ViewBindings.findChildViewById(rootView, id);
      if (fragRegistrationETMailParent == null) {
        break missingId;
      }

      id = R.id.fragRegistrationETName;
      FixedTextInputEditText fragRegistrationETName = ViewBindings.findChildViewById(rootView, id);
      if (fragRegistrationETName == null) {
        break missingId;
      }

      id = R.id.fragRegistrationETNameParent;
      CTextInputLayout fragRegistrationETNameParent = ViewBindings.findChildViewById(rootView, id);
      if (fragRegistrationETNameParent == null) {
        break missingId;
      }

      id = R.id.fragRegistrationFBButton;
      ImageButton fragRegistrationFBButton = ViewBindings.findChildViewById(rootView, id);
      if (fragRegistrationFBButton == null) {
        break missingId;
      }

      id = R.id.fragRegistrationGoogleButton;
      ImageButton fragRegistrationGoogleButton = ViewBindings.findChildViewById(rootView, id);
      if (fragRegistrationGoogleButton == null) {
        break missingId;
      }

      id = R.id.fragRegistrationLogo;
      ImageView fragRegistrationLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragRegistrationLogo == null) {
        break missingId;
      }

      id = R.id.fragRegistrationTVLegal;
      TextView fragRegistrationTVLegal = ViewBindings.findChildViewById(rootView, id);
      if (fragRegistrationTVLegal == null) {
        break missingId;
      }

      // The resource ID uses underscores (guideline_left), unlike the camelCase IDs above, while
      // the field is named guidelineLeft; search by the ID when editing the layout.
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

      // The cast requires the layout's root element to be a ScrollView; any other root class
      // throws ClassCastException here, even after every lookup has succeeded.
      return new FragRegistrationBottomsheetBinding((ScrollView) rootView, fragRegistrationBtn,
          fragRegistrationCBSubscribe, fragRegistrationClose, fragRegistrationETMail,
          fragRegistrationETMailParent, fragRegistrationETName, fragRegistrationETNameParent,
          fragRegistrationFBButton, fragRegistrationGoogleButton, fragRegistrationLogo,
          fragRegistrationTVLegal, guidelineLeft, guidelineRight);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for a readable
    // message; for example, if the checkbox is missing, id still equals
    // R.id.fragRegistrationCBSubscribe and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
