/*
 * Binds a QuestionPageFragment's view fields to the views in its inflated layout by id and routes
 * the answer field's after-text-changed callback to answerChanged. The constructor does all
 * lookups at once. unbind reverses the binding by clearing the fields and detaching the watcher,
 * and it can succeed only once per instance.
 */
package ru.wz.android.mainUserScreens.worker.tests.logicTests.pages;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import ru.wz.android.R;

public class QuestionPageFragment_ViewBinding implements Unbinder {
  private QuestionPageFragment target;

  private View answerView;

  private TextWatcher answerTextWatcher;

  public QuestionPageFragment_ViewBinding(final QuestionPageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the quoted
    // string names the field in that error.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.f_logic_question_text, "field 'tvText'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.f_logic_question_text_2, "field 'tvText2'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.f_logic_question_title, "field 'tvTitle'", TextView.class);
    // The answer field is looked up once as a plain View, kept for unbind, and then cast for the
    // fragment's field.
    View view = Utils.findRequiredView(source, R.id.f_logic_question_edit, "field 'etAnswer' and method 'answerChanged'");
    target.etAnswer = Utils.castView(view, R.id.f_logic_question_edit, "field 'etAnswer'", EditText.class);
    answerView = view;
    // Only afterTextChanged forwards anything, passing the Editable straight to the fragment's
    // answerChanged.
    answerTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.answerChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(answerTextWatcher);
    target.layAnswer = Utils.findRequiredViewAsType(source, R.id.f_logic_question_edit_parent, "field 'layAnswer'", TextInputLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.f_logic_question_scroll, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    QuestionPageFragment target = this.target;
    // A second call finds target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes the check above fail on a repeat call.
    this.target = null;

    target.tvText = null;
    target.tvText2 = null;
    target.tvTitle = null;
    target.etAnswer = null;
    target.layAnswer = null;
    target.scrollView = null;

    ((TextView) answerView).removeTextChangedListener(answerTextWatcher);
    // The watcher is removed before these references are dropped, so the answer field stops
    // calling into the fragment after unbinding.
    answerTextWatcher = null;
    answerView = null;
  }
}
