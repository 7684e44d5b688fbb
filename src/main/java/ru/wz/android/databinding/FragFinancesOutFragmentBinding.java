/*
 * Binds the frag_finances_out_fragment layout, a LinearLayout root with a single Button. inflate
 * reads the layout and passes the root to bind, which returns a binding only if the button is
 * found by id and otherwise throws naming that id.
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

import ru.wz.android.R;

public final class FragFinancesOutFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button financesOutButton;

  private FragFinancesOutFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button financesOutButton) {
    this.rootView = rootView;
    this.financesOutButton = financesOutButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFinancesOutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFinancesOutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params here; when attachToParent is true the root is added just
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_finances_out_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFinancesOutFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The only lookup, so any failure reports financesOutButton.
      id = R.id.financesOutButton;
      Button financesOutButton = ViewBindings.findChildViewById(rootView, id);
      if (financesOutButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new FragFinancesOutFragmentBinding((LinearLayout) rootView, financesOutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
