package ru.wz.android.ordersLists.worker.history;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.wz.android.ordersLists.ListsSession.account;
import static ru.wz.android.ordersLists.ListsSession.order;
import static ru.wz.android.ordersLists.ListsSession.shownList;
import static ru.wz.android.ordersLists.ListsSession.signIn;

import android.app.Application;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.wz.android.R;
import ru.wz.android.home.HomeActivity;
import ru.wz.android.stubserver.StubServer;

/** The worker's history: the worker's closed and deleted orders, as the history type stored on the server picks them. */
@RunWith(RobolectricTestRunner.class)
public class WorkerHistoryListTest {

  private static StubServer server;
  private Application app;

  @BeforeClass
  public static void startServer() throws Exception {
    server = StubServer.start();
    System.setProperty("wz.server", server.url());
  }

  @AfterClass
  public static void stopServer() {
    System.clearProperty("wz.server");
    server.stop();
  }

  @Before
  public void clear() {
    server.users.clear();
    server.orders.clear();
    app = RuntimeEnvironment.getApplication();
  }

  private HomeActivity open() {
    return Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.openHistoryOrders(app)).setup().get();
  }

  @Test
  public void workerSeesTheFinishedOrders() throws Exception {
    JsonObject worker = account(server, 1, true);
    account(server, 2, false);
    order(server, 11, 2, 1, 5, "Выполненный перевод", 1500);
    order(server, 12, 2, 1, 7, "Удалённый заказ", 900);
    order(server, 13, 2, 1, 1, "Заказ в работе", 700);
    signIn(app, worker);

    List<String> shown = shownList(open(), R.id.workerHistoryRecycler);

    assertTrue(shown.toString(), shown.contains("Выполненный перевод"));
    assertTrue(shown.contains("Удалённый заказ"));
    assertFalse(shown.contains("Заказ в работе"));
  }

  @Test
  public void theStoredHistoryTypeShowsOnlyDeletedOrders() throws Exception {
    JsonObject worker = account(server, 1, true);
    worker.addProperty("historyType", 2);
    order(server, 11, 2, 1, 5, "Выполненный перевод", 1500);
    order(server, 12, 2, 1, 7, "Удалённый заказ", 900);
    signIn(app, worker);

    List<String> shown = shownList(open(), R.id.workerHistoryRecycler);

    assertTrue(shown.toString(), shown.contains("Удалённый заказ"));
    assertFalse(shown.contains("Выполненный перевод"));
  }
}
