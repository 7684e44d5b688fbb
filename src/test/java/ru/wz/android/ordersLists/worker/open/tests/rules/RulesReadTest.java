package ru.wz.android.ordersLists.worker.open.tests.rules;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.wz.android.R;
import ru.wz.android.ordersLists.ListsSession;

/** The worker's rules step: the rules pages from the server read and accepted one by one. */
@RunWith(RobolectricTestRunner.class)
public class RulesReadTest extends ListsSession {

  @Test
  public void workerReadsAndAcceptsTheRules() throws Exception {
    worker.addProperty("necessaryStep", 3);
    signIn(server, worker);

    // The intent that the new orders list's rules step launches.
    RulesActivity activity = Robolectric.buildActivity(RulesActivity.class,
        new RulesContract().createIntent(app, RulesContract.READ_MANDATORY)).setup().get();
    Button next = activity.findViewById(R.id.rulesReadNavBarNextBtn);
    waitFor(next::isEnabled);
    next.performClick();
    waitFor(next::isEnabled);
    next.performClick();

    // The last accepted page completes the reading: the server moves the worker on to the rules test.
    waitFor(() -> worker.get("necessaryStep").getAsInt() == 4);
  }
}
