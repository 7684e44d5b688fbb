/*
 * Gives typed access to the act_avatar_select layout under a LinearLayout root: an included
 * toolbar, change and confirm Buttons, and a CookieCutterImageView from the
 * com.adamstyrc.cookiecutter library. inflate creates the tree and passes its root to bind. bind
 * resolves each child by id in order and throws naming the first one that is absent.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adamstyrc.cookiecutter.CookieCutterImageView;

import ru.wz.android.R;

public final class ActAvatarSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included toolbar is held as a ToolbarBinding rather than as a View.
   */
  @NonNull
  public final ToolbarBinding avatarSelectToolbar;

  @NonNull
  public final Button changeBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final CookieCutterImageView imageCutter;

  private ActAvatarSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding avatarSelectToolbar, @NonNull Button changeBtn,
      @NonNull Button confirmBtn, @NonNull CookieCutterImageView imageCutter) {
    this.rootView = rootView;
    this.avatarSelectToolbar = avatarSelectToolbar;
    this.changeBtn = changeBtn;
    this.confirmBtn = confirmBtn;
    this.imageCutter = imageCutter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAvatarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAvatarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, so bind sees the
    // LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.act_avatar_select, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAvatarSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A miss breaks out with id naming the missing view; reaching the return means all four
    // lookups succeeded.
    missingId: {
      id = R.id.avatarSelectToolbar;
      View avatarSelectToolbar = ViewBindings.findChildViewById(rootView, id);
      if (avatarSelectToolbar == null) {
        break missingId;
      }
      // The toolbar is bound as soon as it is found, before the buttons are looked up, so a fault
      // inside the toolbar layout surfaces from ToolbarBinding.bind ahead of any missing button.
      ToolbarBinding binding_avatarSelectToolbar = ToolbarBinding.bind(avatarSelectToolbar);

      id = R.id.changeBtn;
      Button changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.imageCutter;
      CookieCutterImageView imageCutter = ViewBindings.findChildViewById(rootView, id);
      if (imageCutter == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActAvatarSelectBinding((LinearLayout) rootView, binding_avatarSelectToolbar,
          changeBtn, confirmBtn, imageCutter);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
