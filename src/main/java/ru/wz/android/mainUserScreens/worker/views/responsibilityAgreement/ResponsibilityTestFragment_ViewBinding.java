/*
 * Connects a ResponsibilityTestFragment to its inflated layout and later disconnects it. The
 * constructor finds each required view by id, checks its type and assigns it to the fragment's
 * package-private fields. The four clickable views also get DebouncingOnClickListeners that call
 * the matching fragment methods. Those four views are kept in fields of their own so that unbind
 * can detach their listeners. unbind may run only once.
 */
package ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class ResponsibilityTestFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ResponsibilityTestFragment target;

  /**
   * The clickable views are held separately from the target's fields, so their listeners can still
   * be removed after the target's fields are cleared.
   */
  private View endButtonView;

  private View leftButtonView;

  private View rightButtonView;

  private View closeButtonView;

  public ResponsibilityTestFragment_ViewBinding(final ResponsibilityTestFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type. The quoted text only names the
    // field in that error message.
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.frag_resp_agree_bg, "field 'bgImage'", ImageView.class);
    target.menImage = Utils.findRequiredViewAsType(source, R.id.frag_resp_agree_men, "field 'menImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.frag_resp_agree_title, "field 'tvTitle'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.frag_resp_agree_text, "field 'tvText'", TextView.class);
    target.twoButtonLayout = Utils.findRequiredView(source, R.id.frag_resp_agree_button_two_button_layout, "field 'twoButtonLayout'");
    // One lookup serves both the field and the click listener. castView then checks that the view
    // really is a Button.
    view = Utils.findRequiredView(source, R.id.frag_resp_agree_button_end, "field 'endButton' and method 'endClicked'");
    target.endButton = Utils.castView(view, R.id.frag_resp_agree_button_end, "field 'endButton'", Button.class);
    endButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_resp_agree_button_left, "field 'leftButton' and method 'leftClicked'");
    target.leftButton = Utils.castView(view, R.id.frag_resp_agree_button_left, "field 'leftButton'", Button.class);
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_resp_agree_button_right, "field 'rightButton' and method 'rightClicked'");
    target.rightButton = Utils.castView(view, R.id.frag_resp_agree_button_right, "field 'rightButton'", Button.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClicked();
      }
    });
    // The close view has no field in the fragment, so this listener is its only binding and
    // closeButtonView is its only reference.
    view = Utils.findRequiredView(source, R.id.frag_resp_agree_close, "method 'closeClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Keeps a local copy so the fragment's fields can still be cleared after this.target is set to
    // null.
    ResponsibilityTestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgImage = null;
    target.menImage = null;
    target.tvTitle = null;
    target.tvText = null;
    target.twoButtonLayout = null;
    target.endButton = null;
    target.leftButton = null;
    target.rightButton = null;

    // Removing each listener drops the view's reference to the anonymous listener, which in turn
    // holds the fragment.
    endButtonView.setOnClickListener(null);
    endButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
