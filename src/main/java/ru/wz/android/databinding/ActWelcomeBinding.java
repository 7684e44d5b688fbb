/*
 * Binds the welcome screen layout to typed view fields so that callers can reach its views without
 * doing their own lookups. The static inflate methods build the view tree and pass its root to
 * bind. bind resolves every required child by id, stops at the first one that is absent, and hands
 * the complete set to the private constructor. Every field is final, so a binding always points at
 * the views that existed when bind ran. The toolbar is exposed as a nested ToolbarBinding rather
 * than as a raw view.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.WelcomeInfoCardView;

public final class ActWelcomeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is the same object as welcomeLayout, because bind
   * casts the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView welcomeBackPhoto;

  @NonNull
  public final Button welcomeCustomerButton;

  @NonNull
  public final ProgressBar welcomeCustomerButtonProgress;

  @NonNull
  public final Button welcomeFreelancerButton;

  @NonNull
  public final ProgressBar welcomeFreelancerButtonProgress;

  @NonNull
  public final Group welcomeInfoGroup;

  /**
   * This view is not searched for. bind assigns the root itself here, so this field and getRoot()
   * return one object.
   */
  @NonNull
  public final ConstraintLayout welcomeLayout;

  @NonNull
  public final WelcomeInfoCardView welcomeLifeTime;

  @NonNull
  public final ImageView welcomeLifeTimeImage;

  @NonNull
  public final Group welcomeLoadingButtonsGroup;

  @NonNull
  public final Button welcomeLoginButton;

  @NonNull
  public final ProgressBar welcomeLoginButtonProgress;

  @NonNull
  public final ImageView welcomeLogo;

  @NonNull
  public final WelcomeInfoCardView welcomeOrdersCount;

  @NonNull
  public final ImageView welcomeOrdersCountImage;

  @NonNull
  public final ProgressBar welcomeProgress;

  /**
   * Holds the nested binding for the toolbar view, not the view itself. Code that needs the
   * toolbar's parts goes through this object.
   */
  @NonNull
  public final ToolbarBinding welcomeToolbar;

  @NonNull
  public final WelcomeInfoCardView welcomeUsersCount;

  @NonNull
  public final ImageView welcomeUsersCountImage;

  private ActWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView welcomeBackPhoto,
      @NonNull Button welcomeCustomerButton, @NonNull ProgressBar welcomeCustomerButtonProgress,
      @NonNull Button welcomeFreelancerButton, @NonNull ProgressBar welcomeFreelancerButtonProgress,
      @NonNull Group welcomeInfoGroup, @NonNull ConstraintLayout welcomeLayout,
      @NonNull WelcomeInfoCardView welcomeLifeTime, @NonNull ImageView welcomeLifeTimeImage,
      @NonNull Group welcomeLoadingButtonsGroup, @NonNull Button welcomeLoginButton,
      @NonNull ProgressBar welcomeLoginButtonProgress, @NonNull ImageView welcomeLogo,
      @NonNull WelcomeInfoCardView welcomeOrdersCount,
      @NonNull ImageView welcomeOrdersCountImage, @NonNull ProgressBar welcomeProgress,
      @NonNull ToolbarBinding welcomeToolbar, @NonNull WelcomeInfoCardView welcomeUsersCount,
      @NonNull ImageView welcomeUsersCountImage) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.welcomeBackPhoto = welcomeBackPhoto;
    this.welcomeCustomerButton = welcomeCustomerButton;
    this.welcomeCustomerButtonProgress = welcomeCustomerButtonProgress;
    this.welcomeFreelancerButton = welcomeFreelancerButton;
    this.welcomeFreelancerButtonProgress = welcomeFreelancerButtonProgress;
    this.welcomeInfoGroup = welcomeInfoGroup;
    this.welcomeLayout = welcomeLayout;
    this.welcomeLifeTime = welcomeLifeTime;
    this.welcomeLifeTimeImage = welcomeLifeTimeImage;
    this.welcomeLoadingButtonsGroup = welcomeLoadingButtonsGroup;
    this.welcomeLoginButton = welcomeLoginButton;
    this.welcomeLoginButtonProgress = welcomeLoginButtonProgress;
    this.welcomeLogo = welcomeLogo;
    this.welcomeOrdersCount = welcomeOrdersCount;
    this.welcomeOrdersCountImage = welcomeOrdersCountImage;
    this.welcomeProgress = welcomeProgress;
    this.welcomeToolbar = welcomeToolbar;
    this.welcomeUsersCount = welcomeUsersCount;
    this.welcomeUsersCountImage = welcomeUsersCountImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params from it. The false flag
    // keeps inflate returning the layout root rather than the parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.act_welcome, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before looking the view up, so after a null result breaks out, id
    // still names the missing view. Lookups run in a fixed order, so only the first missing view
    // is reported: if welcomeBackPhoto and welcomeLogo are both absent, the message names
    // welcomeBackPhoto.
    missingId: {
      id = R.id.constraintLayout2;
      // findChildViewById searches the root's children and their descendants but never the root
      // itself. Its generic result is cast to the declared type, so a view with this id but a
      // different class throws ClassCastException here.
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.welcomeBackPhoto;
      ImageView welcomeBackPhoto = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBackPhoto == null) {
        break missingId;
      }

      id = R.id.welcomeCustomerButton;
      Button welcomeCustomerButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeCustomerButton == null) {
        break missingId;
      }

      id = R.id.welcomeCustomerButtonProgress;
      ProgressBar welcomeCustomerButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (welcomeCustomerButtonProgress == null) {
        break missingId;
      }

      id = R.id.welcomeFreelancerButton;
      Button welcomeFreelancerButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeFreelancerButton == null) {
        break missingId;
      }

      id = R.id.welcomeFreelancerButtonProgress;
      ProgressBar welcomeFreelancerButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (welcomeFreelancerButtonProgress == null) {
        break missingId;
      }

      id = R.id.welcomeInfoGroup;
      Group welcomeInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (welcomeInfoGroup == null) {
        break missingId;
      }

      // The root is used directly because the child search cannot match the root's own id. This
      // cast runs only after the seven lookups above it have succeeded.
      ConstraintLayout welcomeLayout = (ConstraintLayout) rootView;

      id = R.id.welcomeLifeTime;
      WelcomeInfoCardView welcomeLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLifeTime == null) {
        break missingId;
      }

      id = R.id.welcomeLifeTimeImage;
      ImageView welcomeLifeTimeImage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLifeTimeImage == null) {
        break missingId;
      }

      id = R.id.welcomeLoadingButtonsGroup;
      Group welcomeLoadingButtonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLoadingButtonsGroup == null) {
        break missingId;
      }

      id = R.id.welcomeLoginButton;
      Button welcomeLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLoginButton == null) {
        break missingId;
      }

      id = R.id.welcomeLoginButtonProgress;
      ProgressBar welcomeLoginButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLoginButtonProgress == null) {
        break missingId;
      }

      id = R.id.welcomeLogo;
      ImageView welcomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLogo == null) {
        break missingId;
      }

      id = R.id.welcomeOrdersCount;
      WelcomeInfoCardView welcomeOrdersCount = ViewBindings.findChildViewById(rootView, id);
      if (welcomeOrdersCount == null) {
        break missingId;
      }

      id = R.id.welcomeOrdersCountImage;
      ImageView welcomeOrdersCountImage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeOrdersCountImage == null) {
        break missingId;
      }

      id = R.id.welcomeProgress;
      ProgressBar welcomeProgress = ViewBindings.findChildViewById(rootView, id);
      if (welcomeProgress == null) {
        break missingId;
      }

      id = R.id.welcomeToolbar;
      // Fetched as a plain View because its only use is as input to ToolbarBinding.bind. Any
      // exception thrown inside that call propagates directly and does not pass through the
      // missing-id path below.
      View welcomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (welcomeToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_welcomeToolbar = ToolbarBinding.bind(welcomeToolbar);

      id = R.id.welcomeUsersCount;
      WelcomeInfoCardView welcomeUsersCount = ViewBindings.findChildViewById(rootView, id);
      if (welcomeUsersCount == null) {
        break missingId;
      }

      id = R.id.welcomeUsersCountImage;
      ImageView welcomeUsersCountImage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeUsersCountImage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments must follow the constructor's
      // parameter order; several share a type, such as the ImageView and ProgressBar ones, so a
      // swap would still compile.
      return new ActWelcomeBinding((ConstraintLayout) rootView, constraintLayout2, welcomeBackPhoto,
          welcomeCustomerButton, welcomeCustomerButtonProgress, welcomeFreelancerButton,
          welcomeFreelancerButtonProgress, welcomeInfoGroup, welcomeLayout, welcomeLifeTime,
          welcomeLifeTimeImage, welcomeLoadingButtonsGroup, welcomeLoginButton,
          welcomeLoginButtonProgress, welcomeLogo, welcomeOrdersCount, welcomeOrdersCountImage,
          welcomeProgress, binding_welcomeToolbar, welcomeUsersCount, welcomeUsersCountImage);
    }
    // Reached only through a break, so id holds the missing view's id. getResourceName turns it
    // into a package:type/entry name; for a missing welcomeLogo, the message ends with that view's
    // full id resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up as an exception, never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
