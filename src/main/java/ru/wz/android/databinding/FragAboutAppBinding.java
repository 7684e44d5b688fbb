/*
 * Exposes the views of the frag_about_app layout, whose root is a NestedScrollView with six
 * TextViews and one RecyclerView beneath it. Both inflate overloads end in bind, the only path to
 * the private constructor. bind resolves the seven children in field order and stops at the first
 * one that is absent. It then throws NullPointerException with that view's resource name, so
 * callers can use every field without a null check.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragAboutAppBinding implements ViewBinding {
  /**
   * The scroll view at the top of the layout, returned by getRoot with its concrete type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView aboutAppCleanCacheTV;

  @NonNull
  public final TextView aboutAppPolicyTV;

  @NonNull
  public final TextView aboutAppRateTV;

  @NonNull
  public final TextView aboutAppRulesTV;

  @NonNull
  public final RecyclerView aboutAppSocialRecycler;

  @NonNull
  public final TextView aboutAppVersionTV;

  @NonNull
  public final TextView aboutAppWriteUsTV;

  private FragAboutAppBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView aboutAppCleanCacheTV, @NonNull TextView aboutAppPolicyTV,
      @NonNull TextView aboutAppRateTV, @NonNull TextView aboutAppRulesTV,
      @NonNull RecyclerView aboutAppSocialRecycler, @NonNull TextView aboutAppVersionTV,
      @NonNull TextView aboutAppWriteUsTV) {
    this.rootView = rootView;
    this.aboutAppCleanCacheTV = aboutAppCleanCacheTV;
    this.aboutAppPolicyTV = aboutAppPolicyTV;
    this.aboutAppRateTV = aboutAppRateTV;
    this.aboutAppRulesTV = aboutAppRulesTV;
    this.aboutAppSocialRecycler = aboutAppSocialRecycler;
    this.aboutAppVersionTV = aboutAppVersionTV;
    this.aboutAppWriteUsTV = aboutAppWriteUsTV;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is not
   * attached.
   */
  @NonNull
  public static FragAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static FragAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the inflater returns the NestedScrollView itself. With true
    // it would return the parent, and bind would get the wrong view.
    View root = inflater.inflate(R.layout.frag_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAboutAppBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup leaves id at that view's resource id. For example, with aboutAppRateTV
    // absent the block never reaches aboutAppRulesTV, and id stays at aboutAppRateTV.
    missingId: {
      id = R.id.aboutAppCleanCacheTV;
      TextView aboutAppCleanCacheTV = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppCleanCacheTV == null) {
        break missingId;
      }

      id = R.id.aboutAppPolicyTV;
      TextView aboutAppPolicyTV = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppPolicyTV == null) {
        break missingId;
      }

      id = R.id.aboutAppRateTV;
      TextView aboutAppRateTV = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppRateTV == null) {
        break missingId;
      }

      id = R.id.aboutAppRulesTV;
      TextView aboutAppRulesTV = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppRulesTV == null) {
        break missingId;
      }

      id = R.id.aboutAppSocialRecycler;
      RecyclerView aboutAppSocialRecycler = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppSocialRecycler == null) {
        break missingId;
      }

      id = R.id.aboutAppVersionTV;
      TextView aboutAppVersionTV = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppVersionTV == null) {
        break missingId;
      }

      id = R.id.aboutAppWriteUsTV;
      TextView aboutAppWriteUsTV = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppWriteUsTV == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragAboutAppBinding((NestedScrollView) rootView, aboutAppCleanCacheTV,
          aboutAppPolicyTV, aboutAppRateTV, aboutAppRulesTV, aboutAppSocialRecycler,
          aboutAppVersionTV, aboutAppWriteUsTV);
    }
    // Reached only by a break. The resource name makes the message readable instead of showing a
    // bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
