/*
 * Connects WelcomeFragment's fields and click handlers to the views under a given root. The
 * constructor looks up each id, failing if a view is absent or of the wrong type, stores it in the
 * fragment and puts click listeners on the two buttons that call onLoginClick and
 * onCreateAccountClick. unbind reverses this by clearing the fragment's fields and both listeners,
 * and may run only once.
 */
package ru.wz.android.authorization.welcomeScreen;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class WelcomeFragment_ViewBinding implements Unbinder {
  private WelcomeFragment target;

  /**
   * The clicked views are kept here so unbind can remove their listeners after the fragment's
   * fields have been cleared.
   */
  private View loginClickView;
  private View createClickView;

  @UiThread
  public WelcomeFragment_ViewBinding(final WelcomeFragment target, View source) {
    this.target = target;

    target.welcomeView = Utils.findRequiredView(source, R.id.act_welcome_view, "field 'welcomeView'");
    target.logoView = Utils.findRequiredView(source, R.id.act_login_logo, "field 'logoView'");
    target.loginProgress = Utils.findRequiredViewAsType(source, R.id.act_login_btn_login_progress, "field 'loginProgress'", ProgressBar.class);
    target.createProgress = Utils.findRequiredViewAsType(source, R.id.act_login_btn_create_progress, "field 'createProgress'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.act_login_btn_login, "field 'loginButton' and method 'onLoginClick'");
    target.loginButton = Utils.castView(view, R.id.act_login_btn_login, "field 'loginButton'", Button.class);
    loginClickView = view;
    // A debouncing listener collapses rapid repeated taps into one call of the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.act_login_btn_create, "field 'createButton' and method 'onCreateAccountClick'");
    target.createButton = Utils.castView(view, R.id.act_login_btn_create, "field 'createButton'", Button.class);
    createClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCreateAccountClick();
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeFragment target = this.target;
    // target is set to null below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcomeView = null;
    target.logoView = null;
    target.loginProgress = null;
    target.createProgress = null;
    target.loginButton = null;
    target.createButton = null;

    loginClickView.setOnClickListener(null);
    loginClickView = null;
    createClickView.setOnClickListener(null);
    createClickView = null;
  }
}
