/*
 * Wires the two buttons of an ApproveControlView to its click methods and undoes that wiring on
 * unbind. The constructor finds each button under the source view, keeps a reference to it, and
 * installs a debouncing click listener that calls the matching method on the target. unbind may
 * run only once: it clears the target, both listeners and both button references.
 */
package ru.wz.android.chat.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class ApproveControlView_ViewBinding implements Unbinder {
  private ApproveControlView target;

  private View acceptButton;

  private View returnToWorkButton;

  /**
   * The target serves as its own source root, since ApproveControlView inflates its layout into
   * itself.
   */
  public ApproveControlView_ViewBinding(ApproveControlView target) {
    this(target, target);
  }

  public ApproveControlView_ViewBinding(final ApproveControlView target, View source) {
    this.target = target;

    View view;
    // The description string only names the bound method, for the error raised when the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.v_chat_control_approve_btn_accept, "method 'acceptClicked'");
    acceptButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.acceptClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_chat_control_approve_btn_to_work, "method 'returnToWorkClicked'");
    returnToWorkButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.returnToWorkClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks bindings as already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    acceptButton.setOnClickListener(null);
    acceptButton = null;
    returnToWorkButton.setOnClickListener(null);
    returnToWorkButton = null;
  }
}
