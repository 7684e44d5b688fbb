/*
 * Connects SelectDescriptionFragment to its layout: the description EditText gets an editor-action
 * listener and a TextWatcher forwarding afterTextChanged, the attach view gets a click listener,
 * and the files RecyclerView is only assigned. unbind clears the fragment fields, detaches each
 * listener from the stored views, and throws if called a second time.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectDescription;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class SelectDescriptionFragment_ViewBinding implements Unbinder {
  private SelectDescriptionFragment target;

  private View view2131296671;

  private TextWatcher view2131296671TextWatcher;

  private View view2131296670;

  @UiThread
  public SelectDescriptionFragment_ViewBinding(final SelectDescriptionFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.frag_cv_sel_description_edit, "field 'etDescription', method 'onDescriptionAction', and method 'descriptionChanged'");
    target.etDescription = Utils.castView(view, R.id.frag_cv_sel_description_edit, "field 'etDescription'", EditText.class);
    view2131296671 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id is forwarded; the fragment's boolean result tells the EditText
        // whether the action was consumed.
        return target.onDescriptionAction(p1);
      }
    });
    view2131296671TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.descriptionChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296671TextWatcher);
    view = Utils.findRequiredView(source, R.id.frag_cv_sel_description_attach, "field 'attachButton' and method 'clickAttach'");
    target.attachButton = view;
    view2131296670 = view;
    // The debouncing listener filters out rapid repeat clicks before clickAttach is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAttach();
      }
    });
    // The RecyclerView has no listeners, so unbind only nulls the fragment field and this class
    // keeps no reference to it.
    target.filesRecycler = Utils.findRequiredViewAsType(source, R.id.frag_cv_sel_description_files_recycler, "field 'filesRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDescriptionFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDescription = null;
    target.attachButton = null;
    target.filesRecycler = null;

    ((TextView) view2131296671).setOnEditorActionListener(null);
    ((TextView) view2131296671).removeTextChangedListener(view2131296671TextWatcher);
    view2131296671TextWatcher = null;
    view2131296671 = null;
    // The attach view's click listener is cleared, mirroring the one set in the constructor.
    view2131296670.setOnClickListener(null);
    view2131296670 = null;
  }
}
