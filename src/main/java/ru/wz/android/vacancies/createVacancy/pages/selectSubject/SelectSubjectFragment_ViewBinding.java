/*
 * Binds the subject page's edit field and chars-left label to SelectSubjectFragment. Editor
 * actions go to onSubjectAction, whose boolean tells the platform whether the action was handled.
 * Every finished text change goes to subjectChanged. unbind clears the fragment's fields and
 * detaches both listeners, and may be called only once.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectSubject;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class SelectSubjectFragment_ViewBinding implements Unbinder {
  private SelectSubjectFragment target;

  private View etSubjectView;
  /**
   * The watcher is held so that unbind can remove this exact instance, since
   * removeTextChangedListener matches by reference.
   */
  private TextWatcher subjectTextWatcher;

  public SelectSubjectFragment_ViewBinding(final SelectSubjectFragment target, View source) {
    this.target = target;

    target.etSubject = Utils.castView(Utils.findRequiredView(source, R.id.frag_cv_sel_subject_edit, "field 'etSubject', method 'onSubjectAction', and method 'subjectChanged'"), R.id.frag_cv_sel_subject_edit, "field 'etSubject'", EditText.class);
    etSubjectView = (View) target.etSubject;
    ((TextView) etSubjectView).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id is forwarded; the TextView and the KeyEvent are dropped.
        return target.onSubjectAction(p1);
      }
    });
    // Only afterTextChanged forwards anything; the other two callbacks are left empty.
    subjectTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.subjectChanged(s);
      }
    };
    ((TextView) etSubjectView).addTextChangedListener(subjectTextWatcher);
    target.tvCharsLeft = Utils.findRequiredViewAsType(source, R.id.frag_cv_sel_subject_chars_left, "field 'tvCharsLeft'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectSubjectFragment target = this.target;
    // A second unbind throws rather than running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSubject = null;
    target.tvCharsLeft = null;

    ((TextView) etSubjectView).setOnEditorActionListener(null);
    ((TextView) etSubjectView).removeTextChangedListener(subjectTextWatcher);
    subjectTextWatcher = null;
    etSubjectView = null;
  }
}
