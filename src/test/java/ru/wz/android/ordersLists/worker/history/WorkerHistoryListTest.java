package ru.wz.android.ordersLists.worker.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.wz.android.R;
import ru.wz.android.ordersLists.ListsSession;
import ru.wz.android.home.HomeActivity;

/** The worker's history: the worker's closed and deleted orders, as the history type stored on the server picks them. */
@RunWith(RobolectricTestRunner.class)
public class WorkerHistoryListTest extends ListsSession {

  private HomeActivity open() {
    return Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.openHistoryOrders(app)).setup().get();
  }

  @Test
  @Config(qualifiers = "w411dp-h891dp") // room for a doubled page's rows
  public void workerSeesTheFinishedOrders() throws Exception {
    order(server, 11, 2, 1, 5, "Выполненный перевод", 1500);
    order(server, 12, 2, 1, 7, "Удалённый заказ", 900);
    order(server, 13, 2, 1, 1, "Заказ в работе", 700);
    signIn(server, worker);

    HomeActivity home = open();
    shownList(home, R.id.workerHistoryRecycler);
    // The customer's name comes with the page, which is shown once.
    waitFor(() -> texts(home.findViewById(R.id.workerHistoryRecycler)).contains("Пётр"));
    List<String> shown = texts(home.findViewById(R.id.workerHistoryRecycler));

    assertEquals(shown.toString(), 1, Collections.frequency(shown, "Выполненный перевод"));
    assertEquals(shown.toString(), 1, Collections.frequency(shown, "Удалённый заказ"));
    assertFalse(shown.contains("Заказ в работе"));
  }

  @Test
  public void theStoredHistoryTypeShowsOnlyDeletedOrders() throws Exception {
    worker.addProperty("historyType", 2);
    order(server, 11, 2, 1, 5, "Выполненный перевод", 1500);
    order(server, 12, 2, 1, 7, "Удалённый заказ", 900);
    signIn(server, worker);

    List<String> shown = shownList(open(), R.id.workerHistoryRecycler);

    assertTrue(shown.toString(), shown.contains("Удалённый заказ"));
    assertFalse(shown.contains("Выполненный перевод"));
  }
}
