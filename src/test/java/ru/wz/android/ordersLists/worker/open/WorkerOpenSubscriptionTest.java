package ru.wz.android.ordersLists.worker.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.wz.android.SignedInUser.await;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.ViewGroup;

import androidx.work.impl.WorkManagerImpl;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import ru.wz.android.R;
import ru.wz.android.SignedInUser;
import ru.wz.android.home.HomeActivity;
import ru.wz.android.ordersLists.ListsSession;
import ru.wz.android.stubserver.StubServer;

/** A worker whose open list asks for a subscription picks one in the subscription sheet and pays it from the balance. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class WorkerOpenSubscriptionTest extends SignedInUser {

  private HomeActivity home;

  @After
  public void forgetWorkManager() {
    WorkManagerImpl.setDelegate(null);
  }

  /** A worker with this balance who must pay a subscription, on the open list: taps the step's button and the pay button of the option saving this much. */
  private JsonObject choose(float balance, String saving) {
    JsonObject worker = server.addUser("freelancer", "Иван", null);
    worker.addProperty("necessaryStep", 6);
    server.finances.addOperation(StubServer.id(worker), balance, "money");
    SignedInUser.signIn(server, worker);
    home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.openWorkerNewOrders(RuntimeEnvironment.getApplication())).setup().get();
    ListsSession.waitShown(home, R.id.workerCanReceiveErrorButton);
    home.findViewById(R.id.workerCanReceiveErrorButton).performClick();
    // The sheet is a window of its own: its views are read from its dialog.
    assertTrue(await(() -> sheetPages() != null && sheetPages().getChildCount() == 3));
    ViewGroup pages = sheetPages();
    for (int i = 0; i < pages.getChildCount(); i++) {
      if (ListsSession.texts(pages.getChildAt(i)).contains("Экономия " + saving)) {
        pages.getChildAt(i).findViewById(R.id.subscriptionPayButton).performClick();
      }
    }
    assertTrue(await(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
    return worker;
  }

  private static ViewGroup sheetPages() {
    Dialog sheet = ShadowDialog.getLatestDialog();
    return sheet == null ? null : sheet.findViewById(R.id.subsSelectPager);
  }

  @Test
  public void theChosenSubscriptionIsPaidFromTheBalance() {
    JsonObject worker = choose(3000f, "480"); // three months: 2490 instead of 2970
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

    assertTrue(await(() -> worker.get("balance").getAsFloat() == 510f));
    assertTrue(worker.get("subscriptionEnd").getAsLong() > System.currentTimeMillis() + 89L * 86_400_000L);
    // Paid, the step is done: its panel leaves the list.
    assertTrue(await(() -> !home.findViewById(R.id.workerOpenErrorView).isShown()));
  }

  @Test
  public void aSubscriptionDearerThanTheBalanceIsRefused() {
    JsonObject worker = choose(3000f, "1450"); // six months: 4490
    assertEquals(RuntimeEnvironment.getApplication().getString(R.string.renew_subscription_no_money_title),
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    await(() -> false, 10);
    assertEquals(3000f, worker.get("balance").getAsFloat(), 0.001);
    assertFalse(worker.has("subscriptionEnd"));
  }
}
