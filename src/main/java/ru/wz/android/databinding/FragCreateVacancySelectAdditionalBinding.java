/*
 * Binds the frag_create_vacancy_select_additional layout, a ScrollView root holding four EditText
 * fields, to typed references. inflate loads the layout and hands its root to bind. bind looks up
 * the four text fields in order and builds the binding only after all are found, so every field of
 * a returned instance is non-null.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

/**
 * Holds the root plus the four text fields, each final and set once in the constructor.
 */
public final class FragCreateVacancySelectAdditionalBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText createVacancyAdditionalConditions;

  @NonNull
  public final EditText createVacancyAdditionalEmployerInfo;

  @NonNull
  public final EditText createVacancyAdditionalNotes;

  @NonNull
  public final EditText createVacancyAdditionalRequirements;

  /**
   * Only bind calls this constructor, and the four EditText values arrive already checked for
   * null.
   */
  private FragCreateVacancySelectAdditionalBinding(@NonNull ScrollView rootView,
      @NonNull EditText createVacancyAdditionalConditions,
      @NonNull EditText createVacancyAdditionalEmployerInfo,
      @NonNull EditText createVacancyAdditionalNotes,
      @NonNull EditText createVacancyAdditionalRequirements) {
    this.rootView = rootView;
    this.createVacancyAdditionalConditions = createVacancyAdditionalConditions;
    this.createVacancyAdditionalEmployerInfo = createVacancyAdditionalEmployerInfo;
    this.createVacancyAdditionalNotes = createVacancyAdditionalNotes;
    this.createVacancyAdditionalRequirements = createVacancyAdditionalRequirements;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCreateVacancySelectAdditionalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCreateVacancySelectAdditionalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the ScrollView itself. If attachToParent is true
    // while parent is null, addView then throws NullPointerException.
    View root = inflater.inflate(R.layout.frag_create_vacancy_select_additional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCreateVacancySelectAdditionalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Fields are checked in the order conditions, employer info, notes, requirements. If notes and
    // requirements are both absent, the exception names createVacancyAdditionalNotes, the first
    // one reached.
    missingId: {
      id = R.id.createVacancyAdditionalConditions;
      EditText createVacancyAdditionalConditions = ViewBindings.findChildViewById(rootView, id);
      if (createVacancyAdditionalConditions == null) {
        break missingId;
      }

      id = R.id.createVacancyAdditionalEmployerInfo;
      EditText createVacancyAdditionalEmployerInfo = ViewBindings.findChildViewById(rootView, id);
      if (createVacancyAdditionalEmployerInfo == null) {
        break missingId;
      }

      id = R.id.createVacancyAdditionalNotes;
      EditText createVacancyAdditionalNotes = ViewBindings.findChildViewById(rootView, id);
      if (createVacancyAdditionalNotes == null) {
        break missingId;
      }

      id = R.id.createVacancyAdditionalRequirements;
      EditText createVacancyAdditionalRequirements = ViewBindings.findChildViewById(rootView, id);
      if (createVacancyAdditionalRequirements == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException.
      return new FragCreateVacancySelectAdditionalBinding((ScrollView) rootView,
          createVacancyAdditionalConditions, createVacancyAdditionalEmployerInfo,
          createVacancyAdditionalNotes, createVacancyAdditionalRequirements);
    }
    // The full resource name of the id that failed goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
