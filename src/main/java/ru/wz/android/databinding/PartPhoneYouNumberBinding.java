/*
 * Binds part_phone_you_number, which is inflated directly into a caller-supplied parent rather
 * than into a root of its own. The parent then acts as the binding's root, and bind fetches the
 * change Button and the number TextView from it.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class PartPhoneYouNumberBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent the layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button partPhoneYouNumberChangeButton;

  @NonNull
  public final TextView partPhoneYouNumberNumberTV;

  private PartPhoneYouNumberBinding(@NonNull View rootView,
      @NonNull Button partPhoneYouNumberChangeButton,
      @NonNull TextView partPhoneYouNumberNumberTV) {
    this.rootView = rootView;
    this.partPhoneYouNumberChangeButton = partPhoneYouNumberChangeButton;
    this.partPhoneYouNumberNumberTV = partPhoneYouNumberNumberTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartPhoneYouNumberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory here: there is no detached variant, since the views are added straight
    // into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind runs on parent
    // itself rather than on the returned view.
    inflater.inflate(R.layout.part_phone_you_number, parent);
    return bind(parent);
  }

  @NonNull
  public static PartPhoneYouNumberBinding bind(@NonNull View rootView) {
    // After a break, id holds the lookup that failed. For example, it is
    // R.id.partPhoneYouNumberNumberTV when only the button was found.
    int id;
    missingId: {
      id = R.id.partPhoneYouNumberChangeButton;
      Button partPhoneYouNumberChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (partPhoneYouNumberChangeButton == null) {
        break missingId;
      }

      id = R.id.partPhoneYouNumberNumberTV;
      TextView partPhoneYouNumberNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (partPhoneYouNumberNumberTV == null) {
        break missingId;
      }

      return new PartPhoneYouNumberBinding(rootView, partPhoneYouNumberChangeButton,
          partPhoneYouNumberNumberTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
