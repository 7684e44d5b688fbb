/*
 * Takes a worker from the order page, where his answered order waits in the queue, to the worker's
 * about page, and declines the order there. Robolectric records started activities without running
 * them, so the test builds the about page from the captured intent. It then hands that page's
 * result back to the order page itself with receiveResult. The worker's stub record should then
 * list the order as declined.
 */
package ru.wz.android.orders.order.pages.orderAbout;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import ru.wz.android.R;
import ru.wz.android.orders.SignedInTest;
import ru.wz.android.orders.order.OrderActivity;
import ru.wz.android.stubserver.OrdersRoutes;

/**
 * A worker who answered an open order declines it from the order's about page (its action reads its own label),
 * which no longer offers to take it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class OrderAboutWorkerActivityTest extends SignedInTest {

  @Test
  public void workerDeclinesTheOrder() {
    // A customer posts the order first; the worker signed in after him is the one who acts.
    signInNew(false, 1000f);
    int orderId = postOrder("Собрать детскую кровать", 700f);
    JsonObject worker = signInNew(true, 0f);
    repositories().orderControlRepository().acceptOrder(orderId, "Могу сегодня", null);
    assertTrue(await(() -> OrdersRoutes.order(server, orderId).has("candidates")));

    OrderActivity order = Robolectric.buildActivity(OrderActivity.class, OrderActivity.Companion.startIntent(app(), orderId)).setup().get();
    // The answered order waits in the queue of its candidates: its page opens the about page from the title.
    assertTrue(await(() -> order.findViewById(R.id.inQueueStubCard) != null && order.findViewById(R.id.inQueueStubCard).isShown()));
    order.findViewById(R.id.toolbarTitle).performClick();
    assertTrue(await(() -> shadowOf(order).peekNextStartedActivityForResult() != null));
    ShadowActivity.IntentForResult about = shadowOf(order).getNextStartedActivityForResult();
    OrderAboutWorkerActivity page = Robolectric.buildActivity(OrderAboutWorkerActivity.class, about.intent).setup().get();
    String decline = page.getString(R.string.order_control_decline);
    assertTrue(await(() -> shown(page.getWindow().getDecorView(), decline) != null));
    // The about page offers no accept for an order this worker already answered.
    assertNull(shown(page.getWindow().getDecorView(), page.getString(R.string.order_control_accept)));
    shown(page.getWindow().getDecorView(), decline).performClick();
    Intent result = shadowOf(page).getResultIntent();
    // Delivers the about page's result to the order page, after which the decline reaches the
    // worker's record.
    shadowOf(order).receiveResult(about.intent, shadowOf(page).getResultCode(), result);

    assertTrue(await(() -> worker.has("declined") && worker.getAsJsonArray("declined").contains(OrdersRoutes.order(server, orderId).get("id"))));
    // The about page closed itself after the tap.
    assertTrue(page.isFinishing());
  }
}
