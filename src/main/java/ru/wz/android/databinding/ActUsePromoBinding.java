/*
 * Binds the act_use_promo layout, a CoordinatorLayout root with a floating action button and an
 * EditText, to typed fields. bind resolves both views in turn and fails fast with a
 * NullPointerException naming the first absent id, so a returned instance always holds both views.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.wz.android.R;

public final class ActUsePromoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton actUsePromoBtn;

  @NonNull
  public final EditText actUsePromoEt;

  private ActUsePromoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton actUsePromoBtn, @NonNull EditText actUsePromoEt) {
    this.rootView = rootView;
    this.actUsePromoBtn = actUsePromoBtn;
    this.actUsePromoEt = actUsePromoEt;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUsePromoBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, so the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUsePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_use_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUsePromoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The button is checked before the text field. id is reassigned before each lookup so the
      // error path always reports the one that failed.
      id = R.id.act_use_promo_btn;
      FloatingActionButton actUsePromoBtn = ViewBindings.findChildViewById(rootView, id);
      if (actUsePromoBtn == null) {
        break missingId;
      }

      id = R.id.act_use_promo_et;
      EditText actUsePromoEt = ViewBindings.findChildViewById(rootView, id);
      if (actUsePromoEt == null) {
        break missingId;
      }

      // A CoordinatorLayout root is required here. Binding a view of another type throws
      // ClassCastException, but only after both lookups have succeeded.
      return new ActUsePromoBinding((CoordinatorLayout) rootView, actUsePromoBtn, actUsePromoEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
