package ru.wz.android.ordersLists.worker.current;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.wz.android.R;
import ru.wz.android.ordersLists.ListsSession;
import ru.wz.android.home.HomeActivity;

/** The worker's current orders: those the server holds as taken by the worker and still going. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's height, so that all the orders in work fit on the screen
public class WorkerCurrentListTest extends ListsSession {

  private HomeActivity open() {
    return Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.openCurrentOrders(app)).setup().get();
  }

  @Test
  public void workerSeesTheOrdersInWork() throws Exception {
    order(server, 11, 2, 1, 1, "Сверстать страницу", 1500);
    order(server, 12, 2, 1, 3, "Сдана на проверку", 900);
    order(server, 13, 2, 0, 2, "Ещё открытый заказ", 700);
    order(server, 14, 2, 3, 1, "Заказ другого исполнителя", 700);
    order(server, 15, 2, 1, 5, "Закрытый заказ", 700);
    signIn(server, worker);

    List<String> shown = shownList(open(), R.id.workerCurrentRecycler);

    assertTrue(shown.toString(), shown.contains("Сверстать страницу"));
    assertTrue(shown.contains("Сдана на проверку"));
    assertFalse(shown.contains("Ещё открытый заказ"));
    assertFalse(shown.contains("Заказ другого исполнителя"));
    assertFalse(shown.contains("Закрытый заказ"));
  }

  @Test
  public void withoutOrdersInWorkTheEmptyStubShows() throws Exception {
    order(server, 15, 2, 1, 5, "Закрытый заказ", 700);
    signIn(server, worker);

    HomeActivity activity = open();
    // Both views show until the list's answer comes, so the wait is for the list to go.
    waitGone(activity, R.id.workerCurrentRecycler);

    assertTrue(activity.findViewById(R.id.workerCurrentEmptyStub).isShown());
  }
}
