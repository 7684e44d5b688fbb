package ru.wz.android.ordersLists.worker.current;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.wz.android.ordersLists.ListsSession.account;
import static ru.wz.android.ordersLists.ListsSession.order;
import static ru.wz.android.ordersLists.ListsSession.shownList;
import static ru.wz.android.ordersLists.ListsSession.signIn;
import static ru.wz.android.ordersLists.ListsSession.waitShown;

import android.app.Application;
import android.view.View;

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

/** The worker's current orders: those the server holds as taken by the worker and still going. */
@RunWith(RobolectricTestRunner.class)
public class WorkerCurrentListTest {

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
    return Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.openCurrentOrders(app)).setup().get();
  }

  @Test
  public void workerSeesTheOrdersInWork() throws Exception {
    JsonObject worker = account(server, 1, true);
    account(server, 2, false);
    order(server, 11, 2, 1, 1, "Сверстать страницу", 1500);
    order(server, 12, 2, 1, 3, "Сдана на проверку", 900);
    order(server, 13, 2, 0, 2, "Ещё открытый заказ", 700);
    order(server, 14, 2, 3, 1, "Заказ другого исполнителя", 700);
    order(server, 15, 2, 1, 5, "Закрытый заказ", 700);
    signIn(app, worker);

    List<String> shown = shownList(open(), R.id.workerCurrentRecycler);

    assertTrue(shown.toString(), shown.contains("Сверстать страницу"));
    assertTrue(shown.contains("Сдана на проверку"));
    assertFalse(shown.contains("Ещё открытый заказ"));
    assertFalse(shown.contains("Заказ другого исполнителя"));
    assertFalse(shown.contains("Закрытый заказ"));
  }

  @Test
  public void withoutOrdersInWorkTheEmptyStubShows() throws Exception {
    JsonObject worker = account(server, 1, true);
    order(server, 15, 2, 1, 5, "Закрытый заказ", 700);
    signIn(app, worker);

    HomeActivity activity = open();
    waitShown(activity, R.id.workerCurrentEmptyStub);

    assertEquals(View.GONE, activity.findViewById(R.id.workerCurrentRecycler).getVisibility());
  }
}
