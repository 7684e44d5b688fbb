/*
 * Wires the email-change fragment's views to its fields and callbacks. The constructor looks up
 * the two email inputs, their layouts and the next button in the given root view, forwards each
 * text edit to the fragment and sends taps to nextClicked. The view and watcher fields keep the
 * exact listener objects so that unbind can detach them. unbind may run only once after
 * construction, and it leaves the fragment's view fields null.
 */
package ru.wz.android.authorization.blockedEmail.fragments.enterEmail;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import ru.wz.android.R;

public class EnterEmailFragment_ViewBinding implements Unbinder {
  private EnterEmailFragment target;

  private View view7f0a0344;

  private TextWatcher view7f0a0344TextWatcher;

  private View view7f0a0342;

  private TextWatcher view7f0a0342TextWatcher;

  private View view7f0a0341;

  /**
   * Each lookup throws if the id is absent from source, quoting the description string, so a
   * layout that lacks any of these views fails here rather than later with a null field.
   */
  public EnterEmailFragment_ViewBinding(final EnterEmailFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.frag_be_email_old_edit, "field 'etOld' and method 'oldEmailChanged'");
    target.etOld = Utils.castView(view, R.id.frag_be_email_old_edit, "field 'etOld'", EditText.class);
    // Keeping both the view and its watcher lets unbind remove exactly this listener.
    view7f0a0344 = view;
    view7f0a0344TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Only the final text is forwarded and the other two callbacks stay empty, so the fragment
        // sees each edit once, after it has been applied.
        target.oldEmailChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a0344TextWatcher);
    target.tilOld = Utils.findRequiredViewAsType(source, R.id.frag_be_email_old_input, "field 'tilOld'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.frag_be_email_new_edit, "field 'etNew' and method 'newEmailChanged'");
    target.etNew = Utils.castView(view, R.id.frag_be_email_new_edit, "field 'etNew'", EditText.class);
    view7f0a0342 = view;
    view7f0a0342TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.newEmailChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a0342TextWatcher);
    target.tilNew = Utils.findRequiredViewAsType(source, R.id.frag_be_email_new_input, "field 'tilNew'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.frag_be_email_btn_next, "field 'btnNext' and method 'nextClicked'");
    target.btnNext = Utils.castView(view, R.id.frag_be_email_btn_next, "field 'btnNext'", Button.class);
    view7f0a0341 = view;
    // The debouncing listener drops a tap that comes right after another, so a double tap does not
    // run nextClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EnterEmailFragment target = this.target;
    // A second unbind fails at once instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOld = null;
    target.tilOld = null;
    target.etNew = null;
    target.tilNew = null;
    target.btnNext = null;

    ((TextView) view7f0a0344).removeTextChangedListener(view7f0a0344TextWatcher);
    view7f0a0344TextWatcher = null;
    view7f0a0344 = null;
    ((TextView) view7f0a0342).removeTextChangedListener(view7f0a0342TextWatcher);
    view7f0a0342TextWatcher = null;
    view7f0a0342 = null;
    // Detaching the click listener and the watchers stops late input from reaching a fragment
    // whose fields are now null.
    view7f0a0341.setOnClickListener(null);
    view7f0a0341 = null;
  }
}
