/*
 * Checks which orders on the server the customer's current list shows. ListsSession's order helper
 * seeds each order with a customer id, a freelancer id, a status and a subject. The customer is
 * then signed in and the texts of the recycler are read. The last test skips the screens and
 * passes two OrderPublic objects straight to EmplCurrItemsFactory to check how they are grouped
 * under headers.
 */
package ru.wz.android.ordersLists.employer.current;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.AbstractOrderItem;
import ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.adapter.EmplCurrItemsFactory;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.ordersLists.ListsSession;
import ru.wz.android.home.HomeActivity;

/** The customer's current orders: the customer's orders on the server that are open or in work. */
@RunWith(RobolectricTestRunner.class)
public class EmployerCurrentListTest extends ListsSession {

  private HomeActivity open() {
    return Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.openCurrentOrders(app)).setup().get();
  }

  @Test
  public void customerSeesTheOpenAndTakenOrders() throws Exception {
    // Orders 11–14 have customerId 2 and order 15 has 3. Orders with status 2 and 1 are expected
    // to show, while those with 6 and 5 are not. Order 15 has the same status 2 as a shown order,
    // so only its customer id keeps it out.
    order(server, 11, 2, 0, 2, "Ищу переводчика", 1500);
    order(server, 12, 2, 1, 1, "Вёрстка в работе", 900);
    order(server, 13, 2, 0, 6, "Мой черновик", 700);
    order(server, 14, 2, 1, 5, "Закрытый заказ", 700);
    order(server, 15, 3, 0, 2, "Чужой заказ", 700);
    signIn(server, customer);

    // shownList waits until the recycler is visible with at least one child. It then gathers the
    // non-empty texts of its visible TextViews.
    List<String> shown = shownList(open(), R.id.employerCurrentRecycler);

    // Passing the whole list as the message prints everything shown when the assertion fails.
    assertTrue(shown.toString(), shown.contains("Ищу переводчика"));
    assertTrue(shown.contains("Вёрстка в работе"));
    assertFalse(shown.contains("Мой черновик"));
    assertFalse(shown.contains("Закрытый заказ"));
    assertFalse(shown.contains("Чужой заказ"));
  }

  @Test
  public void aSingleOpenOrderHasTheCreateOrderFooterFromTheFirstLoad() throws Exception {
    order(server, 11, 2, 0, 2, "Ищу переводчика", 1500);
    signIn(server, customer);

    HomeActivity activity = open();
    List<String> shown = shownList(activity, R.id.employerCurrentRecycler);

    // With one order on the server, the footer button's string resource must already be among the
    // texts of the first load.
    assertTrue(shown.toString(), shown.contains(app.getString(R.string.layb_item_order_footer_button_text)));
  }

  @Test
  public void twoOpenOrdersSitUnderOneHeaderInTheOlderList() {
    // Each order gets only an id and status 2, which is enough for the factory to build items.
    List<OrderPublic> orders = new ArrayList<>();
    for (int id = 11; id <= 12; id++) {
      OrderPublic order = new OrderPublic();
      order.setId(id);
      order.setStatus(2);
      orders.add(order);
    }

    List<AbstractOrderItem> items = new EmplCurrItemsFactory().createItems(orders);

    assertNotNull(items.get(0).getHeader());
    // assertSame checks identity, so both items must share one header object rather than two equal
    // ones.
    assertSame(items.get(0).getHeader(), items.get(1).getHeader());
  }
}
