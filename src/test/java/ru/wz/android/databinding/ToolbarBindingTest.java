/*
 * Inflates ToolbarBinding under the app theme and checks that its root is the AppBarLayout
 * directly holding the toolbar. It then checks that bind() on an AppBarLayout without a toolbar
 * child throws NullPointerException, with a message ending in the missing view's id name.
 */
package ru.wz.android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import com.google.android.material.appbar.AppBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.wz.android.R;

/** The toolbar binding inflated from its aapt-built layout, and its rule for a missing view. */
@RunWith(RobolectricTestRunner.class)
public class ToolbarBindingTest {

  /**
   * Material views such as AppBarLayout need a suitable theme, so the application context is
   * wrapped with AppTheme.
   */
  private final Context context =
      new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

  @Test
  public void inflatesTheLayoutAndRejectsAViewWithoutTheToolbar() {
    ToolbarBinding binding = ToolbarBinding.inflate(LayoutInflater.from(context));
    assertSame(binding.getRoot(), binding.appbar);
    assertEquals(R.id.toolbar, binding.toolbar.getId());
    assertSame(binding.getRoot(), binding.toolbar.getParent());

    try {
      ToolbarBinding.bind(new AppBarLayout(context));
      fail("bind() accepted a view without a toolbar");
    } catch (NullPointerException e) {
      // Only the end of the message is checked, and the message is also passed as the failure
      // text.
      assertTrue(e.getMessage(), e.getMessage().endsWith("id/toolbar"));
    }
  }
}
