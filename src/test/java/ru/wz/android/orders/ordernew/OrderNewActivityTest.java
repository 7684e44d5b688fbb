/*
 * Covers the worker's side of a new order: OrderNewActivity is opened for an order another
 * customer posted, accept opens the accept sheet, and the typed message is sent as the worker's
 * answer. accept builds the page and calls answer, which waits for the accept button, finds the
 * sheet by tag, types and sends; answer alone is reused on a page already open. Success is read as
 * the page finishing and a candidate on the stub server's order record, whose user id and message
 * are compared. Other tests cover a repeat visit, paying for a subscription first, a refused
 * answer and a failed decline.
 */
package ru.wz.android.orders.ordernew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import ru.wz.android.R;
import ru.wz.android.orders.SignedInTest;
import ru.wz.android.orders.ordernew.accept.AcceptBottomSheet;
import ru.wz.android.orders.ordernew.declinePersonalOrder.DeclinePersonalOrderBottomSheet;
import ru.wz.android.orders.ordernew.declinePersonalOrder.DeclinePersonalOrderViewState;
import ru.wz.android.ordersLists.ListsSession;
import ru.wz.android.stubserver.OrdersRoutes;

/**
 * A worker answers a customer's new order from its page, through the accept sheet; a worker without a
 * subscription pays it from the page first.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderNewActivityTest extends SignedInTest {

  @Test
  public void workerAcceptsANewOrderAndBecomesItsCandidate() {
    int orderId = orderOfAnotherCustomer();
    JsonObject worker = signInNew(true, 0f);

    OrderNewActivity activity = accept(orderId, "Сделаю сегодня");

    // The page finishes once the answer has been taken.
    assertTrue(await(activity::isFinishing));
    // The first candidate is this worker, with the message he typed.
    JsonObject candidate = OrdersRoutes.order(server, orderId).getAsJsonArray("candidates").get(0).getAsJsonObject();
    assertEquals(worker.getAsJsonObject("public").get("id"), candidate.getAsJsonObject("user").get("id"));
    assertEquals("Сделаю сегодня", candidate.get("message").getAsString());
  }

  @Test
  public void anAnsweredOrderIsNoLongerOfferedToTake() {
    int orderId = orderOfAnotherCustomer();
    signInNew(true, 0f);
    // The first answer is waited out before the page is opened again.
    assertTrue(await(accept(orderId, "Сделаю сегодня")::isFinishing));

    OrderNewActivity again = Robolectric.buildActivity(OrderNewActivity.class, OrderNewActivity.Companion.startIntent(app(), orderId)).setup().get();

    assertTrue(await(() -> again.findViewById(R.id.orderNewMainGroup).getVisibility() == View.VISIBLE
        && again.findViewById(R.id.orderNewDeclineBtn).getVisibility() == View.VISIBLE));
    // Accept is hidden for an order already answered; decline is offered instead.
    assertEquals(View.GONE, again.findViewById(R.id.orderNewAcceptBtn).getVisibility());
    View status = again.findViewById(R.id.orderNewAboutStatusNV); // the row says what "В очереди" is
    assertEquals("Статус", ((TextView) status.findViewById(R.id.nameValueNameTV)).getText().toString());
    // Opening the page again did not add a second candidate.
    assertEquals(1, OrdersRoutes.order(server, orderId).getAsJsonArray("candidates").size());
  }

  @Test
  public void workerWithoutSubscriptionPaysItFromTheOrderPageThenTakesTheOrder() {
    int orderId = orderOfAnotherCustomer();
    JsonObject worker = signInNew(true, 3000f);
    // With this necessaryStep value the answer is not sent, and the page shows the error button
    // instead, as the next lines check.
    worker.addProperty("necessaryStep", 6);

    OrderNewActivity activity = accept(orderId, "Сделаю сегодня");
    ListsSession.waitShown(activity, R.id.workerCanReceiveErrorButton);
    // No candidate was added while the worker could not receive orders.
    assertTrue(!OrdersRoutes.order(server, orderId).has("candidates") || OrdersRoutes.order(server, orderId).getAsJsonArray("candidates").isEmpty());

    activity.findViewById(R.id.workerCanReceiveErrorButton).performClick();
    // The subscription sheet lists three plans as pager pages.
    assertTrue(await(() -> sheetPages() != null && sheetPages().getChildCount() == 3));
    ViewGroup pages = sheetPages();
    for (int i = 0; i < pages.getChildCount(); i++) {
      // Only the page whose text holds that saving gets its pay button tapped.
      if (ListsSession.texts(pages.getChildAt(i)).contains("Экономия 480")) { // three months: 2490
        pages.getChildAt(i).findViewById(R.id.subscriptionPayButton).performClick();
      }
    }
    assertTrue(await(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
    // Confirms the payment.
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // 3000 − 2490 leaves 510.
    assertTrue(await(() -> worker.get("balance").getAsFloat() == 510f));

    // The same page is reused: answer taps accept again now that the subscription is paid.
    answer(activity, "Сделаю сегодня");
    assertTrue(await(activity::isFinishing));
    assertEquals(worker.getAsJsonObject("public").get("id"),
        OrdersRoutes.order(server, orderId).getAsJsonArray("candidates").get(0).getAsJsonObject().getAsJsonObject("user").get("id"));
  }

  @Test
  public void aRefusedOfferAnswerIsToldAndTheFixedOneIsSentWithoutTheError() {
    int orderId = orderOfAnotherCustomer();
    OrdersRoutes.order(server, orderId).addProperty("showOfferAcceptMessage", true); // the answer must name 99uslug
    signInNew(true, 0f);
    OrderNewActivity activity = accept(orderId, "Сделаю сегодня");
    Dialog sheet = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(AcceptBottomSheet.Companion.getTAG())).getDialog();
    TextView disclaimer = sheet.findViewById(R.id.orderAcceptNoTemplatesDisclaimerTV);
    int error = activity.getColor(R.color.error);
    // The disclaimer turns to the error colour when the answer is refused.
    assertTrue(await(() -> disclaimer.getCurrentTextColor() == error));
    // Nothing was stored for the refused answer.
    assertTrue(!OrdersRoutes.order(server, orderId).has("candidates"));

    await(() -> false, 12); // the worker takes a moment to fix the text (the editor sends at most once in half a second)
    ((EditText) sheet.findViewById(R.id.chatMessageEditorET)).setText("Сделаю сегодня, 99uslug");
    idle();
    sheet.findViewById(R.id.chatMessageEditorSendBtn).performClick();

    assertTrue(await(activity::isFinishing));
    // Sending the fixed text clears the error colour.
    assertNotEquals(error, disclaimer.getCurrentTextColor());
    // One candidate: only the fixed answer was stored.
    assertEquals(1, OrdersRoutes.order(server, orderId).getAsJsonArray("candidates").size());
    assertEquals("Сделаю сегодня, 99uslug", OrdersRoutes.order(server, orderId).getAsJsonArray("candidates").get(0).getAsJsonObject().get("message").getAsString());
  }

  @Test
  public void aFailedDeclineLeavesTheSheetOutOfLoading() {
    int orderId = orderOfAnotherCustomer();
    signInNew(true, 0f);
    OrderNewActivity activity = Robolectric.buildActivity(OrderNewActivity.class, OrderNewActivity.Companion.startIntent(app(), orderId)).setup().get();
    assertTrue(await(() -> activity.findViewById(R.id.orderNewMainGroup).getVisibility() == View.VISIBLE));
    // Shown directly, without going through the page's decline button.
    DeclinePersonalOrderBottomSheet sheet = DeclinePersonalOrderBottomSheet.Companion.show(activity.getSupportFragmentManager(), orderId);
    idle();
    // A no-op observer keeps the view state observed while the test reads getValue.
    sheet.getViewModel().getViewState().observeForever(state -> { });
    // With the order gone, the decline request fails.
    server.orders.remove(OrdersRoutes.order(server, orderId)); // the customer withdrew it meanwhile

    ((EditText) sheet.getDialog().findViewById(R.id.declinePersonalOrderDescriptionET)).setText("Не успею к сроку");
    synchronized (server) { // the server answers once the sheet shows Loading
      sheet.getDialog().findViewById(R.id.declinePersonalOrderSendButton).performClick();
      // Checked inside the block, before the server can answer, so the Loading state is not
      // missed.
      assertTrue(await(() -> sheet.getViewModel().getViewState().getValue() == DeclinePersonalOrderViewState.Loading.INSTANCE));
    }

    // After the failure the sheet goes back to State instead of staying in Loading.
    assertTrue(await(() -> sheet.getViewModel().getViewState().getValue() == DeclinePersonalOrderViewState.State.INSTANCE));
  }

  /**
   * The latest dialog's pager, or null while no dialog has been shown.
   */
  private static ViewGroup sheetPages() {
    Dialog sheet = ShadowDialog.getLatestDialog();
    return sheet == null ? null : sheet.findViewById(R.id.subsSelectPager);
  }

  /**
   * Posts a 900 order as a fresh customer; the caller signs in the worker afterwards.
   */
  private static int orderOfAnotherCustomer() {
    signInNew(false, 1000f);
    return postOrder("Перевезти диван на дачу", 900f);
  }

  /** Opens the order's page, taps accept and sends the message from the sheet. */
  private static OrderNewActivity accept(int orderId, String message) {
    OrderNewActivity activity = Robolectric.buildActivity(OrderNewActivity.class, OrderNewActivity.Companion.startIntent(app(), orderId)).setup().get();
    answer(activity, message);
    return activity;
  }

  /** Taps accept on the open page and sends the message from the sheet. */
  private static void answer(OrderNewActivity activity, String message) {
    // Both the button and the main group have to be visible, so the order has loaded.
    assertTrue(await(() -> activity.findViewById(R.id.orderNewAcceptBtn).getVisibility() == View.VISIBLE
        && activity.findViewById(R.id.orderNewMainGroup).getVisibility() == View.VISIBLE));
    activity.findViewById(R.id.orderNewAcceptBtn).performClick();
    // The sheet is looked up by its tag right after the tap.
    DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(AcceptBottomSheet.Companion.getTAG());
    assertTrue(await(() -> sheet.getDialog().findViewById(R.id.chatMessageEditorET) != null
        && sheet.getDialog().findViewById(R.id.chatMessageEditorET).isShown()));
    ((EditText) sheet.getDialog().findViewById(R.id.chatMessageEditorET)).setText(message);
    // Lets the text settle before send is tapped.
    idle();
    sheet.getDialog().findViewById(R.id.chatMessageEditorSendBtn).performClick();
    idle();
  }
}
