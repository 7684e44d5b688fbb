/*
 * Binds the dia_notifications_help_page layout, a LinearLayout with an image, a RecyclerView and a
 * title text view. inflate creates the tree from the layout resource and calls bind. bind looks up
 * the three children in turn and returns a holder only when all are present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class DiaNotificationsHelpPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final RecyclerView helpRecycler;

  @NonNull
  public final TextView helpTitle;

  private DiaNotificationsHelpPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView helpImage, @NonNull RecyclerView helpRecycler,
      @NonNull TextView helpTitle) {
    this.rootView = rootView;
    this.helpImage = helpImage;
    this.helpRecycler = helpRecycler;
    this.helpTitle = helpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaNotificationsHelpPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaNotificationsHelpPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since attachToRoot is false, parent only supplies layout params. When attachToParent is
    // true, the root is added next by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dia_notifications_help_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaNotificationsHelpPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // If, say, helpRecycler is absent, helpImage is found and id is set to R.id.helpRecycler. The
    // break then skips the title lookup, and the exception below names the recycler's id.
    missingId: {
      id = R.id.helpImage;
      ImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.helpRecycler;
      RecyclerView helpRecycler = ViewBindings.findChildViewById(rootView, id);
      if (helpRecycler == null) {
        break missingId;
      }

      id = R.id.helpTitle;
      TextView helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout requires bind to receive a tree whose root is of that type.
      // Otherwise a ClassCastException is thrown after the lookups succeed.
      return new DiaNotificationsHelpPageBinding((LinearLayout) rootView, helpImage, helpRecycler,
          helpTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
