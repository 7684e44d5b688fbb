/*
 * Binds a file-picker row: a LinearLayout root with an icon and a text view. inflate creates the
 * tree and calls bind. bind finds the icon by an app id and the text by the platform id
 * android.R.id.text1, and takes the container from the root itself. A missing child throws a
 * NullPointerException naming its id, so any holder returned has all fields set.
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

public final class ItemFilepickerFileBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as nnfItemContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final LinearLayout nnfItemContainer;

  @NonNull
  public final TextView text1;

  private ItemFilepickerFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIcon,
      @NonNull LinearLayout nnfItemContainer, @NonNull TextView text1) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.nnfItemContainer = nnfItemContainer;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilepickerFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilepickerFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true the addView below does, and parent
    // must then not be null.
    View root = inflater.inflate(R.layout.item_filepicker_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilepickerFileBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // Taken by casting the root instead of by lookup, so id is left unchanged and this step can
      // only fail with ClassCastException.
      LinearLayout nnfItemContainer = (LinearLayout) rootView;

      // This is a platform id, not an app id, so if it is missing, getResourceName reports it
      // under the android package rather than the app's.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded; the root and nnfItemContainer are passed as the
      // same view.
      return new ItemFilepickerFileBinding((LinearLayout) rootView, itemIcon, nnfItemContainer,
          text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
