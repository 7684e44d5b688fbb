/*
 * Raises the price and then the duration of an open order from the customer's about page, working
 * through the two bottom sheets the page opens. The page is built from OrderAboutContract's intent
 * after the order page has loaded the order. Each sheet is found by its tag and driven through its
 * dialog's views. Results are read from the stub server's order record and the customer's balance.
 */
package ru.wz.android.orders.order.pages.orderAbout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.wz.android.R;
import ru.wz.android.orders.order.OrderActivity;
import ru.wz.android.orders.SignedInTest;
import ru.wz.android.orders.order.pages.orderAbout.increaseDuration.IncreaseDurationBottomSheet;
import ru.wz.android.orders.order.pages.orderAbout.increasePrice.IncreasePriceBottomSheet;
import ru.wz.android.stubserver.OrdersRoutes;

/** The customer raises his open order's price (a raise below the least one cannot be sent) and its duration from its about page. */
@RunWith(RobolectricTestRunner.class)
public class OrderAboutEmployerActivityTest extends SignedInTest {

  @Test
  public void customerRaisesThePriceAndTheDuration() {
    JsonObject customer = signInNew(false, 1000f);
    int orderId = postOrder("Вынести старый шкаф", 500f);
    // Kept to compare against after the duration raise.
    long duration = OrdersRoutes.order(server, orderId).get("duration").getAsLong();
    // The about page is opened from the order's page, which loads the order.
    Robolectric.buildActivity(OrderActivity.class, OrderActivity.startIntent(app(), orderId)).setup();
    OrderAboutEmployerActivity activity = Robolectric.buildActivity(OrderAboutEmployerActivity.class,
        new OrderAboutContract().createIntent(app(), new OrderAboutContract.Parameters(orderId, true))).setup().get();
    assertTrue(await(() -> activity.findViewById(R.id.orderAboutPriceIncreaseBtn).isShown()));
    assertNotNull(shown(activity.getWindow().getDecorView(), "Цена"));
    assertNotNull(shown(activity.getWindow().getDecorView(), "Срок"));

    activity.findViewById(R.id.orderAboutPriceIncreaseBtn).performClick();
    idle();
    // Tapping the button shows the price sheet under its tag.
    DialogFragment price = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(IncreasePriceBottomSheet.Companion.getTAG());
    assertTrue(await(() -> price.getDialog() != null && price.getDialog().findViewById(R.id.increasePriceEditText) != null));
    EditText sum = price.getDialog().findViewById(R.id.increasePriceEditText);
    sum.setText("20");
    idle();
    // A raise of 20 is below the least raise, so OK stays disabled.
    assertFalse(price.getDialog().findViewById(R.id.increasePriceOkButton).isEnabled());
    sum.setText("200");
    idle();
    price.getDialog().findViewById(R.id.increasePriceOkButton).performClick();
    // 500 + 200 = 700 on the order.
    assertTrue(await(() -> OrdersRoutes.order(server, orderId).get("price").getAsFloat() == 700f));
    // Both the 500 and the 200 left the balance: 1000 − 700 = 300.
    assertEquals(300f, customer.get("balance").getAsFloat(), 0f);

    // The price sheet has to be gone before the duration button is tapped.
    assertTrue(await(() -> price.getDialog() == null || !price.getDialog().isShowing()));
    activity.findViewById(R.id.orderAboutDurationIncreaseBtn).performClick();
    idle();
    DialogFragment time = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(IncreaseDurationBottomSheet.Companion.getTAG());
    // Nothing is typed here; the raise the sheet offers is sent as it is once OK is enabled.
    assertTrue(await(() -> time.getDialog() != null && time.getDialog().findViewById(R.id.increaseDurationOkBtn) != null
        && time.getDialog().findViewById(R.id.increaseDurationOkBtn).isEnabled()));
    time.getDialog().findViewById(R.id.increaseDurationOkBtn).performClick();
    // Any increase over the saved duration passes.
    assertTrue(await(() -> OrdersRoutes.order(server, orderId).get("duration").getAsLong() > duration));
  }
}
