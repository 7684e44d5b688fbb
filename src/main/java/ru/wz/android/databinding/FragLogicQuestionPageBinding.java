/*
 * Wraps the frag_logic_question_page layout, exposing its ScrollView root, a
 * FixedTextInputEditText, a TextInputLayout, an ImageView and four TextViews for header, text, tip
 * and title. The two inflate overloads differ only in whether a parent supplies layout params and
 * receives the view, and both finish in bind. bind looks up the seven children in a fixed order
 * and builds the binding only when all are present. Otherwise it throws with the first absent id.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.wz.android.R;
import ru.wz.android.views.FixedTextInputEditText;

public final class FragLogicQuestionPageBinding implements ViewBinding {
  private final ScrollView rootView;

  /**
   * Bound separately from logicQuestionInputLayout. Text is read and set on this field, while
   * hints and errors belong to the TextInputLayout.
   */
  public final FixedTextInputEditText logicQuestionET;

  public final TextView logicQuestionHeaderTV;

  public final ImageView logicQuestionImageIV;

  public final TextInputLayout logicQuestionInputLayout;

  public final TextView logicQuestionTextTV;

  public final TextView logicQuestionTipTV;

  public final TextView logicQuestionTitleTV;

  private FragLogicQuestionPageBinding(ScrollView rootView,
      FixedTextInputEditText logicQuestionET, TextView logicQuestionHeaderTV,
      ImageView logicQuestionImageIV, TextInputLayout logicQuestionInputLayout,
      TextView logicQuestionTextTV, TextView logicQuestionTipTV, TextView logicQuestionTitleTV) {
    this.rootView = rootView;
    this.logicQuestionET = logicQuestionET;
    this.logicQuestionHeaderTV = logicQuestionHeaderTV;
    this.logicQuestionImageIV = logicQuestionImageIV;
    this.logicQuestionInputLayout = logicQuestionInputLayout;
    this.logicQuestionTextTV = logicQuestionTextTV;
    this.logicQuestionTipTV = logicQuestionTipTV;
    this.logicQuestionTitleTV = logicQuestionTitleTV;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragLogicQuestionPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragLogicQuestionPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_logic_question_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to ScrollView happens only after all seven children are found. A root of
   * the wrong class therefore surfaces as ClassCastException, not as a missing-id error.
   */
  public static FragLogicQuestionPageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.logicQuestionET;
      FixedTextInputEditText logicQuestionET = ViewBindings.findChildViewById(rootView, id);
      if (logicQuestionET == null) {
        break missingId;
      }

      id = R.id.logicQuestionHeaderTV;
      TextView logicQuestionHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (logicQuestionHeaderTV == null) {
        break missingId;
      }

      id = R.id.logicQuestionImageIV;
      ImageView logicQuestionImageIV = ViewBindings.findChildViewById(rootView, id);
      if (logicQuestionImageIV == null) {
        break missingId;
      }

      id = R.id.logicQuestionInputLayout;
      TextInputLayout logicQuestionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (logicQuestionInputLayout == null) {
        break missingId;
      }

      id = R.id.logicQuestionTextTV;
      TextView logicQuestionTextTV = ViewBindings.findChildViewById(rootView, id);
      if (logicQuestionTextTV == null) {
        break missingId;
      }

      id = R.id.logicQuestionTipTV;
      TextView logicQuestionTipTV = ViewBindings.findChildViewById(rootView, id);
      if (logicQuestionTipTV == null) {
        break missingId;
      }

      id = R.id.logicQuestionTitleTV;
      TextView logicQuestionTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (logicQuestionTitleTV == null) {
        break missingId;
      }

      return new FragLogicQuestionPageBinding((ScrollView) rootView, logicQuestionET,
          logicQuestionHeaderTV, logicQuestionImageIV, logicQuestionInputLayout,
          logicQuestionTextTV, logicQuestionTipTV, logicQuestionTitleTV);
    }
    // For example, if only logicQuestionTitleTV is absent, the first six lookups succeed, id ends
    // as R.id.logicQuestionTitleTV, and the message is "Missing required view with ID: " followed
    // by that id's package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
