package ru.wz.android.ordersLists.employer.current;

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

/** The customer's current orders: the customer's orders on the server that are open or in work. */
@RunWith(RobolectricTestRunner.class)
public class EmployerCurrentListTest {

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
  public void customerSeesTheOpenAndTakenOrders() throws Exception {
    JsonObject customer = account(server, 2, false);
    order(server, 11, 2, 0, 2, "Ищу переводчика", 1500);
    order(server, 12, 2, 1, 1, "Вёрстка в работе", 900);
    order(server, 13, 2, 0, 6, "Мой черновик", 700);
    order(server, 14, 2, 1, 5, "Закрытый заказ", 700);
    order(server, 15, 3, 0, 2, "Чужой заказ", 700);
    signIn(app, customer);

    List<String> shown = shownList(open(), R.id.employerCurrentRecycler);

    assertTrue(shown.toString(), shown.contains("Ищу переводчика"));
    assertTrue(shown.contains("Вёрстка в работе"));
    assertFalse(shown.contains("Мой черновик"));
    assertFalse(shown.contains("Закрытый заказ"));
    assertFalse(shown.contains("Чужой заказ"));
  }
}
