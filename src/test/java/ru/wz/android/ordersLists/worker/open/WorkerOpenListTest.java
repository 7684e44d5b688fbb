package ru.wz.android.ordersLists.worker.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.wz.android.ordersLists.ListsSession.account;
import static ru.wz.android.ordersLists.ListsSession.order;
import static ru.wz.android.ordersLists.ListsSession.shownList;
import static ru.wz.android.ordersLists.ListsSession.signIn;
import static ru.wz.android.ordersLists.ListsSession.waitFor;
import static ru.wz.android.ordersLists.ListsSession.waitShown;

import android.app.Application;
import android.view.View;

import com.google.gson.JsonObject;

import java.util.Collections;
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
import ru.wz.android.data.session.models.OrdersFilter;
import ru.wz.android.stubserver.StubServer;

/** The worker's new orders: the open orders of others that the server holds, through the worker's filter. */
@RunWith(RobolectricTestRunner.class)
public class WorkerOpenListTest {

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

  private HomeActivity openNewOrders() {
    return Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.openWorkerNewOrders(app)).setup().get();
  }

  @Test
  public void workerSeesTheOpenOrdersOfOthers() throws Exception {
    JsonObject worker = account(server, 1, true);
    account(server, 2, false);
    order(server, 11, 2, 0, 2, "Перевести статью", 700);
    order(server, 12, 2, 0, 6, "Черновик заказчика", 700);
    order(server, 13, 2, 3, 1, "Заказ в работе у другого", 700);
    signIn(app, worker);

    List<String> shown = shownList(openNewOrders(), R.id.workerOpenRecycler);

    assertTrue(shown.toString(), shown.contains("Перевести статью"));
    assertFalse(shown.contains("Черновик заказчика"));
    assertFalse(shown.contains("Заказ в работе у другого"));
  }

  @Test
  public void theSavedFilterKeepsCheapOrdersAndStopWordsOut() throws Exception {
    JsonObject worker = account(server, 1, true);
    account(server, 2, false);
    order(server, 11, 2, 0, 2, "Большой перевод", 2000);
    order(server, 12, 2, 0, 2, "Маленький перевод", 300);
    order(server, 13, 2, 0, 2, "Написать реферат", 2000);
    signIn(app, worker).updateFilter(
        new OrdersFilter(1000, new int[0], Collections.singletonList("реферат"), Collections.emptyList(), 0));
    waitFor(() -> worker.has("ordersFilter"));

    List<String> shown = shownList(openNewOrders(), R.id.workerOpenRecycler);

    assertTrue(shown.toString(), shown.contains("Большой перевод"));
    assertFalse(shown.contains("Маленький перевод"));
    assertFalse(shown.contains("Написать реферат"));
  }

  @Test
  public void withoutOpenOrdersTheEmptyStubShows() throws Exception {
    JsonObject worker = account(server, 1, true);
    order(server, 11, 2, 1, 1, "Свой заказ в работе", 700);
    signIn(app, worker);

    HomeActivity activity = openNewOrders();
    waitShown(activity, R.id.workerOpenEmptyStub);

    assertEquals(View.GONE, activity.findViewById(R.id.workerOpenRecycler).getVisibility());
  }
}
