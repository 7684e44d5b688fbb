/*
 * Covers two ways an order is approved, both starting from an order that orderInProgress put at
 * status 1 for a worker with balance 0 and a customer with balance 1000. In the first,
 * ApproveActivity is built from the intent its own start method sends; the test then picks a tip,
 * confirms on a bottom sheet and on the PIN dialog, and checks status 5 and both balances on the
 * server's user objects. In the second, the worker hands in the work (status 3), and the test
 * checks that the accept button on the customer's order screen is within the screen and starts
 * ApproveActivity.
 */
package ru.wz.android.orders.controlOrder.approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.wz.android.R;
import ru.wz.android.orders.SignedInTest;
import ru.wz.android.orders.order.OrderActivity;
import ru.wz.android.stubserver.OrdersRoutes;

/**
 * The customer accepts the work with tips and his PIN: the order is closed, the worker is paid the price and the tips.
 * Handed-in work is offered for approval on the panel of the customer's chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ApproveActivityTest extends SignedInTest {

  @Test
  public void customerApprovesTheWorkWithTips() {
    JsonObject worker = signInNew(true, 0f);
    JsonObject customer = signInNew(false, 1000f);
    int orderId = orderInProgress(customer, worker, "Сложить дрова в поленницу", 600f);
    // The PIN typed later must match the value set here on the server's record of the customer.
    customer.addProperty("pin", "1234");
    // A bare Activity serves as the caller so start can run and its intent can be taken from the
    // shadow and fed to a built ApproveActivity.
    Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
    ApproveActivity.Companion.start(caller, orderId);
    ApproveActivity activity = Robolectric.buildActivity(ApproveActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    // The test waits for both the send button and the second tip option to be shown before
    // clicking either.
    assertTrue(await(() -> activity.findViewById(R.id.approveSendBtn).isShown() && activity.findViewById(R.id.vTipsTV2).isShown()));

    // The second tip option is the one whose amount appears in the balances checked at the end.
    activity.findViewById(R.id.vTipsTV2).performClick();
    activity.findViewById(R.id.approveSendBtn).performClick();
    // idle runs a wait whose condition is never true, giving pending work time to run, so the
    // confirm sheet exists before it is looked up by its tag.
    idle();
    DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(ApproveConfirmBottomSheet.Companion.getTAG());
    confirm.getDialog().findViewById(R.id.approveConfirmConfirmButton).performClick();
    idle();
    // The PIN dialog is found by the literal tag "PinEnterDialog", not by a class constant.
    DialogFragment pin = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PinEnterDialog");
    ((EditText) pin.getDialog().findViewById(R.id.pinEnterDialogPin)).setText("1234");
    idle();
    // android.R.id.button1 is the dialog's positive button.
    pin.getDialog().findViewById(android.R.id.button1).performClick();

    assertTrue(await(() -> OrdersRoutes.order(server, orderId).get("status").getAsInt() == 5));
    // Worker: 600 price plus a 200 tip gives 800; customer: 1000 less 800 leaves 200.
    assertEquals(800f, worker.get("balance").getAsFloat(), 0f);
    assertEquals(200f, customer.get("balance").getAsFloat(), 0f);
    assertTrue(await(activity::isFinishing));
  }

  @Test
  public void handedInWorkIsApprovedFromThePanelOfTheCustomersChat() {
    JsonObject worker = signInNew(true, 0f);
    JsonObject customer = signInNew(false, 1000f);
    int orderId = orderInProgress(customer, worker, "Повесить полку", 400f);
    signIn(worker);
    // The work is handed in with an empty file list; status 3 is what the test waits for next.
    repositories().orderControlRepository().sendToCheck(orderId, "Полка висит", List.of());
    assertTrue(await(() -> OrdersRoutes.order(server, orderId).get("status").getAsInt() == 3));
    signIn(customer);

    // The order screen is opened for the customer by order id, and the approve panel is expected
    // on it.
    OrderActivity chat = Robolectric.buildActivity(OrderActivity.class, OrderActivity.startIntent(app(), orderId)).setup().get();
    // The panel lies within the screen, not collapsed out of it.
    assertTrue(await(() -> chat.findViewById(R.id.chatControlApproveAcceptBtn) != null
        && chat.findViewById(R.id.chatControlApproveAcceptBtn).getGlobalVisibleRect(new Rect())));
    chat.findViewById(R.id.chatControlApproveAcceptBtn).performClick();
    // peek leaves the intent in place, so the next line can still take it and check its target
    // class.
    assertTrue(await(() -> shadowOf(chat).peekNextStartedActivity() != null));
    assertEquals(ApproveActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
  }
}
