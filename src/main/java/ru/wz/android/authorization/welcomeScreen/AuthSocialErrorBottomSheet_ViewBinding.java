/*
 * Binds the subtitle TextView of AuthSocialErrorBottomSheet and routes clicks on its close button
 * to clickedClose, then clears both on unbind.
 */
package ru.wz.android.authorization.welcomeScreen;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class AuthSocialErrorBottomSheet_ViewBinding implements Unbinder {
  private AuthSocialErrorBottomSheet target;

  /**
   * Kept so unbind can remove the close button's listener.
   */
  private View view2131362796;

  public AuthSocialErrorBottomSheet_ViewBinding(final AuthSocialErrorBottomSheet target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the view is missing from source; the first also throws if the view is
    // not a TextView.
    target.tvAuthSocialErrorSubtitle = Utils.findRequiredViewAsType(source, R.id.tvAuthSocialErrorSubtitle, "field 'tvAuthSocialErrorSubtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibAuthSocialErrorClose, "method 'clickedClose'");
    view2131362796 = view;
    // Debouncing drops repeated quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedClose();
      }
    });
  }

  @Override
  public void unbind() {
    AuthSocialErrorBottomSheet target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAuthSocialErrorSubtitle = null;

    view2131362796.setOnClickListener(null);
    view2131362796 = null;
  }
}
