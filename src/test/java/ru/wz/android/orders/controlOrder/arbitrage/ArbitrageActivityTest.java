/*
 * Covers two arbitrage flows on an order in progress: the customer sending it, and the worker's
 * send failing when an attached file cannot be uploaded. In the first, OrderActivity opens the
 * about page for a result; the test clicks the arbitrage label there, hands the page's result back
 * to OrderActivity, answers yes on the question sheet and builds ArbitrageActivity from the intent
 * that follows. The server's order must then be at status 4, with byId equal to the customer's
 * public id. In the second, a missing file is added through the screen's view model, and the test
 * checks the error icon and that the status stays 1.
 */
package ru.wz.android.orders.controlOrder.arbitrage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.Collections;

import ru.wz.android.R;
import ru.wz.android.models.WZFile;
import ru.wz.android.orders.SignedInTest;
import ru.wz.android.orders.order.OrderActivity;
import ru.wz.android.orders.order.pages.orderAbout.OrderAboutEmployerActivity;
import ru.wz.android.stubserver.OrdersRoutes;

/** The customer takes his order in progress to arbitrage: its about page, the question sheet, the dispute screen. */
@RunWith(RobolectricTestRunner.class)
public class ArbitrageActivityTest extends SignedInTest {

  @Test
  public void customerSendsTheOrderToArbitrage() {
    JsonObject worker = signInNew(true, 0f);
    JsonObject customer = signInNew(false, 1000f);
    int orderId = orderInProgress(customer, worker, "Уложить плитку в ванной", 900f);

    OrderActivity order = Robolectric.buildActivity(OrderActivity.class, OrderActivity.Companion.startIntentOpenAbout(app(), orderId)).setup().get();
    // The about page is started for a result, so the test waits on the for-result queue, not the
    // plain one.
    assertTrue(await(() -> shadowOf(order).peekNextStartedActivityForResult() != null));
    ShadowActivity.IntentForResult about = shadowOf(order).getNextStartedActivityForResult();
    OrderAboutEmployerActivity page = Robolectric.buildActivity(OrderAboutEmployerActivity.class, about.intent).setup().get();
    // The button is found by its resource text anywhere in the window, since no view id is used
    // for it.
    String label = page.getString(R.string.order_control_send_arbitrage);
    assertTrue(await(() -> shown(page.getWindow().getDecorView(), label) != null));
    shown(page.getWindow().getDecorView(), label).performClick();
    // Activities built separately do not pass results to each other, so the page's result code and
    // intent are delivered to OrderActivity by hand; the question sheet is awaited only after
    // this.
    shadowOf(order).receiveResult(about.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    // question returns null until the sheet fragment exists, and its dialog is awaited as well
    // before clicking yes.
    assertTrue(await(() -> question(order) != null && question(order).getDialog() != null));
    question(order).getDialog().findViewById(R.id.arbitrageQuestionYesButton).performClick();

    Intent started = shadowOf(order).getNextStartedActivity();
    ArbitrageActivity arbitrage = Robolectric.buildActivity(ArbitrageActivity.class, started).setup().get();
    assertTrue(await(() -> arbitrage.findViewById(R.id.arbitrage3RB).isShown()));
    // The third reason option is chosen; the server's status and byId are checked after sending.
    arbitrage.findViewById(R.id.arbitrage3RB).performClick();
    // idle lets the screen react to the chosen option before the send menu item is clicked.
    idle();
    // clickMenuItem's result is asserted, so the test fails if the send item is not handled.
    assertTrue(shadowOf(arbitrage).clickMenuItem(R.id.menu_action_send));

    assertTrue(await(() -> OrdersRoutes.order(server, orderId).get("status").getAsInt() == 4));
    // Both ids are compared as JsonElements taken straight from the server's objects.
    assertEquals(customer.getAsJsonObject("public").get("id"), OrdersRoutes.order(server, orderId).getAsJsonObject("arbitrage").get("byId"));
  }

  @Test
  public void failedUploadIsShownAndTheArbitrageIsNotSent() {
    JsonObject worker = signInNew(true, 0f);
    JsonObject customer = signInNew(false, 1000f);
    int orderId = orderInProgress(customer, worker, "Собрать шкаф в прихожей", 900f);
    // The worker signs in here, so the arbitrage screen acts on his behalf.
    signIn(worker);
    Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
    ArbitrageActivity.Companion.start(caller, orderId, false);
    ArbitrageActivity arbitrage = Robolectric.buildActivity(ArbitrageActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    assertTrue(await(() -> arbitrage.findViewById(R.id.arbitrageComplaintET).isShown()));
    ((EditText) arbitrage.findViewById(R.id.arbitrageComplaintET)).setText("Заказчик не принимает работу");
    // a picked file that is gone before it is uploaded
    String gone = new File(arbitrage.getCacheDir(), "act.pdf").getPath();
    // ViewModelProvider with the activity as owner returns the instance that screen already holds,
    // so the file lands in its list.
    new ViewModelProvider(arbitrage).get(ArbitrageAttachedFilesViewModel.class)
        .addFiles(Collections.singletonList(new WZFile("act.pdf", gone, null, null, 0, 0L, null)));
    idle();
    assertTrue(shadowOf(arbitrage).clickMenuItem(R.id.menu_action_send));

    // The error icon's view exists only once the file row is shown, so it is checked for null
    // before isShown.
    assertTrue(await(() -> arbitrage.findViewById(R.id.attachedFileDocumentErrorIV) != null
        && arbitrage.findViewById(R.id.attachedFileDocumentErrorIV).isShown()));
    idle();
    // After another idle the order is still at status 1, so no arbitrage reached the server.
    assertEquals(1, OrdersRoutes.order(server, orderId).get("status").getAsInt());
  }

  /**
   * Scans every fragment rather than a tag and returns the first ArbitrageQuestionBottomSheet, or
   * null while none is attached.
   */
  private static DialogFragment question(OrderActivity order) {
    for (Fragment f : order.getSupportFragmentManager().getFragments()) {
      if (f instanceof ArbitrageQuestionBottomSheet) {
        return (DialogFragment) f;
      }
    }
    return null;
  }
}
