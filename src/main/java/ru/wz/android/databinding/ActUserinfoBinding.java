/*
 * Binds the user-info screen's layout to typed references: inflate builds the act_userinfo view
 * tree and bind walks it once, finding seven required children by id and wrapping the included
 * toolbar in its own ToolbarWoShadowBinding. All references are final and set only in the private
 * constructor, which bind calls only after every lookup has succeeded, so a returned binding never
 * holds a null field. getRoot returns the LinearLayout that bind was given.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.wz.android.R;
import ru.wz.android.views.DefaultStubView;

public final class ActUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout userInfoAppBar;

  @NonNull
  public final DefaultStubView userInfoFeedbacksEmptyStub;

  @NonNull
  public final ProgressBar userInfoFeedbacksProgress;

  @NonNull
  public final RecyclerView userInfoFeedbacksRecycler;

  @NonNull
  public final TextView userInfoFeedbacksTitleTV;

  @NonNull
  public final FragmentContainerView userInfoHeaderFragment;

  /**
   * A nested binding rather than a view, so the included toolbar's own children are reached
   * through it.
   */
  @NonNull
  public final ToolbarWoShadowBinding userInfoToolbar;

  private ActUserinfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout userInfoAppBar, @NonNull DefaultStubView userInfoFeedbacksEmptyStub,
      @NonNull ProgressBar userInfoFeedbacksProgress, @NonNull RecyclerView userInfoFeedbacksRecycler,
      @NonNull TextView userInfoFeedbacksTitleTV, @NonNull FragmentContainerView userInfoHeaderFragment,
      @NonNull ToolbarWoShadowBinding userInfoToolbar) {
    this.rootView = rootView;
    this.userInfoAppBar = userInfoAppBar;
    this.userInfoFeedbacksEmptyStub = userInfoFeedbacksEmptyStub;
    this.userInfoFeedbacksProgress = userInfoFeedbacksProgress;
    this.userInfoFeedbacksRecycler = userInfoFeedbacksRecycler;
    this.userInfoFeedbacksTitleTV = userInfoFeedbacksTitleTV;
    this.userInfoHeaderFragment = userInfoHeaderFragment;
    this.userInfoToolbar = userInfoToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.act_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the view that was not
    // found; for example, with the app bar and empty stub present but the progress bar absent, id
    // ends as R.id.userInfoFeedbacksProgress and the later lookups never run.
    missingId: {
      id = R.id.userInfoAppBar;
      AppBarLayout userInfoAppBar = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAppBar == null) {
        break missingId;
      }

      id = R.id.userInfoFeedbacksEmptyStub;
      DefaultStubView userInfoFeedbacksEmptyStub = ViewBindings.findChildViewById(rootView, id);
      if (userInfoFeedbacksEmptyStub == null) {
        break missingId;
      }

      id = R.id.userInfoFeedbacksProgress;
      ProgressBar userInfoFeedbacksProgress = ViewBindings.findChildViewById(rootView, id);
      if (userInfoFeedbacksProgress == null) {
        break missingId;
      }

      id = R.id.userInfoFeedbacksRecycler;
      RecyclerView userInfoFeedbacksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (userInfoFeedbacksRecycler == null) {
        break missingId;
      }

      id = R.id.userInfoFeedbacksTitleTV;
      TextView userInfoFeedbacksTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (userInfoFeedbacksTitleTV == null) {
        break missingId;
      }

      id = R.id.userInfoHeaderFragment;
      FragmentContainerView userInfoHeaderFragment = ViewBindings.findChildViewById(rootView, id);
      if (userInfoHeaderFragment == null) {
        break missingId;
      }

      id = R.id.userInfoToolbar;
      View userInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userInfoToolbar == null) {
        break missingId;
      }
      // The toolbar include is found as a plain View and handed to ToolbarWoShadowBinding.bind for
      // its inner lookups.
      ToolbarWoShadowBinding binding_userInfoToolbar = ToolbarWoShadowBinding.bind(userInfoToolbar);

      // The cast assumes the root is a LinearLayout; another root type fails with
      // ClassCastException instead of the missing-view error.
      return new ActUserinfoBinding((LinearLayout) rootView, userInfoAppBar,
          userInfoFeedbacksEmptyStub, userInfoFeedbacksProgress, userInfoFeedbacksRecycler,
          userInfoFeedbacksTitleTV, userInfoHeaderFragment, binding_userInfoToolbar);
    }
    // Reached only through a break; getResourceName turns the id into package:type/entry text so
    // the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
