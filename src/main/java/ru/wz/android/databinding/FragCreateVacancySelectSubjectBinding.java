/*
 * Binds a layout rooted in a LinearLayout to its two required children, a TextView and an
 * EditText, held as final fields. inflate creates the hierarchy and passes its root to bind, which
 * checks both ids in order and throws naming the first missing one.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragCreateVacancySelectSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createVacancySelectSubjectCharsLeft;

  @NonNull
  public final EditText createVacancySelectSubjectEditText;

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private FragCreateVacancySelectSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createVacancySelectSubjectCharsLeft,
      @NonNull EditText createVacancySelectSubjectEditText) {
    this.rootView = rootView;
    this.createVacancySelectSubjectCharsLeft = createVacancySelectSubjectCharsLeft;
    this.createVacancySelectSubjectEditText = createVacancySelectSubjectEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCreateVacancySelectSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCreateVacancySelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachment off lets the inflater size the root for that parent while
    // still returning the root itself.
    View root = inflater.inflate(R.layout.frag_create_vacancy_select_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCreateVacancySelectSubjectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // The TextView is checked first, so if both views are missing only the TextView's id is
    // reported.
    missingId: {
      id = R.id.createVacancySelectSubjectCharsLeft;
      TextView createVacancySelectSubjectCharsLeft = ViewBindings.findChildViewById(rootView, id);
      if (createVacancySelectSubjectCharsLeft == null) {
        break missingId;
      }

      id = R.id.createVacancySelectSubjectEditText;
      EditText createVacancySelectSubjectEditText = ViewBindings.findChildViewById(rootView, id);
      if (createVacancySelectSubjectEditText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even when both
      // children are present.
      return new FragCreateVacancySelectSubjectBinding((LinearLayout) rootView,
          createVacancySelectSubjectCharsLeft, createVacancySelectSubjectEditText);
    }
    // id here is the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
