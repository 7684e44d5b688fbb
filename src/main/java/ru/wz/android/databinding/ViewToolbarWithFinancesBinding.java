/*
 * Gives typed access to the finance toolbar, a LinearLayout root holding a back image and several
 * text views. inflate builds a detached root, adds it to a parent only on request, and passes that
 * root to bind. bind resolves the six children in declaration order and throws on the first absent
 * one. The ids toolbarBack, toolbarTitle and toolbarSubtitle are also used by the avatar toolbar
 * binding, so code handling either toolbar reaches those three views through the same field names.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewToolbarWithFinancesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarBonus;

  @NonNull
  public final TextView toolbarBuffered;

  @NonNull
  public final TextView toolbarMoney;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  private ViewToolbarWithFinancesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView toolbarBack, @NonNull TextView toolbarBonus,
      @NonNull TextView toolbarBuffered, @NonNull TextView toolbarMoney,
      @NonNull TextView toolbarSubtitle, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarBack = toolbarBack;
    this.toolbarBonus = toolbarBonus;
    this.toolbarBuffered = toolbarBuffered;
    this.toolbarMoney = toolbarMoney;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarWithFinancesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent: the returned root gets no layout
    // parameters from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarWithFinancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so that bind receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.view_toolbar_with_finances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarWithFinancesBinding bind(@NonNull View rootView) {
    // A missing view records its id and jumps to the error below.
    int id;
    missingId: {
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, R.id.toolbarBack);
      if (toolbarBack == null) {
        id = R.id.toolbarBack;
        break missingId;
      }

      // If toolbarBack is found but toolbarBonus is not, id is set to R.id.toolbarBonus, and the
      // jump skips the four remaining lookups and the constructor.
      TextView toolbarBonus = ViewBindings.findChildViewById(rootView, R.id.toolbarBonus);
      if (toolbarBonus == null) {
        id = R.id.toolbarBonus;
        break missingId;
      }

      TextView toolbarBuffered = ViewBindings.findChildViewById(rootView, R.id.toolbarBuffered);
      if (toolbarBuffered == null) {
        id = R.id.toolbarBuffered;
        break missingId;
      }

      TextView toolbarMoney = ViewBindings.findChildViewById(rootView, R.id.toolbarMoney);
      if (toolbarMoney == null) {
        id = R.id.toolbarMoney;
        break missingId;
      }

      TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, R.id.toolbarSubtitle);
      if (toolbarSubtitle == null) {
        id = R.id.toolbarSubtitle;
        break missingId;
      }

      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbarTitle);
      if (toolbarTitle == null) {
        id = R.id.toolbarTitle;
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, which matches the declared return
      // type of getRoot.
      return new ViewToolbarWithFinancesBinding((LinearLayout) rootView, toolbarBack, toolbarBonus,
          toolbarBuffered, toolbarMoney, toolbarSubtitle, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
