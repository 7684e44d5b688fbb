package ru.wz.android.orders.controlOrder.negotiation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.wz.android.R;
import ru.wz.android.orders.SignedInTest;
import ru.wz.android.orders.controlOrder.OrderControlAction;
import ru.wz.android.stubserver.OrdersRoutes;

/** The worker of an order in progress proposes to part its price: the proposal waits for the customer's answer. */
@RunWith(RobolectricTestRunner.class)
public class NegotiationActivityTest extends SignedInTest {

  @Test
  public void workerSendsAProposal() {
    JsonObject worker = signInNew(true, 0f);
    JsonObject customer = signInNew(false, 1000f);
    int orderId = orderInProgress(customer, worker, "Поклеить обои в комнате", 800f);
    signIn(worker);
    Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
    NegotiationActivity.Companion.start(caller, orderId, OrderControlAction.REQUEST_NEGOTIATE, null);
    NegotiationActivity activity = Robolectric.buildActivity(NegotiationActivity.class, shadowOf(caller).getNextStartedActivityForResult().intent).setup().get();
    assertTrue(await(() -> activity.findViewById(R.id.negotiationOfferET).isShown()));

    ((EditText) activity.findViewById(R.id.negotiationOfferET)).setText("Заказчик сократил объём работ");
    idle();
    assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_action_send));

    assertTrue(await(() -> OrdersRoutes.order(server, orderId).get("status").getAsInt() == 9));
    JsonObject negotiating = OrdersRoutes.order(server, orderId).getAsJsonObject("negotiating");
    assertEquals("Заказчик сократил объём работ", negotiating.get("comment").getAsString());
    assertEquals(400f, negotiating.get("sumToFreelancer").getAsFloat(), 0f);
  }
}
