/*
 * Exposes three views from a layout rooted in a NestedScrollView as final fields: a text view, an
 * editable text field and a RecyclerView. Both inflate overloads end in bind, which looks the
 * three ids up in order. It builds the binding only when all three exist, and otherwise throws
 * with the name of the first one not found. getRoot returns the root for adding to a container.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragCreateVacancySelectResponsibilityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView createVacancySelectResponsibilityAttach;

  @NonNull
  public final EditText createVacancySelectResponsibilityEditText;

  @NonNull
  public final RecyclerView createVacancySelectResponsibilityFilesRecycler;

  /**
   * Called only from bind after all three lookups succeed, so none of the stored references is
   * null.
   */
  private FragCreateVacancySelectResponsibilityBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView createVacancySelectResponsibilityAttach,
      @NonNull EditText createVacancySelectResponsibilityEditText,
      @NonNull RecyclerView createVacancySelectResponsibilityFilesRecycler) {
    this.rootView = rootView;
    this.createVacancySelectResponsibilityAttach = createVacancySelectResponsibilityAttach;
    this.createVacancySelectResponsibilityEditText = createVacancySelectResponsibilityEditText;
    this.createVacancySelectResponsibilityFilesRecycler = createVacancySelectResponsibilityFilesRecycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCreateVacancySelectResponsibilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCreateVacancySelectResponsibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added by hand
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_create_vacancy_select_responsibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCreateVacancySelectResponsibilityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // If the text view and edit text resolve but the RecyclerView id does not, id is left at the
    // RecyclerView id and that name is reported.
    missingId: {
      id = R.id.createVacancySelectResponsibilityAttach;
      TextView createVacancySelectResponsibilityAttach = ViewBindings.findChildViewById(rootView, id);
      if (createVacancySelectResponsibilityAttach == null) {
        break missingId;
      }

      id = R.id.createVacancySelectResponsibilityEditText;
      EditText createVacancySelectResponsibilityEditText = ViewBindings.findChildViewById(rootView, id);
      if (createVacancySelectResponsibilityEditText == null) {
        break missingId;
      }

      id = R.id.createVacancySelectResponsibilityFilesRecycler;
      RecyclerView createVacancySelectResponsibilityFilesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (createVacancySelectResponsibilityFilesRecycler == null) {
        break missingId;
      }

      // The cast requires the root itself to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new FragCreateVacancySelectResponsibilityBinding((NestedScrollView) rootView,
          createVacancySelectResponsibilityAttach, createVacancySelectResponsibilityEditText,
          createVacancySelectResponsibilityFilesRecycler);
    }
    // The name is resolved only on failure, so the normal path does no resource-name work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
