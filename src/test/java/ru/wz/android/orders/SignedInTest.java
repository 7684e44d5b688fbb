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

  /** An order of the customer, answered by the worker and given to him by the customer (status 1); its id. */
  protected static int orderInProgress(JsonObject customer, JsonObject worker, String description, float price) {
    signIn(customer);
    int orderId = postOrder(description, price);
    signIn(worker);
    repositories().orderControlRepository().acceptOrder(orderId, "Возьмусь", null);
    assertTrue(await(() -> OrdersRoutes.order(server, orderId).has("candidates")));
    signIn(customer);
    repositories().candidatesRepository().acceptCandidate(orderId, worker.getAsJsonObject("public").get("id").getAsInt());
    assertTrue(await(() -> OrdersRoutes.order(server, orderId).get("status").getAsInt() == 1));
    return orderId;
  }

  /** The shown text view under this view that reads this text, or null. */
  protected static android.view.View shown(android.view.View view, String text) {
    if (view instanceof android.widget.TextView && view.isShown() && text.equals(((android.widget.TextView) view).getText().toString())) {
      return view;
    }
    for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
      android.view.View found = shown(((android.view.ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  protected static void idle() {
    await(() -> false, 3);
  }
}
