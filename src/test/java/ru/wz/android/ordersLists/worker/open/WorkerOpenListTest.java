/*
 * Tests the worker's new-orders list: which of the server's orders appear, where a row's checkbox
 * sits, the saved filter, the empty stub, and a decline made on an order's page. Each test seeds
 * orders with ListsSession's helper, signs the worker in, opens the new-orders screen and reads
 * texts from its recycler.
 */
package ru.wz.android.ordersLists.worker.open;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import ru.wz.android.R;
import ru.wz.android.ordersLists.ListsSession;
import ru.wz.android.home.HomeActivity;
import ru.wz.android.orders.ordernew.OrderNewActivity;
import ru.wz.android.data.session.models.OrdersFilter;

/** The worker's new orders: the open orders of others that the server holds, through the worker's filter. */
@RunWith(RobolectricTestRunner.class)
public class WorkerOpenListTest extends ListsSession {

  private HomeActivity openNewOrders() {
    return Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.openWorkerNewOrders(app)).setup().get();
  }

  @Test
  public void workerSeesTheOpenOrdersOfOthers() throws Exception {
    // Only order 11 should show. Order 12 has status 6, and order 13 has status 1 with freelancer
    // 3.
    order(server, 11, 2, 0, 2, "Перевести статью", 700);
    order(server, 12, 2, 0, 6, "Черновик заказчика", 700);
    order(server, 13, 2, 3, 1, "Заказ в работе у другого", 700);
    signIn(server, worker);

    HomeActivity home = openNewOrders();
    List<String> shown = shownList(home, R.id.workerOpenRecycler);

    assertTrue(shown.toString(), shown.contains("Перевести статью"));
    assertFalse(shown.contains("Черновик заказчика"));
    assertFalse(shown.contains("Заказ в работе у другого"));
    // The row's selection checkbox sits beside its texts, not in a band above the title.
    View title = home.findViewById(R.id.itemOrderOpenTitleTV);
    View box = ((View) title.getParent()).findViewById(R.id.itemOrderOpenCheckBox);
    // The title's top must be above the checkbox's bottom, so they overlap vertically, and the
    // title must end at or before the checkbox's left edge.
    assertTrue(title.getTop() < box.getBottom() && title.getRight() <= box.getLeft());
  }

  @Test
  public void theSavedFilterKeepsCheapOrdersAndStopWordsOut() throws Exception {
    order(server, 11, 2, 0, 2, "Большой перевод", 2000);
    order(server, 12, 2, 0, 2, "Маленький перевод", 300);
    order(server, 13, 2, 0, 2, "Написать реферат", 2000);
    signIn(server, worker);
    // The filter is saved through the session repository. waitFor then holds until the server's
    // account has ordersFilter, so the list loads with it. Of the two orders priced 2000, the one
    // whose subject has the word in the filter's list is expected to be dropped, and so is the
    // order priced 300.
    repositories().sessionRepository().updateFilter(
        new OrdersFilter(1000, new int[0], Collections.singletonList("реферат"), Collections.emptyList(), 0));
    waitFor(() -> worker.has("ordersFilter"));

    List<String> shown = shownList(openNewOrders(), R.id.workerOpenRecycler);

    assertTrue(shown.toString(), shown.contains("Большой перевод"));
    assertFalse(shown.contains("Маленький перевод"));
    assertFalse(shown.contains("Написать реферат"));
  }

  @Test
  public void withoutOpenOrdersTheEmptyStubShows() throws Exception {
    order(server, 11, 2, 1, 1, "Свой заказ в работе", 700);
    signIn(server, worker);

    // The recycler and the empty stub are both shown until the answer comes, so waiting for the
    // list to go is the only reliable signal.
    HomeActivity activity = openNewOrders();
    // Both views show until the list's answer comes, so the wait is for the list to go.
    waitGone(activity, R.id.workerOpenRecycler);

    assertTrue(activity.findViewById(R.id.workerOpenEmptyStub).isShown());
  }

  @Test
  public void anOrderDeclinedOnItsPageLeavesTheList() throws Exception {
    order(server, 11, 2, 0, 2, "Перевести статью", 700);
    order(server, 12, 2, 0, 2, "Написать текст", 700);
    signIn(server, worker);
    HomeActivity home = openNewOrders();
    shownList(home, R.id.workerOpenRecycler);
    // Orders open once the necessary steps are known to be done.
    waitGone(home, R.id.workerOpenErrorView);

    ViewGroup list = home.findViewById(R.id.workerOpenRecycler);
    for (int i = 0; i < list.getChildCount(); i++) {
      if (texts(list.getChildAt(i)).contains("Перевести статью")) {
        list.getChildAt(i).performClick();
      }
    }
    // The order page is started for a result. Its decline result is delivered back under that same
    // intent.
    ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
    OrderNewActivity page = Robolectric.buildActivity(OrderNewActivity.class, started.intent).setup().get();
    page.findViewById(R.id.orderNewDeclineBtn).performClick();
    shadowOf(home).receiveResult(started.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());

    // The server's declined list must become exactly [11] before the row is expected to leave,
    // while order 12 remains.
    waitFor(() -> worker.has("declined") && worker.getAsJsonArray("declined").toString().equals("[11]"));
    waitFor(() -> !texts(home.findViewById(R.id.workerOpenRecycler)).contains("Перевести статью"));
    assertTrue(texts(home.findViewById(R.id.workerOpenRecycler)).contains("Написать текст"));
  }
}
