package ru.wz.android.orders;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;


import org.robolectric.RuntimeEnvironment;

import ru.wz.android.SignedInUser;
import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.stubserver.OrdersRoutes;

/** Set-up shared by the orders tests: the stub server, signed-in users and orders they post. */
public abstract class SignedInTest extends SignedInUser {

  protected static Application app() {
    return RuntimeEnvironment.getApplication();
  }

  /** A new account on the server with a confirmed phone and this balance, signed in on the device. */
  protected static JsonObject signInNew(boolean freelancer, float balance) {
    JsonObject user = server.addUser(freelancer ? "freelancer" : "customer", freelancer ? "Исполнитель" : "Заказчик", null);
    user.addProperty("phone", "+79001234567");
    user.addProperty("balance", balance);
    signIn(user);
    return user;
  }

  protected static void signIn(JsonObject user) {
    signIn(server, user);
  }

  /** The signed-in customer posts an order through the app's create-order repository; its id. */
  protected static int postOrder(String description, float price) {
    CreateOrderRepository orders = repositories().createOrderRepository();
    int before = OrdersRoutes.lastOrderId(server);
    orders.createEditingOrder(null, 0, null, null);
    orders.setDescription(description);
    orders.setPrice(price);
    orders.sendOrder(true);
    assertTrue(await(() -> OrdersRoutes.lastOrderId(server) > before));
    return OrdersRoutes.lastOrderId(server);
  }

  protected static void idle() {
    await(() -> false, 3);
  }
}
