/*
 * Connects SelectContactsFragment to its layout: the constructor finds the phone, email and Skype
 * EditText views in the source view, stores them in the fragment's fields, and attaches a
 * TextWatcher to each that forwards only afterTextChanged to the matching fragment method. Views
 * and watchers are kept in fields so unbind can detach the exact same watcher objects later.
 * unbind nulls the fragment's fields and the binding's own references, and a second call throws.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectContacts;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class SelectContactsFragment_ViewBinding implements Unbinder {
  private SelectContactsFragment target;

  /**
   * The phone view, kept so unbind can remove its watcher; the email and Skype pairs below follow
   * the same pattern.
   */
  private View view2131296666;

  private TextWatcher view2131296666TextWatcher;

  private View view2131296664;

  private TextWatcher view2131296664TextWatcher;

  private View view2131296667;

  private TextWatcher view2131296667TextWatcher;

  @UiThread
  public SelectContactsFragment_ViewBinding(final SelectContactsFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, so an error about a missing view points
    // at them.
    view = Utils.findRequiredView(source, R.id.frag_cv_sel_contacts_phone, "field 'etPhone' and method 'phoneChanged'");
    target.etPhone = Utils.castView(view, R.id.frag_cv_sel_contacts_phone, "field 'etPhone'", EditText.class);
    view2131296666 = view;
    view2131296666TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Passes the whole Editable after each change; beforeTextChanged and onTextChanged are
        // empty, so each edit produces one call.
        target.phoneChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296666TextWatcher);
    view = Utils.findRequiredView(source, R.id.frag_cv_sel_contacts_email, "field 'etEmail' and method 'emailChanged'");
    target.etEmail = Utils.castView(view, R.id.frag_cv_sel_contacts_email, "field 'etEmail'", EditText.class);
    view2131296664 = view;
    view2131296664TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.emailChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296664TextWatcher);
    view = Utils.findRequiredView(source, R.id.frag_cv_sel_contacts_skype, "field 'etSkype' and method 'skypeChanged'");
    target.etSkype = Utils.castView(view, R.id.frag_cv_sel_contacts_skype, "field 'etSkype'", EditText.class);
    view2131296667 = view;
    view2131296667TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.skypeChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296667TextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectContactsFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes this instance refuse a second unbind even if a later step
    // throws.
    this.target = null;

    target.etPhone = null;
    target.etEmail = null;
    target.etSkype = null;

    ((TextView) view2131296666).removeTextChangedListener(view2131296666TextWatcher);
    // Each watcher is removed before its reference is nulled, since removal needs the same object
    // that was added.
    view2131296666TextWatcher = null;
    view2131296666 = null;
    ((TextView) view2131296664).removeTextChangedListener(view2131296664TextWatcher);
    view2131296664TextWatcher = null;
    view2131296664 = null;
    ((TextView) view2131296667).removeTextChangedListener(view2131296667TextWatcher);
    view2131296667TextWatcher = null;
    view2131296667 = null;
  }
}
