/*
 * Runs the worker's open-orders filter through Robolectric. Each test seeds orders on the stub
 * server, opens the new-orders list and opens the filter with openFilter. It then edits and
 * accepts the filter, waits for the server to store the worker's ordersFilter, pauses and resumes
 * the home screen and reads the list again.
 */
package ru.wz.android.ordersLists.worker.open.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import ru.wz.android.R;
import ru.wz.android.home.HomeActivity;
import ru.wz.android.home.moreScreen.MoreTab;
import ru.wz.android.ordersLists.ListsSession;
import ru.wz.android.stubserver.StubServer;
import ru.wz.android.views.CategoriesFilter.FilterSelectorView;

/**
 * The worker's open-orders filter: opened from the list's toolbar with every category ticked, one category chosen,
 * the list narrowed by the server; key and stop words typed, an order holding a stop word gone and one holding a key
 * word shown under "Интересные".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class WorkerOrdersFilterTest extends ListsSession {

  @Test
  public void choosingACategoryNarrowsTheOpenList() {
    // Only order 11 gets categoryId 2, the id later saved for "Переводы"; order 12 has none, so
    // the narrowed list must drop it.
    order(server, 11, StubServer.id(customer), 0, 2, "Перевести статью", 900).addProperty("categoryId", 2);
    order(server, 12, StubServer.id(customer), 0, 2, "Написать текст", 900);
    signIn(server, worker);
    ActivityController<HomeActivity> home =
        Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.openWorkerNewOrders(app)).setup();
    assertTrue(shownList(home.get(), R.id.workerOpenRecycler).contains("Написать текст"));

    WorkerOrdersFilterActivity filter = openFilter(home.get());
    ViewGroup selector = filter.findViewById(R.id.ordersFilterSelectorView);
    // Counts only the category rows among the selector's children and requires each of them to
    // start ticked.
    int ticked = 0;
    for (int i = 0; i < selector.getChildCount(); i++) {
      if (selector.getChildAt(i) instanceof FilterSelectorView) {
        assertTrue(selector.getChildAt(i).isSelected());
        ticked++;
      }
    }
    assertEquals(4, ticked); // "Все категории" and the three categories
    // The tap on "Все категории" comes first; after it, the tap on "Переводы" leaves a selection
    // the server stores as [2].
    MoreTab.clickText(selector, "Все категории");
    MoreTab.clickText(selector, "Переводы");
    filter.findViewById(R.id.ordersFilterAcceptFAB).performClick();
    // Waiting for both the screen's closing and the stored filter keeps the assertions below from
    // running before the server has the filter.
    waitFor(() -> filter.isFinishing() && worker.has("ordersFilter"));
    assertEquals("[2]", worker.getAsJsonObject("ordersFilter").get("categories").toString());

    // Pausing and resuming the home screen gets the list loaded again under the saved filter; the
    // wait lets the dropped row go.
    home.pause().resume();
    waitFor(() -> !texts(home.get().findViewById(R.id.workerOpenRecycler)).contains("Написать текст"));
    List<String> shown = shownList(home.get(), R.id.workerOpenRecycler);
    assertTrue(shown.toString(), shown.contains("Перевести статью"));
    assertFalse(shown.contains("Написать текст"));
  }

  @Test
  public void typedStopAndKeyWordsNarrowAndMarkTheOpenList() {
    order(server, 11, StubServer.id(customer), 0, 2, "Нужна реклама", 900);
    order(server, 12, StubServer.id(customer), 0, 2, "Сделать перевод", 900);
    order(server, 13, StubServer.id(customer), 0, 2, "Написать текст", 900);
    signIn(server, worker);
    ActivityController<HomeActivity> home =
        Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.openWorkerNewOrders(app)).setup();
    assertTrue(shownList(home.get(), R.id.workerOpenRecycler).contains("Нужна реклама"));

    WorkerOrdersFilterActivity filter = openFilter(home.get());
    type(filter.findViewById(R.id.ordersFilterKeyWords), "перевод");
    // Typed as one comma-separated string, the stop words are saved split and trimmed:
    // ["реклама","seo"].
    type(filter.findViewById(R.id.ordersFilterStopWords), "реклама, seo");
    filter.findViewById(R.id.ordersFilterAcceptFAB).performClick();
    waitFor(() -> filter.isFinishing() && worker.has("ordersFilter"));
    assertEquals("[\"реклама\",\"seo\"]", worker.getAsJsonObject("ordersFilter").get("stopWords").toString());
    assertEquals("[\"перевод\"]", worker.getAsJsonObject("ordersFilter").get("keyWords").toString());

    home.pause().resume();
    waitFor(() -> !texts(home.get().findViewById(R.id.workerOpenRecycler)).contains("Нужна реклама"));
    List<String> shown = shownList(home.get(), R.id.workerOpenRecycler);
    // The order with the key word "перевод" sits under the "Интересные" header and the one
    // matching no word comes after "Другие", so the four texts must appear in exactly this order.
    assertTrue(shown.toString(), shown.indexOf("Интересные") >= 0
        && shown.indexOf("Интересные") < shown.indexOf("Сделать перевод")
        && shown.indexOf("Сделать перевод") < shown.indexOf("Другие")
        && shown.indexOf("Другие") < shown.indexOf("Написать текст"));
  }

  /** Opens the filter from the list's toolbar and waits until its form shows. */
  private static WorkerOrdersFilterActivity openFilter(HomeActivity home) {
    // The menu click only records the started intent; the filter activity is then built from that
    // intent by hand, since Robolectric does not launch it.
    shadowOf(home).clickMenuItem(R.id.menu_action_filters);
    WorkerOrdersFilterActivity filter = Robolectric.buildActivity(WorkerOrdersFilterActivity.class,
        shadowOf(home).getNextStartedActivity()).setup().get();
    waitShown(filter, R.id.ordersFilterMainLayout);
    return filter;
  }

  /** Types the text into the field a character at a time, as a keyboard does, so its input filter sees each. */
  private static void type(EditText field, String text) {
    field.requestFocus();
    for (char c : text.toCharArray()) {
      // Each character goes in at the cursor, which keeps the typed order, and the looper is idled
      // so queued handlers run before the next character.
      field.getText().insert(field.getSelectionEnd(), String.valueOf(c));
      shadowOf(Looper.getMainLooper()).idle();
    }
  }
}
