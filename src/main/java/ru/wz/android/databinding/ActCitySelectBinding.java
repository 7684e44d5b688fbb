/*
 * Wraps the act_city_select layout in one object with typed fields. Its LinearLayout root holds an
 * empty-state text view, a LinearLayout hint block, a RecyclerView and a toolbar. bind resolves
 * the four children in that order and builds the object only when all of them exist; otherwise it
 * throws naming the first missing one. The inflate overloads only create the view tree and then
 * delegate to bind.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

@SuppressWarnings("ALL")
public final class ActCitySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView citySelectEmptyStubTV;

  /**
   * A child LinearLayout, separate from the root although both have the same type.
   */
  @NonNull
  public final LinearLayout citySelectHintStub;

  @NonNull
  public final RecyclerView citySelectRecycler;

  /**
   * Built by ToolbarWoShadowBinding.bind from the toolbar child view.
   */
  @NonNull
  public final ToolbarWoShadowBinding citySelectToolbar;

  private ActCitySelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView citySelectEmptyStubTV, @NonNull LinearLayout citySelectHintStub,
      @NonNull RecyclerView citySelectRecycler, @NonNull ToolbarWoShadowBinding citySelectToolbar) {
    this.rootView = rootView;
    this.citySelectEmptyStubTV = citySelectEmptyStubTV;
    this.citySelectHintStub = citySelectHintStub;
    this.citySelectRecycler = citySelectRecycler;
    this.citySelectToolbar = citySelectToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was given to bind, not a new one.
    return rootView;
  }

  @NonNull
  public static ActCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout parameters apply to the root; attachToRoot is false so
    // the addView below decides attachment.
    View root = inflater.inflate(R.layout.act_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCitySelectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // For example, if only citySelectHintStub is absent, the empty-stub text view is found first.
    // The break then leaves id set to citySelectHintStub's ID, and the recycler and toolbar are
    // never searched.
    missingId: {
      id = R.id.citySelectEmptyStubTV;
      TextView citySelectEmptyStubTV = ViewBindings.findChildViewById(rootView, id);
      if (citySelectEmptyStubTV == null) {
        break missingId;
      }

      id = R.id.citySelectHintStub;
      LinearLayout citySelectHintStub = ViewBindings.findChildViewById(rootView, id);
      if (citySelectHintStub == null) {
        break missingId;
      }

      id = R.id.citySelectRecycler;
      RecyclerView citySelectRecycler = ViewBindings.findChildViewById(rootView, id);
      if (citySelectRecycler == null) {
        break missingId;
      }

      id = R.id.citySelectToolbar;
      View citySelectToolbar = ViewBindings.findChildViewById(rootView, id);
      if (citySelectToolbar == null) {
        break missingId;
      }
      ToolbarWoShadowBinding binding_citySelectToolbar = ToolbarWoShadowBinding.bind(citySelectToolbar);

      // The cast to LinearLayout throws ClassCastException if the root is of any other type.
      return new ActCitySelectBinding((LinearLayout) rootView, citySelectEmptyStubTV,
          citySelectHintStub, citySelectRecycler, binding_citySelectToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
