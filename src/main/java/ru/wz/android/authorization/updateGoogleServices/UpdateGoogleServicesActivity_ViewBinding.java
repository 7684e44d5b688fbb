/*
 * Connects the exit and install buttons of UpdateGoogleServicesActivity to its exitClicked and
 * installClicked methods, finding them from the window's decor view. On unbind it detaches both
 * listeners before the base class releases its own bindings.
 */
package ru.wz.android.authorization.updateGoogleServices;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.mvp.BaseActivity_ViewBinding;

public class UpdateGoogleServicesActivity_ViewBinding extends BaseActivity_ViewBinding {

  private UpdateGoogleServicesActivity target;

  /**
   * Both buttons are kept so unbind can remove their click listeners.
   */
  private View view2131361939;
  private View view2131361940;

  public UpdateGoogleServicesActivity_ViewBinding(UpdateGoogleServicesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateGoogleServicesActivity_ViewBinding(final UpdateGoogleServicesActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.act_ugs_btn_exit, "method 'exitClicked'");
    view2131361939 = view;
    // The debouncing listener drops taps that come in quick succession until the previous click
    // has been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.act_ugs_btn_install, "method 'installClicked'");
    view2131361940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.installClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131361939.setOnClickListener(null);
    view2131361939 = null;
    view2131361940.setOnClickListener(null);
    view2131361940 = null;

    // Base bindings are released last, after this class's own listeners are cleared.
    super.unbind();
  }
}
