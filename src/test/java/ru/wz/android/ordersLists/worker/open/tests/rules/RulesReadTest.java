package ru.wz.android.ordersLists.worker.open.tests.rules;

import static ru.wz.android.ordersLists.ListsSession.account;
import static ru.wz.android.ordersLists.ListsSession.signIn;
import static ru.wz.android.ordersLists.ListsSession.waitFor;

import android.app.Application;
import android.widget.Button;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.wz.android.R;
import ru.wz.android.stubserver.StubServer;

/** The worker's rules step: the rules pages from the server read and accepted one by one. */
@RunWith(RobolectricTestRunner.class)
public class RulesReadTest {

  private static StubServer server;

  @BeforeClass
  public static void startServer() throws Exception {
    server = StubServer.start();
    System.setProperty("wz.server", server.url());
  }

  @AfterClass
  public static void stopServer() {
    System.clearProperty("wz.server");
    server.stop();
  }

  @Test
  public void workerReadsAndAcceptsTheRules() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    JsonObject worker = account(server, 1, true);
    worker.addProperty("necessaryStep", 3);
    signIn(app, worker);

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
