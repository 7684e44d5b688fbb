package ru.wz.android.orders.ordernew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ru.wz.android.R;
import ru.wz.android.orders.SignedInTest;
import ru.wz.android.orders.ordernew.accept.AcceptBottomSheet;
import ru.wz.android.stubserver.OrdersRoutes;

/** A worker answers a customer's new order from its page, through the accept sheet. */
@RunWith(RobolectricTestRunner.class)
public class OrderNewActivityTest extends SignedInTest {

  @Test
  public void workerAcceptsANewOrderAndBecomesItsCandidate() {
    int orderId = orderOfAnotherCustomer();
    JsonObject worker = signInNew(true, 0f);

    OrderNewActivity activity = accept(orderId, "Сделаю сегодня");

    assertTrue(await(activity::isFinishing));
    JsonObject candidate = OrdersRoutes.order(server, orderId).getAsJsonArray("candidates").get(0).getAsJsonObject();
    assertEquals(worker.getAsJsonObject("public").get("id"), candidate.getAsJsonObject("user").get("id"));
    assertEquals("Сделаю сегодня", candidate.get("message").getAsString());
  }

  @Test
  public void secondAnswerToTheSameOrderShowsTheServersRefusal() {
    int orderId = orderOfAnotherCustomer();
    signInNew(true, 0f);
    assertTrue(await(accept(orderId, "Сделаю сегодня")::isFinishing));

    OrderNewActivity again = accept(orderId, "Ещё раз");

    assertTrue(await(() -> ShadowToast.getTextOfLatestToast() != null));
    assertEquals(again.getString(R.string.request_accept_new_accept_already), ShadowToast.getTextOfLatestToast());
    assertEquals(1, OrdersRoutes.order(server, orderId).getAsJsonArray("candidates").size());
  }

  private static int orderOfAnotherCustomer() {
    signInNew(false, 1000f);
    return postOrder("Перевезти диван на дачу", 900f);
  }

  /** Opens the order's page, taps accept and sends the message from the sheet. */
  private static OrderNewActivity accept(int orderId, String message) {
    OrderNewActivity activity = Robolectric.buildActivity(OrderNewActivity.class, OrderNewActivity.Companion.startIntent(app(), orderId)).setup().get();
    assertTrue(await(() -> activity.findViewById(R.id.orderNewAcceptBtn).getVisibility() == View.VISIBLE
        && activity.findViewById(R.id.orderNewMainGroup).getVisibility() == View.VISIBLE));
    activity.findViewById(R.id.orderNewAcceptBtn).performClick();
    DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(AcceptBottomSheet.Companion.getTAG());
    assertTrue(await(() -> sheet.getDialog().findViewById(R.id.chatMessageEditorET) != null
        && sheet.getDialog().findViewById(R.id.chatMessageEditorET).isShown()));
    ((EditText) sheet.getDialog().findViewById(R.id.chatMessageEditorET)).setText(message);
    idle();
    sheet.getDialog().findViewById(R.id.chatMessageEditorSendBtn).performClick();
    idle();
    return activity;
  }
}
