package ru.wz.android.ordersLists.worker.open.tests.rules;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.wz.android.R;
import ru.wz.android.ordersLists.ListsSession;
import ru.wz.android.stubserver.HomeRoutes;

/** The worker's rules step: the rules pages from the server read and accepted one by one, then the rules test passed. */
@RunWith(RobolectricTestRunner.class)
public class RulesReadTest extends ListsSession {

  /** Chooses the answer (its radio button's id is the answer id) on its question's page, then the test's Next. */
  private static void answer(RulesActivity activity, int answerId) {
    // Next stays locked until the page's question is answered.
    waitFor(() -> activity.findViewById(answerId) != null && activity.findViewById(answerId).isShown()
        && !activity.findViewById(R.id.rulesTestNavBarNextBtn).isEnabled());
    activity.findViewById(answerId).performClick();
    Button next = activity.findViewById(R.id.rulesTestNavBarNextBtn);
    waitFor(next::isEnabled);
    next.performClick();
  }

  @Test
  public void workerReadsTheRulesAndPassesTheRulesTest() throws Exception {
    worker.addProperty("necessaryStep", 3);
    HomeRoutes.of(server).rulesQuestion(1, "Можно ли брать оплату наличными?", 11, "Да", "Нет");
    HomeRoutes.of(server).rulesQuestion(2, "Кто подтверждает выполнение?", 20, "Заказчик", "Исполнитель");
    signIn(server, worker);

    // The intent that the new orders list's rules step launches.
    RulesActivity activity = Robolectric.buildActivity(RulesActivity.class,
        new RulesContract().createIntent(app, RulesContract.READ_MANDATORY)).setup().get();
    Button next = activity.findViewById(R.id.rulesReadNavBarNextBtn);
    ViewPager2 pages = activity.findViewById(R.id.rulesReadPager);
    waitFor(next::isEnabled);
    next.performClick();
    waitFor(() -> pages.getCurrentItem() == 1 && next.isEnabled());
    next.performClick();

    // The last accepted page completes the reading: the server moves the worker on to the rules test.
    waitFor(() -> worker.get("necessaryStep").getAsInt() == 4);
    waitFor(() -> next.isEnabled() && next.getText().toString().equals(activity.getString(R.string.rules_read_go_to_test)));
    next.performClick();

    answer(activity, 11);
    answer(activity, 20);
    // All answered right: the server marks the step done and the screen closes with success.
    waitFor(activity::isFinishing);
    assertEquals(0, worker.get("necessaryStep").getAsInt());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
  }
}
