/*
 * Wraps the welcome screen layout: a FrameLayout root containing a logo, an inner LinearLayout,
 * and create and login buttons, each paired with its own progress bar. Callers get a binding from
 * inflate or bind. Every path goes through bind, which resolves all six children in a fixed order
 * and throws naming the first missing one. The fields are final and set once, so holders can read
 * them without null checks.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button fragWelcomeBtnCreate;

  @NonNull
  public final ProgressBar fragWelcomeBtnCreateProgress;

  @NonNull
  public final Button fragWelcomeBtnLogin;

  @NonNull
  public final ProgressBar fragWelcomeBtnLoginProgress;

  @NonNull
  public final ImageView fragWelcomeLogo;

  /**
   * Found by id as a child, so this is a separate view from the FrameLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout fragWelcomeView;

  private FragWelcomeBinding(@NonNull FrameLayout rootView, @NonNull Button fragWelcomeBtnCreate,
      @NonNull ProgressBar fragWelcomeBtnCreateProgress, @NonNull Button fragWelcomeBtnLogin,
      @NonNull ProgressBar fragWelcomeBtnLoginProgress, @NonNull ImageView fragWelcomeLogo,
      @NonNull LinearLayout fragWelcomeView) {
    this.rootView = rootView;
    this.fragWelcomeBtnCreate = fragWelcomeBtnCreate;
    this.fragWelcomeBtnCreateProgress = fragWelcomeBtnCreateProgress;
    this.fragWelcomeBtnLogin = fragWelcomeBtnLogin;
    this.fragWelcomeBtnLoginProgress = fragWelcomeBtnLoginProgress;
    this.fragWelcomeLogo = fragWelcomeLogo;
    this.fragWelcomeView = fragWelcomeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached only when asked, and asking
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.frag_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Six lookups run in the order of the fields. Because id is reassigned before each one, a
      // break always leaves id equal to the view that was not found; for example, a layout missing
      // only the logo reports fragWelcomeLogo even though the four buttons and bars before it were
      // found.
      id = R.id.fragWelcomeBtnCreate;
      Button fragWelcomeBtnCreate = ViewBindings.findChildViewById(rootView, id);
      if (fragWelcomeBtnCreate == null) {
        break missingId;
      }

      id = R.id.fragWelcomeBtnCreateProgress;
      ProgressBar fragWelcomeBtnCreateProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragWelcomeBtnCreateProgress == null) {
        break missingId;
      }

      id = R.id.fragWelcomeBtnLogin;
      Button fragWelcomeBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (fragWelcomeBtnLogin == null) {
        break missingId;
      }

      id = R.id.fragWelcomeBtnLoginProgress;
      ProgressBar fragWelcomeBtnLoginProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragWelcomeBtnLoginProgress == null) {
        break missingId;
      }

      id = R.id.fragWelcomeLogo;
      ImageView fragWelcomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragWelcomeLogo == null) {
        break missingId;
      }

      id = R.id.fragWelcomeView;
      LinearLayout fragWelcomeView = ViewBindings.findChildViewById(rootView, id);
      if (fragWelcomeView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root type throws ClassCastException instead
      // of the missing-view error.
      return new FragWelcomeBinding((FrameLayout) rootView, fragWelcomeBtnCreate,
          fragWelcomeBtnCreateProgress, fragWelcomeBtnLogin, fragWelcomeBtnLoginProgress,
          fragWelcomeLogo, fragWelcomeView);
    }
    // getResourceName turns the leftover id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
