/*
 * Maps the frag_complain_view layout onto typed fields for a complaint form under a LinearLayout
 * root. The fields are a title and description, a radio group, a text field and its input layout,
 * a progress bar, and send, cancel and close buttons. inflate creates the tree and passes it to
 * bind, the single place an instance is made. bind requires all nine views and otherwise throws
 * with the first missing id. Each field is final, so the binding keeps pointing at the views it
 * was built from.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.wz.android.R;
import ru.wz.android.views.FixedTextInputEditText;

public final class FragComplainViewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns one and bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button complainCancelButton;

  @NonNull
  public final ImageButton complainCloseButton;

  @NonNull
  public final TextView complainDescription;

  @NonNull
  public final FixedTextInputEditText complainDescriptionET;

  /**
   * The edit text and this input layout have separate ids and are required independently; finding
   * one does not stand in for the other.
   */
  @NonNull
  public final TextInputLayout complainDescriptionInputLayout;

  @NonNull
  public final ProgressBar complainProgress;

  @NonNull
  public final RadioGroup complainRadioGroup;

  @NonNull
  public final Button complainSendButton;

  @NonNull
  public final TextView complainTitle;

  /**
   * Private; the only caller is bind, after all nine lookups succeeded.
   */
  private FragComplainViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button complainCancelButton, @NonNull ImageButton complainCloseButton,
      @NonNull TextView complainDescription, @NonNull FixedTextInputEditText complainDescriptionET,
      @NonNull TextInputLayout complainDescriptionInputLayout,
      @NonNull ProgressBar complainProgress, @NonNull RadioGroup complainRadioGroup,
      @NonNull Button complainSendButton, @NonNull TextView complainTitle) {
    this.rootView = rootView;
    this.complainCancelButton = complainCancelButton;
    this.complainCloseButton = complainCloseButton;
    this.complainDescription = complainDescription;
    this.complainDescriptionET = complainDescriptionET;
    this.complainDescriptionInputLayout = complainDescriptionInputLayout;
    this.complainProgress = complainProgress;
    this.complainRadioGroup = complainRadioGroup;
    this.complainSendButton = complainSendButton;
    this.complainTitle = complainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragComplainViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragComplainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the next lines add the root when asked, so bind always
    // sees the layout root. With attachToParent true and parent null, parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.frag_complain_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragComplainViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      // Checks start with complainCancelButton and end with complainTitle; only ids up to the
      // first failure are ever checked.
      id = R.id.complainCancelButton;
      Button complainCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (complainCancelButton == null) {
        break missingId;
      }

      id = R.id.complainCloseButton;
      ImageButton complainCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (complainCloseButton == null) {
        break missingId;
      }

      id = R.id.complainDescription;
      TextView complainDescription = ViewBindings.findChildViewById(rootView, id);
      if (complainDescription == null) {
        break missingId;
      }

      id = R.id.complainDescriptionET;
      FixedTextInputEditText complainDescriptionET = ViewBindings.findChildViewById(rootView, id);
      if (complainDescriptionET == null) {
        break missingId;
      }

      id = R.id.complainDescriptionInputLayout;
      TextInputLayout complainDescriptionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (complainDescriptionInputLayout == null) {
        break missingId;
      }

      id = R.id.complainProgress;
      ProgressBar complainProgress = ViewBindings.findChildViewById(rootView, id);
      if (complainProgress == null) {
        break missingId;
      }

      id = R.id.complainRadioGroup;
      RadioGroup complainRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (complainRadioGroup == null) {
        break missingId;
      }

      id = R.id.complainSendButton;
      Button complainSendButton = ViewBindings.findChildViewById(rootView, id);
      if (complainSendButton == null) {
        break missingId;
      }

      id = R.id.complainTitle;
      TextView complainTitle = ViewBindings.findChildViewById(rootView, id);
      if (complainTitle == null) {
        break missingId;
      }

      // Cast to LinearLayout: a layout with any other root type throws ClassCastException rather
      // than the missing-view error.
      return new FragComplainViewBinding((LinearLayout) rootView, complainCancelButton,
          complainCloseButton, complainDescription, complainDescriptionET,
          complainDescriptionInputLayout, complainProgress, complainRadioGroup, complainSendButton,
          complainTitle);
    }
    // If complainProgress and complainTitle are both missing, id still holds complainProgress, so
    // only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
