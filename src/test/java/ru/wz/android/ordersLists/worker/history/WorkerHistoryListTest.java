/*
 * Tests the worker's history list: which statuses it shows, the historyType stored on the account,
 * pages that must not be shown twice, and a single first-page request after the user leaves and
 * returns. It also checks the history tab's badge when an order the worker answered is deleted.
 * FirstPages listens on the default EventBus for history responses and counts those whose request
 * had no maxLastModified. Tests wait by polling the main looper with waitFor and await. await(()
 * -> false, n) is also used as a fixed pause that lets the looper run.
 */
package ru.wz.android.ordersLists.worker.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import ru.wz.android.R;
import ru.wz.android.data.orders.lists.net.OrdersListFreelancerHistoryRequest;
import ru.wz.android.data.orders.lists.net.OrdersListFreelancerHistoryResponse;
import ru.wz.android.ordersLists.ListsSession;
import ru.wz.android.home.HomeActivity;

/** The worker's history: the worker's closed and deleted orders, as the history type stored on the server picks them. */
@RunWith(RobolectricTestRunner.class)
public class WorkerHistoryListTest extends ListsSession {

  private HomeActivity open() {
    return Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.openHistoryOrders(app)).setup().get();
  }

  /**
   * The tall screen leaves room for a doubled page's rows, so a duplicate would be laid out and
   * counted.
   */
  @Test
  @Config(qualifiers = "w411dp-h891dp") // room for a doubled page's rows
  public void workerSeesTheFinishedOrders() throws Exception {
    order(server, 11, 2, 1, 5, "Выполненный перевод", 1500);
    order(server, 12, 2, 1, 7, "Удалённый заказ", 900);
    order(server, 13, 2, 1, 1, "Заказ в работе", 700);
    signIn(server, worker);

    // Orders 11 and 12 are expected, and order 13, with status 1, is not.
    HomeActivity home = open();
    shownList(home, R.id.workerHistoryRecycler);
    // The customer's name comes with the page, which is shown once.
    waitFor(() -> texts(home.findViewById(R.id.workerHistoryRecycler)).contains("Пётр"));
    List<String> shown = texts(home.findViewById(R.id.workerHistoryRecycler));

    // Collections.frequency equal to 1 catches a page being added twice, which contains() alone
    // would miss.
    assertEquals(shown.toString(), 1, Collections.frequency(shown, "Выполненный перевод"));
    assertEquals(shown.toString(), 1, Collections.frequency(shown, "Удалённый заказ"));
    assertFalse(shown.contains("Заказ в работе"));
  }

  /** Counts the first pages of the history that the server answered. */
  public static class FirstPages {
    /**
     * An AtomicInteger keeps the count correct whichever thread posts the event.
     */
    final AtomicInteger count = new AtomicInteger();

    @Subscribe
    public void answered(OrdersListFreelancerHistoryResponse event) {
      // A response whose request had no maxLastModified counts as a first page. Later pages, which
      // carry the bound, are not counted.
      if (((OrdersListFreelancerHistoryRequest) event.getRequest()).getMaxLastModified() == null) {
        count.incrementAndGet();
      }
    }
  }

  @Test
  public void afterFinancesTheHistoryAsksForItsFirstPageOnce() throws Exception {
    order(server, 11, 2, 1, 5, "Выполненный перевод", 1500);
    signIn(server, worker);
    ActivityController<HomeActivity> controller =
        Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.openHistoryOrders(app)).setup();
    HomeActivity home = controller.get();
    shownList(home, R.id.workerHistoryRecycler);
    BottomNavigationView bar = home.findViewById(R.id.homeBottomBar);
    bar.setSelectedItemId(R.id.action_finances);
    waitFor(() -> home.findViewById(R.id.ordersTabLayout) == null);
    FirstPages firstPages = new FirstPages();
    // Registering only after the first load and the switch to finances keeps the original first
    // page out of the count.
    EventBus.getDefault().register(firstPages);

    // Paused, the list comes back started and gets its stored filter before it is resumed, as
    // when the pager settles on it after that.
    controller.pause();
    bar.setSelectedItemId(R.id.action_orders);
    waitFor(() -> home.findViewById(R.id.ordersTabLayout) != null);
    ((TabLayout) home.findViewById(R.id.ordersTabLayout)).getTabAt(2).select();
    waitFor(() -> home.findViewById(R.id.workerHistoryRecycler) != null);
    // The condition never holds, so this waits 10 rounds while the stored filter arrives before
    // resume.
    await(() -> false, 10); // the stored filter comes meanwhile
    controller.resume();
    waitFor(() -> texts(home.findViewById(R.id.workerHistoryRecycler)).contains("Пётр"));
    await(() -> false, 10); // time for a second first page

    List<String> shown = texts(home.findViewById(R.id.workerHistoryRecycler));
    assertEquals(shown.toString(), 1, Collections.frequency(shown, "Выполненный перевод"));
    // Exactly one first page may be asked for across the return to the list.
    assertEquals(1, firstPages.count.get());
  }

  @Test
  public void theStoredHistoryTypeShowsOnlyDeletedOrders() throws Exception {
    // historyType 2 is set on the account before sign-in. Only the status 7 order is then
    // expected, not the status 5 one.
    worker.addProperty("historyType", 2);
    order(server, 11, 2, 1, 5, "Выполненный перевод", 1500);
    order(server, 12, 2, 1, 7, "Удалённый заказ", 900);
    signIn(server, worker);

    List<String> shown = shownList(open(), R.id.workerHistoryRecycler);

    assertTrue(shown.toString(), shown.contains("Удалённый заказ"));
    assertFalse(shown.contains("Выполненный перевод"));
  }

  @Test
  public void anOrderDeletedAfterTheWorkersAnswerMarksTheHistoryUntilSeen() throws Exception {
    order(server, 21, 2, 0, 2, "Перевести договор", 900);
    order(server, 22, 2, 0, 2, "Написать статью", 700);
    order(server, 23, 2, 1, 5, "Выполненный перевод", 1500);
    int me = signIn(server, worker);
    // The worker answers orders 21 and 22 through the accept API. Both stay at status 2, so
    // neither appears in the history at first.
    post(worker, "api/order/v3/freelancer/accept", "{\"orderId\":21,\"message\":\"Могу сегодня\"}");
    post(worker, "api/order/v3/freelancer/accept", "{\"orderId\":22,\"message\":\"Могу сегодня\"}");
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.openWorkerOrders(app)).setup().get();
    // The wait covers the worker's hub connection, so the later deletion can reach the app while
    // it runs.
    waitFor(() -> server.hub.connected(me) && home.findViewById(R.id.ordersTabLayout) != null);
    TabLayout.Tab history = ((TabLayout) home.findViewById(R.id.ordersTabLayout)).getTabAt(2);
    assertNull(history.getBadge());

    // The customer deletes only order 21. The tab's badge must then appear without any reload by
    // the test.
    post(customer, "api/order/v1/customer/delete-many", "{\"orderIds\":[21]}");
    waitFor(() -> history.getBadge() != null);

    history.select();
    waitFor(() -> home.findViewById(R.id.workerHistoryRecycler) != null
        && texts(home.findViewById(R.id.workerHistoryRecycler)).contains("Перевести договор"));
    List<String> shown = texts(home.findViewById(R.id.workerHistoryRecycler));
    assertEquals(shown.toString(), 1, Collections.frequency(shown, "Перевести договор"));
    assertFalse(shown.contains("Написать статью"));
    ViewGroup list = home.findViewById(R.id.workerHistoryRecycler);
    // Clicking the deleted order's row must start no activity (checked next), and seeing it clears
    // the badge.
    for (int i = 0; i < list.getChildCount(); i++) {
      if (texts(list.getChildAt(i)).contains("Перевести договор")) {
        list.getChildAt(i).performClick();
      }
    }
    assertNull(shadowOf(home).getNextStartedActivity());
    waitFor(() -> history.getBadge() == null);

    home.findViewById(R.id.workerHistoryFilterTV).performClick();
    ListView filters = ShadowDialog.getLatestDialog().findViewById(R.id.historyFilterListView);
    // Picks the filter row at position 2, passing the adapter's view for it, the position and an
    // id of 2.
    filters.performItemClick(filters.getAdapter().getView(2, null, filters), 2, 2);
    // The status 5 order leaves the list under this filter, and the deleted order 21 must still be
    // shown exactly once.
    waitFor(() -> !texts(home.findViewById(R.id.workerHistoryRecycler)).contains("Выполненный перевод"));
    shown = shownList(home, R.id.workerHistoryRecycler);
    assertEquals(shown.toString(), 1, Collections.frequency(shown, "Перевести договор"));

    BottomNavigationView bar = home.findViewById(R.id.homeBottomBar);
    bar.setSelectedItemId(R.id.action_finances);
    waitFor(() -> home.findViewById(R.id.ordersTabLayout) == null);
    bar.setSelectedItemId(R.id.action_orders);
    waitFor(() -> home.findViewById(R.id.ordersTabLayout) != null);
    // Coming back from finances asks for the indicator again, which must stay cleared.
    await(() -> false, 10); // the indicator is asked for again
    assertNull(((TabLayout) home.findViewById(R.id.ordersTabLayout)).getTabAt(2).getBadge());
    // Orders are kept in insertion order, so index 1 is order 22, which must still have status 2.
    assertEquals(2, server.orders.get(1).get("status").getAsInt()); // the other answered order is still open
  }
}
