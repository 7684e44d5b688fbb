/*
 * Binds the vacancy contacts layout, a ScrollView root with email, phone and Skype input fields,
 * to typed references. inflate loads the layout, bind finds the three fields by id in that order,
 * and the private constructor stores them once all three are present.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import ru.wz.android.R;
import ru.wz.android.views.FixedTextInputEditText;

public final class FragCreateVacancySelectContactsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FixedTextInputEditText createVacancySelectContactsEmail;

  /**
   * Declared as the Material TextInputEditText, while the email field uses FixedTextInputEditText.
   * The view in the layout must be this class or a subclass, or the lookup fails with
   * ClassCastException.
   */
  @NonNull
  public final TextInputEditText createVacancySelectContactsPhone;

  @NonNull
  public final TextInputEditText createVacancySelectContactsSkype;

  /**
   * Only bind calls this constructor, so the three fields are always non-null.
   */
  private FragCreateVacancySelectContactsBinding(@NonNull ScrollView rootView,
      @NonNull FixedTextInputEditText createVacancySelectContactsEmail,
      @NonNull TextInputEditText createVacancySelectContactsPhone,
      @NonNull TextInputEditText createVacancySelectContactsSkype) {
    this.rootView = rootView;
    this.createVacancySelectContactsEmail = createVacancySelectContactsEmail;
    this.createVacancySelectContactsPhone = createVacancySelectContactsPhone;
    this.createVacancySelectContactsSkype = createVacancySelectContactsSkype;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCreateVacancySelectContactsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCreateVacancySelectContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the ScrollView itself. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.frag_create_vacancy_select_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCreateVacancySelectContactsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If the email field exists but phone is absent, the block breaks at the phone check and the
    // message names createVacancySelectContactsPhone; Skype is never searched.
    missingId: {
      id = R.id.createVacancySelectContactsEmail;
      FixedTextInputEditText createVacancySelectContactsEmail = ViewBindings.findChildViewById(rootView, id);
      if (createVacancySelectContactsEmail == null) {
        break missingId;
      }

      id = R.id.createVacancySelectContactsPhone;
      TextInputEditText createVacancySelectContactsPhone = ViewBindings.findChildViewById(rootView, id);
      if (createVacancySelectContactsPhone == null) {
        break missingId;
      }

      id = R.id.createVacancySelectContactsSkype;
      TextInputEditText createVacancySelectContactsSkype = ViewBindings.findChildViewById(rootView, id);
      if (createVacancySelectContactsSkype == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException.
      return new FragCreateVacancySelectContactsBinding((ScrollView) rootView,
          createVacancySelectContactsEmail, createVacancySelectContactsPhone,
          createVacancySelectContactsSkype);
    }
    // The full resource name of the failed id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
