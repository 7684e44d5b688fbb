/*
 * Binds the frag_phone_enter layout, a ConstraintLayout root with a fragment container, a send
 * button and a title text. bind looks the three children up in a fixed order and constructs the
 * binding only when all are present. The first absent child ends the search and is named in a
 * NullPointerException. The public fields are final, so a binding always refers to the views of
 * the one tree it was built from.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragPhoneEnterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView phoneEnterFragment;

  @NonNull
  public final Button phoneEnterSendButton;

  @NonNull
  public final TextView phoneEnterTitleTV;

  private FragPhoneEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView phoneEnterFragment, @NonNull Button phoneEnterSendButton,
      @NonNull TextView phoneEnterTitleTV) {
    this.rootView = rootView;
    this.phoneEnterFragment = phoneEnterFragment;
    this.phoneEnterSendButton = phoneEnterSendButton;
    this.phoneEnterTitleTV = phoneEnterTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPhoneEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPhoneEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater size the root for that
    // parent; attaching itself happens only through addView below.
    View root = inflater.inflate(R.layout.frag_phone_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPhoneEnterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Lookup order decides the report: if both the send button and the title are missing, the
      // break comes at the send button and only its name appears in the message.
      id = R.id.phoneEnterFragment;
      FragmentContainerView phoneEnterFragment = ViewBindings.findChildViewById(rootView, id);
      if (phoneEnterFragment == null) {
        break missingId;
      }

      id = R.id.phoneEnterSendButton;
      Button phoneEnterSendButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneEnterSendButton == null) {
        break missingId;
      }

      id = R.id.phoneEnterTitleTV;
      TextView phoneEnterTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneEnterTitleTV == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views.
      return new FragPhoneEnterBinding((ConstraintLayout) rootView, phoneEnterFragment,
          phoneEnterSendButton, phoneEnterTitleTV);
    }
    // The local String shares its name with the block label; Java keeps labels and variables in
    // separate namespaces, so both compile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
