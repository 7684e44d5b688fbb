/*
 * Attaches the home activity's bottom navigation view to its bottomBar field, on top of the base
 * activity's bindings, and clears that field again on unbind.
 */
package ru.wz.android.home;

import android.view.View;

import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.wz.android.R;
import ru.wz.android.mvp.BaseActivity_ViewBinding;

public class HomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws an exception naming field 'bottomBar' if the layout has no R.id.act_home_bottombar
    // view or that view is not a BottomNavigationView.
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.act_home_bottombar, "field 'bottomBar'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing makes a second unbind call fail with the exception above
    // rather than run twice.
    this.target = null;

    target.bottomBar = null;

    super.unbind();
  }
}
