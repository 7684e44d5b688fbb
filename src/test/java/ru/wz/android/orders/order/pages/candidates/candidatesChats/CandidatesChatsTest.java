/*
 * Plays both sides of a candidate exchange against the stub server. A worker answers the
 * customer's order through the order-control repository, then the customer opens the order page
 * and acts on the candidate card. One test accepts the candidate and checks the chosen worker on
 * the order record. The other builds a personal order directly through the create-order repository
 * and checks that declining its worker keeps the money reserved only once. Each switch of
 * signed-in user comes before the actions taken as that user.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.wz.android.R;
import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.orders.SignedInTest;
import ru.wz.android.orders.order.OrderActivity;
import ru.wz.android.stubserver.OrdersRoutes;

/**
 * The customer reads a worker's answer in the candidate's chat and gives him the order from the candidate's card;
 * declining the worker of a personal order opens it to all without reserving its price again.
 */
@RunWith(RobolectricTestRunner.class)
public class CandidatesChatsTest extends SignedInTest {

  @Test
  public void customerAcceptsTheCandidateFromHisChat() {
    JsonObject customer = signInNew(false, 1000f);
    int orderId = postOrder("Починить кран на кухне", 800f);
    JsonObject worker = signInNew(true, 0f);
    repositories().orderControlRepository().acceptOrder(orderId, "Приеду завтра утром", null);
    // The customer's page is opened only once the answer is on the record.
    assertTrue(await(() -> OrdersRoutes.order(server, orderId).has("candidates")));
    signIn(customer);

    OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, OrderActivity.startIntent(app(), orderId)).setup().get();

    assertTrue(await(() -> shown(activity.getWindow().getDecorView(), "Приеду завтра утром") != null));
    // The answer is on the screen under the candidate's card, not laid out below the window.
    assertTrue(await(() -> shown(activity.getWindow().getDecorView(), "Приеду завтра утром").getGlobalVisibleRect(new Rect())));
    assertTrue(await(() -> activity.findViewById(R.id.candInfoAcceptBtn) != null && activity.findViewById(R.id.candInfoAcceptBtn).isShown()));
    // The card also names the worker, by the name on his public profile.
    assertNotNull(shown(activity.getWindow().getDecorView(), worker.getAsJsonObject("public").get("name").getAsString()));
    activity.findViewById(R.id.candInfoAcceptBtn).performClick();
    idle();
    Dialog confirm = ShadowDialog.getLatestDialog();
    // button1 is the dialog's positive button, which confirms the choice.
    confirm.findViewById(android.R.id.button1).performClick();

    assertTrue(await(() -> OrdersRoutes.order(server, orderId).get("status").getAsInt() == 1));
    // The order's freelancerId becomes the accepted worker's public id.
    assertEquals(worker.getAsJsonObject("public").get("id"), OrdersRoutes.order(server, orderId).get("freelancerId"));
  }

  @Test
  public void customerDeclinesThePersonalCandidateAndTheOrderKeepsItsReserve() {
    // The worker is signed in first so his public id exists, and the customer last, so the order
    // is created as the customer.
    JsonObject worker = signInNew(true, 0f);
    JsonObject customer = signInNew(false, 1000f);
    CreateOrderRepository orders = repositories().createOrderRepository();
    // The last order id before sending; a larger one marks the new order.
    int before = OrdersRoutes.lastOrderId(server);
    // The worker's id makes the order personal to him.
    orders.createEditingOrder(null, worker.getAsJsonObject("public").get("id").getAsInt(), null, null);
    orders.setDescription("Покрасить забор на даче");
    orders.setPrice(350f);
    orders.sendOrder(true);
    assertTrue(await(() -> OrdersRoutes.lastOrderId(server) > before));
    int orderId = OrdersRoutes.lastOrderId(server);
    signIn(worker);
    repositories().orderControlRepository().acceptOrder(orderId, "Покрашу в субботу", null);
    assertTrue(await(() -> OrdersRoutes.order(server, orderId).has("candidates")));
    signIn(customer);

    OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, OrderActivity.startIntent(app(), orderId)).setup().get();

    assertTrue(await(() -> activity.findViewById(R.id.candInfoPersonalDeclineBtn) != null && activity.findViewById(R.id.candInfoPersonalDeclineBtn).isShown()));
    activity.findViewById(R.id.candInfoPersonalDeclineBtn).performClick();
    idle();
    ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();

    // Declining clears personalTo, which opens the order to all.
    assertTrue(await(() -> OrdersRoutes.order(server, orderId).get("personalTo").getAsInt() == 0));
    // 1000 − 350 = 650 is left and 350 stays reserved: the price was reserved at creation and not
    // a second time, which would have left 300 on the balance and 700 reserved.
    assertEquals(650f, customer.get("balance").getAsFloat(), 0f);
    assertEquals(350f, customer.get("reserved").getAsFloat(), 0f);
    assertEquals(350f, OrdersRoutes.order(server, orderId).get("reservedSum").getAsFloat(), 0f);
    assertEquals(2, OrdersRoutes.order(server, orderId).get("status").getAsInt());
  }
}
