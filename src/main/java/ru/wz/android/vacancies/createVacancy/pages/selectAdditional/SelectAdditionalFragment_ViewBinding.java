/*
 * Connects the four text fields of SelectAdditionalFragment to that fragment. The constructor
 * looks up each EditText in the source view by id and stores it in the matching fragment field. It
 * then attaches a TextWatcher that passes the text to the fragment's matching change method after
 * every edit. Views and watchers are kept in fields so that unbind can detach the listeners and
 * clear the fragment's references. The constructor must run before unbind, and unbind can succeed
 * only once.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectAdditional;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class SelectAdditionalFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private SelectAdditionalFragment target;

  /**
   * Bound views, kept so unbind can still reach them after it has cleared the fragment's fields.
   */
  private View view7f090125;
  private View view7f09011c;
  private View view7f090114;
  private View view7f090118;

  /**
   * Watchers attached to the views above; unbind needs these same instances because
   * removeTextChangedListener removes a listener by reference.
   */
  private TextWatcher view7f090125TW;
  private TextWatcher view7f09011cTW;
  private TextWatcher view7f090114TW;
  private TextWatcher view7f090118TW;

  /**
   * Binds in a fixed order (employer info, requirements, conditions, notes); each step finds the
   * view, casts it to EditText, records it and registers its watcher.
   */
  public SelectAdditionalFragment_ViewBinding(final SelectAdditionalFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws an IllegalStateException that includes this description if the
    // layout lacks the id, so a missing field shows up at bind time rather than as a null later.
    view = Utils.findRequiredView(source, R.id.frag_cv_sel_additional_employer_info, "field 'etEmployerInfo' and method 'employerInfoChanged'");
    target.etEmployerInfo = Utils.castView(view, R.id.frag_cv_sel_additional_employer_info, "field 'etEmployerInfo'", EditText.class);
    view7f090125 = view;
    // Only afterTextChanged does work; the other two callbacks exist because TextWatcher requires
    // them.
    view7f090125TW = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Fires after typing and also after programmatic setText calls on the field, since
        // TextView notifies its watchers for both.
        target.employerInfoChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f090125TW);
    view = Utils.findRequiredView(source, R.id.frag_cv_sel_additional_requirements, "field 'etRequirements' and method 'requirementsChanged'");
    target.etRequirements = Utils.castView(view, R.id.frag_cv_sel_additional_requirements, "field 'etRequirements'", EditText.class);
    view7f09011c = view;
    view7f09011cTW = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.requirementsChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f09011cTW);
    view = Utils.findRequiredView(source, R.id.frag_cv_sel_additional_conditions, "field 'etConditions' and method 'conditionsChanged'");
    target.etConditions = Utils.castView(view, R.id.frag_cv_sel_additional_conditions, "field 'etConditions'", EditText.class);
    view7f090114 = view;
    view7f090114TW = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.conditionsChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f090114TW);
    view = Utils.findRequiredView(source, R.id.frag_cv_sel_additional_notes, "field 'etNotes' and method 'notesChanged'");
    target.etNotes = Utils.castView(view, R.id.frag_cv_sel_additional_notes, "field 'etNotes'", EditText.class);
    view7f090118 = view;
    view7f090118TW = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.notesChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f090118TW);
  }

  /**
   * Clears the fragment's fields, then detaches each watcher from its view and drops both
   * references, so the views no longer call into the fragment.
   */
  @Override
  public void unbind() {
    SelectAdditionalFragment target = this.target;
    // A second call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmployerInfo = null;
    target.etRequirements = null;
    target.etConditions = null;
    target.etNotes = null;

    ((TextView) view7f090125).removeTextChangedListener(view7f090125TW);
    view7f090125TW = null;
    view7f090125 = null;
    ((TextView) view7f09011c).removeTextChangedListener(view7f09011cTW);
    view7f09011cTW = null;
    view7f09011c = null;
    ((TextView) view7f090114).removeTextChangedListener(view7f090114TW);
    view7f090114TW = null;
    view7f090114 = null;
    ((TextView) view7f090118).removeTextChangedListener(view7f090118TW);
    view7f090118TW = null;
    view7f090118 = null;
  }
}
