package ru.wz.android.ordersLists.employer.history;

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

/** The customer's history: the customer's closed and deleted orders on the server. */
@RunWith(RobolectricTestRunner.class)
public class EmployerHistoryListTest {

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
  public void customerSeesTheFinishedOrders() throws Exception {
    JsonObject customer = account(server, 2, false);
    order(server, 11, 2, 1, 5, "Выполненный перевод", 1500);
    order(server, 12, 2, 0, 7, "Удалённый заказ", 900);
    order(server, 13, 2, 0, 2, "Открытый заказ", 700);
    order(server, 14, 3, 1, 5, "Чужой закрытый заказ", 700);
    signIn(app, customer);

    List<String> shown = shownList(open(), R.id.employerHistoryRecycler);

    assertTrue(shown.toString(), shown.contains("Выполненный перевод"));
    assertTrue(shown.contains("Удалённый заказ"));
    assertFalse(shown.contains("Открытый заказ"));
    assertFalse(shown.contains("Чужой закрытый заказ"));
  }
}
