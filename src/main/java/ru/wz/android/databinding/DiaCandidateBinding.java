/*
 * Binds the candidate dialog layout, a LinearLayout root with two text views, to typed fields. The
 * inflate overloads build the view tree and call bind. bind requires both text views and throws
 * with the name of whichever is missing first.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class DiaCandidateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diaCandidateTextTV;

  @NonNull
  public final TextView diaCandidateTitleTV;

  /**
   * Private, so bind is the only source of instances, and both views have been checked for null
   * before they get here.
   */
  private DiaCandidateBinding(@NonNull LinearLayout rootView, @NonNull TextView diaCandidateTextTV,
      @NonNull TextView diaCandidateTitleTV) {
    this.rootView = rootView;
    this.diaCandidateTextTV = diaCandidateTextTV;
    this.diaCandidateTitleTV = diaCandidateTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaCandidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. With attach false, the layout root is
    // returned, and a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dia_candidate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaCandidateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The text view is checked before the title. If both are missing, the message names
    // diaCandidateTextTV.
    missingId: {
      id = R.id.diaCandidateTextTV;
      TextView diaCandidateTextTV = ViewBindings.findChildViewById(rootView, id);
      if (diaCandidateTextTV == null) {
        break missingId;
      }

      id = R.id.diaCandidateTitleTV;
      TextView diaCandidateTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (diaCandidateTitleTV == null) {
        break missingId;
      }

      // Both arguments are TextViews, so swapping them would compile but bind each field to the
      // other view.
      return new DiaCandidateBinding((LinearLayout) rootView, diaCandidateTextTV,
          diaCandidateTitleTV);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
