/*
 * Maps layout frag_phone_code_check onto a binding whose final fields hold ten required child
 * views on a RelativeLayout root. Among them are three buttons, four text views, a PinView, a
 * YourNumberView and a FrameLayout. inflate builds the view tree and passes it to bind, which
 * looks up every ID in order and calls the private constructor only once all ten are found. A
 * lookup that returns null ends the search at that view and raises a NullPointerException carrying
 * its resource name, so no partly filled binding is ever returned.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;

import ru.wz.android.R;
import ru.wz.android.profile.phoneConfirm.fragments.YourNumberView;

public final class FragPhoneCodeCheckBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the passed view to RelativeLayout, so a layout with another root
   * type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button phoneCodeCheckAnotherMethodButton;

  @NonNull
  public final TextView phoneCodeCheckErrorTV;

  @NonNull
  public final TextView phoneCodeCheckHeaderTV;

  @NonNull
  public final TextView phoneCodeCheckHelpTV;

  @NonNull
  public final TextView phoneCodeCheckLockTimeTV;

  @NonNull
  public final Button phoneCodeCheckNewCodeButton;

  /**
   * The field and its layout ID share the spelling phoneCodeCheckPhoneYouNumberView, so a rename
   * must change both.
   */
  @NonNull
  public final YourNumberView phoneCodeCheckPhoneYouNumberView;

  @NonNull
  public final PinView phoneCodeCheckPinView;

  /**
   * Typed as FrameLayout, not ProgressBar. The view with this ID must be a FrameLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout phoneCodeCheckProgress;

  @NonNull
  public final Button phoneCodeCheckSendButton;

  /**
   * Private, so a binding exists only after bind has found all ten views; the constructor only
   * stores them.
   */
  private FragPhoneCodeCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull Button phoneCodeCheckAnotherMethodButton, @NonNull TextView phoneCodeCheckErrorTV,
      @NonNull TextView phoneCodeCheckHeaderTV, @NonNull TextView phoneCodeCheckHelpTV,
      @NonNull TextView phoneCodeCheckLockTimeTV, @NonNull Button phoneCodeCheckNewCodeButton,
      @NonNull YourNumberView phoneCodeCheckPhoneYouNumberView,
      @NonNull PinView phoneCodeCheckPinView, @NonNull FrameLayout phoneCodeCheckProgress,
      @NonNull Button phoneCodeCheckSendButton) {
    this.rootView = rootView;
    this.phoneCodeCheckAnotherMethodButton = phoneCodeCheckAnotherMethodButton;
    this.phoneCodeCheckErrorTV = phoneCodeCheckErrorTV;
    this.phoneCodeCheckHeaderTV = phoneCodeCheckHeaderTV;
    this.phoneCodeCheckHelpTV = phoneCodeCheckHelpTV;
    this.phoneCodeCheckLockTimeTV = phoneCodeCheckLockTimeTV;
    this.phoneCodeCheckNewCodeButton = phoneCodeCheckNewCodeButton;
    this.phoneCodeCheckPhoneYouNumberView = phoneCodeCheckPhoneYouNumberView;
    this.phoneCodeCheckPinView = phoneCodeCheckPinView;
    this.phoneCodeCheckProgress = phoneCodeCheckProgress;
    this.phoneCodeCheckSendButton = phoneCodeCheckSendButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPhoneCodeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not resolved and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPhoneCodeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted; the view is added to parent below
    // instead.
    View root = inflater.inflate(R.layout.frag_phone_code_check, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view holding these IDs. The lookups run in field order, so the first absent ID
   * decides the error.
   */
  @NonNull
  public static FragPhoneCodeCheckBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // id tracks the lookup in progress, so after a break it still holds the ID that failed.
      id = R.id.phoneCodeCheckAnotherMethodButton;
      Button phoneCodeCheckAnotherMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeCheckAnotherMethodButton == null) {
        break missingId;
      }

      id = R.id.phoneCodeCheckErrorTV;
      TextView phoneCodeCheckErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeCheckErrorTV == null) {
        break missingId;
      }

      id = R.id.phoneCodeCheckHeaderTV;
      TextView phoneCodeCheckHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeCheckHeaderTV == null) {
        break missingId;
      }

      id = R.id.phoneCodeCheckHelpTV;
      TextView phoneCodeCheckHelpTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeCheckHelpTV == null) {
        break missingId;
      }

      id = R.id.phoneCodeCheckLockTimeTV;
      TextView phoneCodeCheckLockTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeCheckLockTimeTV == null) {
        break missingId;
      }

      id = R.id.phoneCodeCheckNewCodeButton;
      Button phoneCodeCheckNewCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeCheckNewCodeButton == null) {
        break missingId;
      }

      id = R.id.phoneCodeCheckPhoneYouNumberView;
      YourNumberView phoneCodeCheckPhoneYouNumberView = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeCheckPhoneYouNumberView == null) {
        break missingId;
      }

      id = R.id.phoneCodeCheckPinView;
      PinView phoneCodeCheckPinView = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeCheckPinView == null) {
        break missingId;
      }

      id = R.id.phoneCodeCheckProgress;
      FrameLayout phoneCodeCheckProgress = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeCheckProgress == null) {
        break missingId;
      }

      id = R.id.phoneCodeCheckSendButton;
      Button phoneCodeCheckSendButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeCheckSendButton == null) {
        break missingId;
      }

      // All ten views have been found at this point; the cast of rootView is the last step that
      // can fail.
      return new FragPhoneCodeCheckBinding((RelativeLayout) rootView,
          phoneCodeCheckAnotherMethodButton, phoneCodeCheckErrorTV, phoneCodeCheckHeaderTV,
          phoneCodeCheckHelpTV, phoneCodeCheckLockTimeTV, phoneCodeCheckNewCodeButton,
          phoneCodeCheckPhoneYouNumberView, phoneCodeCheckPinView, phoneCodeCheckProgress,
          phoneCodeCheckSendButton);
    }
    // For example, if everything but phoneCodeCheckSendButton is present, the first nine lookups
    // pass and the message names phoneCodeCheckSendButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
