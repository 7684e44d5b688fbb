/*
 * Opens HomeActivity with operations seeded on the stub server, switches to the finances tab
 * through the bottom bar, and reads pages as flattened text. The first test selects the statistics
 * tab at index 2, checks the default week's totals, widens the period, and then checks the order
 * of entries on the history tab at index 3. The second test keeps the history adapter, pauses and
 * resumes, and after a new adapter is set checks that there is still exactly one item decoration.
 */
package ru.wz.android.finances;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.wz.android.SignedInUser.await;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.wz.android.R;
import ru.wz.android.SignedInUser;
import ru.wz.android.home.BottomBarItemEnum;
import ru.wz.android.home.HomeActivity;
import ru.wz.android.stubserver.StubServer;

/** The finances tab's statistics and history pages: the server's operations of the chosen period. */
@RunWith(RobolectricTestRunner.class)
public class FinancesHistoryTest extends SignedInUser {

  /** The texts a page shows, spaces left out ("3 000,00" is "3000,00"). */
  private static String texts(View view) {
    // Walks the tree depth-first and puts "|" after each TextView, so a label and its value read
    // as "Пополнено|3000". Whitespace is removed first.
    if (view instanceof TextView) return ((TextView) view).getText().toString().replaceAll("\\s", "") + "|";
    StringBuilder texts = new StringBuilder();
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.append(texts(((ViewGroup) view).getChildAt(i)));
    }
    return texts.toString();
  }

  @Test
  public void statisticsAndHistoryShowTheOperationsOfThePeriod() {
    JsonObject customer = server.addUser("customer", "Анна", "anna@wz.test");
    int me = StubServer.id(customer);
    // The 500 is dated 40 days back: outside the last week but inside the whole period. The other
    // two operations get no date from the test.
    server.finances.addOperation(me, 500f, "money").addProperty("date", System.currentTimeMillis() - 40L * 86_400_000L);
    server.finances.addOperation(me, 3000f, "money");
    server.finances.addOperation(me, -990f, "money").addProperty("subject", "Оплата заказа");
    SignedInUser.signIn(server, customer);
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
    ((BottomNavigationView) home.findViewById(R.id.homeBottomBar)).setSelectedItemId(BottomBarItemEnum.FINANCES.getMenuItemId());
    assertTrue(await(() -> home.findViewById(R.id.financesTabLayout) != null));
    TabLayout tabs = home.findViewById(R.id.financesTabLayout);

    tabs.getTabAt(2).select(); // statistics, of the last week at first
    assertTrue(await(() -> home.findViewById(R.id.financesSummaryRecycler) != null
        && home.findViewById(R.id.financesSummaryRecycler).getVisibility() == View.VISIBLE));
    String week = texts(home.findViewById(R.id.financesSummaryRecycler));
    // The week holds only 3000 in and 990 out, because the 500 is older.
    assertTrue(week, week.contains("Пополнено|3000") && week.contains("Оплачено|990"));
    ((Spinner) home.findViewById(R.id.financesSummaryPeriodSpinner)).setSelection(3); // all the time
    // Over the whole period the top-ups sum to 500 + 3000 = 3500.
    assertTrue(await(() -> texts(home.findViewById(R.id.financesSummaryRecycler)).contains("3500")));

    tabs.getTabAt(3).select();
    assertTrue(await(() -> home.findViewById(R.id.financesFeedRecycler) != null
        && texts(home.findViewById(R.id.financesFeedRecycler)).contains("Оплатазаказа")));
    String history = texts(home.findViewById(R.id.financesFeedRecycler));
    // The payment must appear above the top-up. If the top-up text were missing, indexOf would
    // give -1 and the check would fail as well.
    assertTrue(history, history.indexOf("Оплатазаказа") < history.indexOf("Пополнениебаланса"));
  }

  @Test
  public void historyKeepsOneDividerAfterTheUserComesBack() {
    JsonObject customer = server.addUser("customer", "Анна", "anna@wz.test");
    server.finances.addOperation(StubServer.id(customer), 3000f, "money");
    SignedInUser.signIn(server, customer);
    // The controller is kept so the test can drive the activity's lifecycle later.
    ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup();
    HomeActivity home = controller.get();
    ((BottomNavigationView) home.findViewById(R.id.homeBottomBar)).setSelectedItemId(BottomBarItemEnum.FINANCES.getMenuItemId());
    assertTrue(await(() -> home.findViewById(R.id.financesTabLayout) != null));
    ((TabLayout) home.findViewById(R.id.financesTabLayout)).getTabAt(3).select();
    assertTrue(await(() -> home.findViewById(R.id.financesFeedRecycler) != null
        && ((RecyclerView) home.findViewById(R.id.financesFeedRecycler)).getAdapter() != null));
    RecyclerView feed = home.findViewById(R.id.financesFeedRecycler);
    // Kept so it can be compared by identity after the reload.
    RecyclerView.Adapter<?> first = feed.getAdapter();

    controller.pause().resume(); // the user leaves and comes back: the history loads again
    // Waits for a different adapter instance, which shows that the history loaded again.
    assertTrue(await(() -> feed.getAdapter() != null && feed.getAdapter() != first));

    // After the reload there must still be one decoration, not one per load.
    assertEquals(1, feed.getItemDecorationCount());
  }
}
