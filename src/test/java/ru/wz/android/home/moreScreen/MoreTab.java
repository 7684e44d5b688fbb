package ru.wz.android.home.moreScreen;

import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.ArrayList;

import ru.wz.android.SignedInUser;

/** Test step: choosing a row or entry of a list by its text. */
public final class MoreTab {

  private MoreTab() {
  }

  /** Clicks the clickable view that holds the text (a list row, a selector entry). */
  public static void clickText(View root, String text) {
    ArrayList<View> found = new ArrayList<>();
    SignedInUser.await(() -> {
      root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
      return !found.isEmpty();
    }, 100);
    assertTrue("no view shows " + text, !found.isEmpty());
    View view = found.get(0);
    while (!view.hasOnClickListeners()) {
      view = (View) view.getParent();
    }
    view.performClick();
  }
}
