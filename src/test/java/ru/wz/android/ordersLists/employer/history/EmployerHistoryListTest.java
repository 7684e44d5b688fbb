/*
 * Checks which of the customer's orders on the server the history list shows. Orders are seeded
 * with ListsSession's helper, the customer signs in, and the texts of the history recycler are
 * read.
 */
package ru.wz.android.ordersLists.employer.history;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.wz.android.R;
import ru.wz.android.ordersLists.ListsSession;
import ru.wz.android.home.HomeActivity;

/** The customer's history: the customer's closed and deleted orders on the server. */
@RunWith(RobolectricTestRunner.class)
public class EmployerHistoryListTest extends ListsSession {

  private HomeActivity open() {
    return Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.openHistoryOrders(app)).setup().get();
  }

  @Test
  public void customerSeesTheFinishedOrders() throws Exception {
    // Orders with status 5 and 7 are expected, and status 2 is not. Order 14 has status 5 like a
    // shown order but customerId 3, so only the owner check hides it.
    order(server, 11, 2, 1, 5, "Выполненный перевод", 1500);
    order(server, 12, 2, 0, 7, "Удалённый заказ", 900);
    order(server, 13, 2, 0, 2, "Открытый заказ", 700);
    order(server, 14, 3, 1, 5, "Чужой закрытый заказ", 700);
    signIn(server, customer);

    List<String> shown = shownList(open(), R.id.employerHistoryRecycler);

    assertTrue(shown.toString(), shown.contains("Выполненный перевод"));
    assertTrue(shown.contains("Удалённый заказ"));
    assertFalse(shown.contains("Открытый заказ"));
    assertFalse(shown.contains("Чужой закрытый заказ"));
  }
}
