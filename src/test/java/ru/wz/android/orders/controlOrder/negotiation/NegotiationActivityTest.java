/*
 * Covers a price change on an order in progress, from the worker's proposal to the customer's
 * answer, using NegotiationActivity built from the for-result intent its start method sends. The
 * worker opens it with REQUEST_NEGOTIATE, and the customer with PROCESS_NEGOTIATE.
 * proposalOpenedByCustomer sends a 300 proposal through the repository, waits for status 9 and
 * returns the activity controller, so one test can recreate the screen. The tests check the
 * server's negotiating object, the status, both balances and reserved, the bad-PIN message, and
 * that the PIN dialog is still showing after a recreate.
 */
package ru.wz.android.orders.controlOrder.negotiation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.wz.android.R;
import ru.wz.android.orders.SignedInTest;
import ru.wz.android.orders.controlOrder.OrderControlAction;
import ru.wz.android.orders.controlOrder.negotiation.models.NegotiationData;
import ru.wz.android.stubserver.OrdersRoutes;

/**
 * The worker of an order in progress proposes to part its price: the proposal waits for the customer's answer;
 * the customer accepts it with his PIN.
 */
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
    // start launches the screen for a result, so the intent is taken from the for-result queue.
    NegotiationActivity activity = Robolectric.buildActivity(NegotiationActivity.class, shadowOf(caller).getNextStartedActivityForResult().intent).setup().get();
    assertTrue(await(() -> activity.findViewById(R.id.negotiationOfferET).isShown()));

    ((EditText) activity.findViewById(R.id.negotiationOfferET)).setText("Заказчик сократил объём работ");
    idle();
    // clickMenuItem's result is asserted, so an unhandled send fails here.
    assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_action_send));

    // Status 9 is the state in which the proposal waits for the customer.
    assertTrue(await(() -> OrdersRoutes.order(server, orderId).get("status").getAsInt() == 9));
    JsonObject negotiating = OrdersRoutes.order(server, orderId).getAsJsonObject("negotiating");
    assertEquals("Заказчик сократил объём работ", negotiating.get("comment").getAsString());
    // No amount is typed, and the server records 400 to the worker for the 800 order.
    assertEquals(400f, negotiating.get("sumToFreelancer").getAsFloat(), 0f);
  }

  @Test
  public void customerAcceptsTheProposalAfterAWrongPin() {
    JsonObject worker = signInNew(true, 0f);
    JsonObject customer = signInNew(false, 1000f);
    int orderId = orderInProgress(customer, worker, "Покрасить забор на даче", 800f);
    NegotiationActivity activity = proposalOpenedByCustomer(worker, customer, orderId, "Сделал половину забора").get();
    assertTrue(await(() -> activity.findViewById(R.id.negotiationAcceptBtn).isShown()));
    // The description shown is the customer's version of the text.
    assertEquals(activity.getString(R.string.order_neg_process_description_employer),
        ((TextView) activity.findViewById(R.id.negotiationDescriptionTV)).getText().toString());

    // "1111" does not match the 1234 set in proposalOpenedByCustomer, so the status must stay 9.
    enterPin(activity, "1111");
    assertTrue(await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null));
    // The expected message is the plural string for a count of 2, formatted with 2, compared with
    // the snackbar's text.
    assertEquals(activity.getResources().getQuantityString(R.plurals.request_bad_pin_status, 2, 2),
        ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    assertEquals(9, OrdersRoutes.order(server, orderId).get("status").getAsInt());

    enterPin(activity, "1234");
    assertTrue(await(() -> OrdersRoutes.order(server, orderId).get("status").getAsInt() == 5));
    // The worker gets the proposed 300, not the 800 price.
    assertEquals(300f, worker.get("balance").getAsFloat(), 0f);
    assertEquals(700f, customer.get("balance").getAsFloat(), 0f); // 1000 less the 800 reserved, plus the 500 not agreed
    // Nothing stays reserved once the order is closed at status 5.
    assertEquals(0f, customer.get("reserved").getAsFloat(), 0f);
    assertTrue(await(activity::isFinishing));
  }

  @Test
  public void pinDialogOutlivesARecreateOfTheScreen() {
    JsonObject worker = signInNew(true, 0f);
    JsonObject customer = signInNew(false, 1000f);
    int orderId = orderInProgress(customer, worker, "Вымыть окна на кухне", 800f);
    ActivityController<NegotiationActivity> screen = proposalOpenedByCustomer(worker, customer, orderId, "Вымыл одно окно");
    assertTrue(await(() -> screen.get().findViewById(R.id.negotiationAcceptBtn).isShown()));
    // The accept click opens the PIN dialog that must still be showing after the recreate.
    screen.get().findViewById(R.id.negotiationAcceptBtn).performClick();
    idle();

    // recreate destroys the activity and builds a new one, so the dialog is looked up in the new
    // activity's fragment manager.
    screen.recreate();
    idle();
    DialogFragment dialog = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("PinEnterDialog");
    assertTrue(dialog.getDialog().isShowing());
  }

  /** The worker proposes 300 for the order; the customer, whose PIN is 1234, opens the proposal. */
  private static ActivityController<NegotiationActivity> proposalOpenedByCustomer(JsonObject worker, JsonObject customer, int orderId, String comment) {
    signIn(worker);
    // The proposal is sent as the worker through the repository, with 300 as the sum, skipping the
    // worker's screen.
    repositories().orderControlRepository().sendNegotiation(orderId, new NegotiationData(comment, 300f, null), null, false);
    assertTrue(await(() -> OrdersRoutes.order(server, orderId).get("status").getAsInt() == 9));
    signIn(customer);
    // The PIN is set on the server's record after the customer signs in; enterPin compares against
    // 1234.
    customer.addProperty("pin", "1234");
    Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
    NegotiationActivity.Companion.start(caller, orderId, OrderControlAction.PROCESS_NEGOTIATE, null);
    // The controller is returned after setup rather than the activity, so callers can recreate the
    // screen; get gives the current activity.
    return Robolectric.buildActivity(NegotiationActivity.class, shadowOf(caller).getNextStartedActivityForResult().intent).setup();
  }

  private static void enterPin(NegotiationActivity activity, String pin) {
    // The method waits for the accept button each time, so it can be called again after a wrong
    // PIN to open a fresh dialog.
    assertTrue(await(() -> activity.findViewById(R.id.negotiationAcceptBtn).isShown()));
    activity.findViewById(R.id.negotiationAcceptBtn).performClick();
    idle();
    DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PinEnterDialog");
    ((EditText) dialog.getDialog().findViewById(R.id.pinEnterDialogPin)).setText(pin);
    // idle runs between typing and pressing android.R.id.button1, the dialog's positive button.
    idle();
    dialog.getDialog().findViewById(android.R.id.button1).performClick();
  }
}
