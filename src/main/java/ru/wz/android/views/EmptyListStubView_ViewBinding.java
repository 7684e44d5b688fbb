/*
 * Binds the icon, title, hint and button of EmptyListStubView into its fields and sends button
 * taps to clickedButton. The constructors find these views by id inside a source view. unbind
 * clears the fields and the click listener, and it may be called only once.
 */
package ru.wz.android.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class EmptyListStubView_ViewBinding implements Unbinder {
  private EmptyListStubView target;
  private View buttonView;

  public EmptyListStubView_ViewBinding(EmptyListStubView view) {
    // The stub view acts as its own source, so all four child views must be inside it.
    this(view, view);
  }

  public EmptyListStubView_ViewBinding(EmptyListStubView target, View source) {
    this.target = target;

    View view;
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.empty_list_stub_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.empty_list_stub_title, "field 'tvTitle'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.empty_list_stub_hint, "field 'tvHint'", TextView.class);
    // One lookup serves both the button field and the click listener; castView then checks that
    // the view is a Button.
    view = Utils.findRequiredView(source, R.id.empty_list_stub_button, "field 'button' and method 'clickedButton'");
    target.button = Utils.castView(view, R.id.empty_list_stub_button, "field 'button'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedButton();
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local variable so the fields can still be cleared after this.target is set to
    // null.
    EmptyListStubView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvHint = null;
    target.button = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
