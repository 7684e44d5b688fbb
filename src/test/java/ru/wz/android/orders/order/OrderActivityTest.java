/*
 * Opens the order page for orders posted on the stub server and checks which part of the screen
 * shows: the candidates chat container, the not-available layout, or the candidates' history after
 * a delete. Deleting goes through deleteOnItsPage, which taps the menu item, confirms the dialog
 * and waits for the server record to change. Reopening the page afterwards shows how a deleted
 * order is rendered. Money is checked on the customer's stub record before and after the delete.
 */
package ru.wz.android.orders.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import ru.wz.android.R;
import ru.wz.android.orders.SignedInTest;
import ru.wz.android.orders.controlOrder.OrderControlAction;
import ru.wz.android.orders.order.pages.candidates.candidatesChats.CandidatesChatsFragment;
import ru.wz.android.stubserver.OrdersRoutes;

/**
 * Opening an order's page: the customer's open order shows its candidates; a missing order says so; the
 * customer deletes his open order, gets back what it held and sees its candidates' history, empty or with
 * every worker who answered.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest extends SignedInTest {

  @Test
  public void customerOpensHisOrderAndSeesItsCandidatesPage() {
    signInNew(false, 1000f);
    int orderId = postOrder("Собрать шкаф в прихожей", 700f);

    OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, OrderActivity.startIntent(app(), orderId)).setup().get();

    assertTrue(await(() -> activity.findViewById(R.id.orderChatContainer).getVisibility() == View.VISIBLE));
    assertEquals("Собрать шкаф в прихожей", ((TextView) activity.findViewById(R.id.toolbarTitle)).getText().toString());
    // The candidates page is attached as a fragment under its own tag.
    assertTrue(activity.getSupportFragmentManager().findFragmentByTag(CandidatesChatsFragment.Companion.getTAG()) != null);
  }

  @Test
  public void anOrderTheServerDoesNotHaveIsShownAsNotAvailable() {
    signInNew(false, 1000f);

    // No order was posted with id 4040, so the page has nothing to load.
    OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, OrderActivity.startIntent(app(), 4040)).setup().get();

    assertTrue(await(() -> activity.findViewById(R.id.orderNotAvailableLayout).getVisibility() == View.VISIBLE));
    // The chat container stays hidden when the order cannot be shown.
    assertEquals(View.GONE, activity.findViewById(R.id.orderChatContainer).getVisibility());
  }

  @Test
  public void customerDeletesHisOpenOrderAndGetsItsMoneyBack() {
    JsonObject customer = signInNew(false, 1000f);
    int orderId = postOrder("Собрать шкаф в прихожей", 700f);
    // Posting reserves the price: 1000 − 700 leaves 300.
    assertEquals(300f, customer.get("balance").getAsFloat(), 0f);

    deleteOnItsPage(orderId);

    // Deleting returns the 700, so the balance is 1000 again and nothing is reserved.
    assertEquals(1000f, customer.get("balance").getAsFloat(), 0f);
    assertEquals(0f, customer.get("reserved").getAsFloat(), 0f);
    // Opened again, the deleted order with no chosen worker shows its candidates' history: empty, with no button.
    OrderActivity deleted = Robolectric.buildActivity(OrderActivity.class, OrderActivity.startIntent(app(), orderId)).setup().get();
    assertTrue(await(() -> deleted.findViewById(R.id.candHistChatsStubView) != null && deleted.findViewById(R.id.candHistChatsStubView).isShown()));
    assertEquals(View.GONE, deleted.findViewById(R.id.candHistChatsStubView).findViewById(R.id.defaultStubButton).getVisibility());
  }

  @Test
  public void aDeletedOrdersHistoryListsEveryCandidate() {
    JsonObject customer = signInNew(false, 1000f);
    int orderId = postOrder("Настроить роутер и вайфай", 700f);
    String[] answers = {"Настрою за час, опыт 5 лет", "Приеду вечером, всё сделаю"};
    // Each pass signs in a fresh worker who answers once, so the order ends with two different
    // candidates.
    for (int i = 0; i < answers.length; i++) {
      signInNew(true, 0f);
      repositories().orderControlRepository().acceptOrder(orderId, answers[i], null);
      // An effectively final copy of the count for the lambda; the wait makes each answer land
      // before the next worker signs in.
      int answered = i + 1;
      assertTrue(await(() -> OrdersRoutes.order(server, orderId).has("candidates")
          && OrdersRoutes.order(server, orderId).getAsJsonArray("candidates").size() == answered));
    }
    // The delete is done as the customer who posted the order.
    signIn(customer);
    deleteOnItsPage(orderId);

    OrderActivity deleted = Robolectric.buildActivity(OrderActivity.class, OrderActivity.startIntent(app(), orderId)).setup().get();

    assertTrue(await(() -> deleted.findViewById(R.id.candHistChatsSelectorRecycler) != null
        && deleted.findViewById(R.id.candHistChatsSelectorRecycler).isShown()));
    // Lets the list bind its items before they are counted.
    idle();
    // One history entry for each worker who answered.
    assertEquals(2, ((RecyclerView) deleted.findViewById(R.id.candHistChatsSelectorRecycler)).getAdapter().getItemCount());
  }

  /** The signed-in customer opens his order's page and deletes the order from its menu. */
  private static void deleteOnItsPage(int orderId) {
    OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, OrderActivity.startIntent(app(), orderId)).setup().get();
    assertTrue(await(() -> activity.findViewById(R.id.orderChatContainer).getVisibility() == View.VISIBLE));
    // The control action's ordinal is used as the menu item id, so this taps delete.
    assertTrue(shadowOf(activity).clickMenuItem(OrderControlAction.DELETE_ORDER.ordinal()));
    idle();
    // Confirms the delete in the dialog it raises.
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Returns only after the server record has reached status 7, so callers see the delete's
    // effects.
    assertTrue(await(() -> OrdersRoutes.order(server, orderId).get("status").getAsInt() == 7));
  }
}
