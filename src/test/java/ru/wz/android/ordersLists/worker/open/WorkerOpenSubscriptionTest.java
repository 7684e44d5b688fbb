package ru.wz.android.ordersLists.worker.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.wz.android.SignedInUser.await;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.impl.WorkManagerImpl;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import ru.wz.android.R;
import ru.wz.android.SignedInUser;
import ru.wz.android.home.HomeActivity;
import ru.wz.android.stubserver.StubServer;

/** A worker whose open list asks for a subscription pays one from the balance through the subscription sheet. */
@RunWith(RobolectricTestRunner.class)
public class WorkerOpenSubscriptionTest extends SignedInUser {

  @After
  public void forgetWorkManager() {
    WorkManagerImpl.setDelegate(null);
  }

  /** The texts under a view, spaces left out. */
  private static String texts(View view) {
    if (view instanceof TextView) return ((TextView) view).getText().toString().replaceAll("\\s", "") + "|";
    StringBuilder texts = new StringBuilder();
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts.append(texts(((ViewGroup) view).getChildAt(i)));
    return texts.toString();
  }

  /** A worker with this balance, who must pay a subscription, on the open list; taps the step's button and picks the option saving this much. */
  private JsonObject choose(float balance, String saving) {
    JsonObject worker = server.addUser("freelancer", "Иван", "ivan" + saving + "@wz.test");
    worker.addProperty("necessaryStep", 6);
    server.finances.addOperation(StubServer.id(worker), balance, "money");
    SignedInUser.signIn(server, worker);
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.openWorkerNewOrders(RuntimeEnvironment.getApplication())).setup().get();
    assertTrue(await(() -> home.findViewById(R.id.workerCanReceiveErrorButton) != null && home.findViewById(R.id.workerCanReceiveErrorButton).isShown(), 100));
    home.findViewById(R.id.workerCanReceiveErrorButton).performClick();
    assertTrue(await(() -> home.findViewById(R.id.subsSelectPager) != null && ((ViewGroup) home.findViewById(R.id.subsSelectPager)).getChildCount() == 3, 100));
    ViewGroup pages = home.findViewById(R.id.subsSelectPager);
    for (int i = 0; i < pages.getChildCount(); i++) {
      if (texts(pages.getChildAt(i)).contains("Экономия" + saving + "|")) pages.getChildAt(i).findViewById(R.id.subscriptionPayButton).performClick();
    }
    await(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 20);
    return worker;
  }

  @Test
  public void theChosenSubscriptionIsPaidFromTheBalance() {
    JsonObject worker = choose(3000f, "480"); // three months: 2490 for 2970
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

    assertTrue(await(() -> worker.get("balance").getAsFloat() == 510f, 100));
    assertTrue(worker.get("subscriptionEnd").getAsLong() > System.currentTimeMillis() + 89L * 86_400_000L);
    assertTrue(await(() -> SignedInUser.repositories().sessionRepository().getProfileFlow().getValue().getBalance() == 510f, 100));
  }

  @Test
  public void aSubscriptionDearerThanTheBalanceIsRefused() {
    JsonObject worker = choose(3000f, "1450"); // six months: 4490
    assertEquals(RuntimeEnvironment.getApplication().getString(R.string.renew_subscription_no_money_title),
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    assertEquals(3000f, worker.get("balance").getAsFloat(), 0.001);
  }
}
