package ru.wz.android.ordersLists.worker.history;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
  public void workerSeesTheFinishedOrders() throws Exception {
    order(server, 11, 2, 1, 5, "Выполненный перевод", 1500);
    order(server, 12, 2, 1, 7, "Удалённый заказ", 900);
    order(server, 13, 2, 1, 1, "Заказ в работе", 700);
    signIn(server, worker);

    List<String> shown = shownList(open(), R.id.workerHistoryRecycler);

    assertTrue(shown.toString(), shown.contains("Выполненный перевод"));
    assertTrue(shown.contains("Удалённый заказ"));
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
