/*
 * Drives the create-order screen the way a signed-in customer would. Each test builds the activity
 * from the starter's intent, steps through the pager with the Next button and types into the
 * description and price fields. It then reads back the field errors, the pager index, the started
 * intent, a sheet or a snackbar, and after a send it reads the stub customer record to see what
 * was reserved. The helpers share the activity field, so start (or startAndFill) must run before
 * click, currentPage or errorOf touch its views.
 */
package ru.wz.android.orders.createOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.wz.android.R;
import ru.wz.android.orders.SignedInTest;
import ru.wz.android.orders.order.OrderActivity;
import ru.wz.android.ordersLists.employer.createOrderOrVacancySelector.CreateOrderOrVacancySelectorActivity;
import ru.wz.android.shared.starters.CreateOrderStarter;

/**
 * Posting an order as a customer: the create-order pages (location, description, price, summary,
 * options) through their views, the save on the stub server, and the rules on the way.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderActivityTest extends SignedInTest {

  /**
   * Stub-server record of the signed-in customer; tests change its balance or banned flag before
   * sending and read its reserved sum afterwards.
   */
  private JsonObject customer;
  /**
   * Set by start(); every helper that reads views goes through it.
   */
  private CreateOrderActivity activity;

  @Before
  public void signInCustomer() {
    // A fresh customer with a balance of 1000, so a 500 order fits and the lack-of-money test has
    // to lower it first.
    customer = signInNew(false, 1000f);
  }

  @Test
  public void customerPostsAnOrderAndItsPageOpens() {
    startAndFill("Нужно починить кран на кухне", "500");
    click(R.id.createOrderNextButton);
    click(R.id.createOrderSendButton);

    // peek only looks, so the wait does not consume the intent; get then takes it, and null is
    // kept so the assertion below reports when nothing was started in time.
    Intent opened = await(() -> shadowOf(activity).peekNextStartedActivity() != null) ? shadowOf(activity).getNextStartedActivity() : null;
    assertNotNull("the order page is opened", opened);
    assertEquals(OrderActivity.class.getName(), opened.getComponent().getClassName());
    int orderId = opened.getIntExtra("ru.wz.android.ORDER_ID", 0);
    assertTrue(orderId > 0);
    // The whole price of 500 is held as reserved on the customer.
    assertEquals(500f, customer.get("reserved").getAsFloat(), 0f);
  }

  @Test
  public void aTapOnTheSelectorsOrderButtonOpensCreateOrder() {
    CreateOrderOrVacancySelectorActivity selector = Robolectric.buildActivity(CreateOrderOrVacancySelectorActivity.class).setup().get();
    View card = selector.findViewById(R.id.createOrderOrVacancySelectorOrder);
    // Waits for the card's button to be laid out before its position is measured.
    assertTrue(await(() -> shown(card, "Создать задание") != null));
    assertNotNull(shown(card, "Задания"));
    View button = shown(card, "Создать задание");
    int[] at = new int[2];
    button.getLocationInWindow(at);
    // A real down-up pair at the button's centre, sent through the decor view, so the tap has to
    // pass hit-testing and reach the button; performClick would skip that.
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      long now = SystemClock.uptimeMillis();
      selector.getWindow().getDecorView().dispatchTouchEvent(
          MotionEvent.obtain(now, now, action, at[0] + button.getWidth() / 2f, at[1] + button.getHeight() / 2f, 0));
    }
    idle();

    // The tap should start create-order from the selector.
    Intent opened = shadowOf(selector).getNextStartedActivity();
    assertNotNull("create-order is opened", opened);
    assertEquals(CreateOrderActivity.class.getName(), opened.getComponent().getClassName());
  }

  @Test
  public void tooShortDescriptionIsRefusedOnItsPage() {
    start();
    click(R.id.createOrderNextButton);
    ((EditText) activity.findViewById(R.id.createOrderDescriptionET)).setText("кран");
    // Lets the typed text reach the screen's state before Next reads it.
    idle();
    click(R.id.createOrderNextButton);

    EditText description = activity.findViewById(R.id.createOrderDescriptionET);
    // "кран" has 4 characters, below the 10 that the error text is formatted with.
    assertEquals(activity.getString(R.string.order_create_description_title_error_short, 10), errorOf(description));
    // Index 1 is the description page, so the refusal kept the pager where it was.
    assertEquals(1, currentPage());
  }

  @Test
  public void priceBelowTheMinimumShowsTheLimit() {
    start();
    click(R.id.createOrderNextButton);
    ((EditText) activity.findViewById(R.id.createOrderDescriptionET)).setText("Нужно починить кран на кухне");
    idle();
    click(R.id.createOrderNextButton);
    ((EditText) activity.findViewById(R.id.createOrderPriceET)).setText("50");
    idle();

    // 50 is below the minimum; the test checks only that the error names 100 and that Next is
    // disabled.
    assertTrue(errorOf(activity.findViewById(R.id.createOrderPriceET)).contains("100"));
    assertTrue(!activity.findViewById(R.id.createOrderNextButton).isEnabled());
  }

  @Test
  public void aPriceOfOnlyADecimalPointIsReadAsNoPrice() {
    start();
    click(R.id.createOrderNextButton);
    ((EditText) activity.findViewById(R.id.createOrderDescriptionET)).setText("Нужно починить кран на кухне");
    idle();
    click(R.id.createOrderNextButton);
    ((EditText) activity.findViewById(R.id.createOrderPriceET)).setText("50");
    idle();
    ((EditText) activity.findViewById(R.id.createOrderPriceET)).setText(".");
    idle();

    // After "50" raised the below-minimum error, a lone "." is read as price 0 with no error at
    // all, and the pager stays on the price page at index 2.
    assertEquals(0f, repositories().createOrderRepository().getEditingOrderFlow().getValue().getPrice(), 0f);
    assertEquals(null, errorOf(activity.findViewById(R.id.createOrderPriceET)));
    assertEquals(2, currentPage());
  }

  @Test
  public void lackingMoneyOpensThePaymentSheetInsteadOfTheOrder() {
    // Lower than the 500 price, so the send has to ask for money.
    customer.addProperty("balance", 200f);
    startAndFill("Нужно починить кран на кухне", "500");
    click(R.id.createOrderNextButton);
    click(R.id.createOrderSendButton);

    assertTrue(await(() -> activity.getSupportFragmentManager().findFragmentByTag("CreateOrderLackMoneyPayBottomSheet") != null));
    // No order page is started while the payment sheet is up.
    assertEquals(null, shadowOf(activity).peekNextStartedActivity());
  }

  @Test
  public void serverRefusalIsShownToTheCustomer() {
    // The stub server refuses this customer's order, and the refusal's text is expected in the
    // snackbar.
    customer.addProperty("banned", true);
    startAndFill("Нужно починить кран на кухне", "500");
    click(R.id.createOrderNextButton);
    click(R.id.createOrderSendButton);

    assertTrue(await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null));
    assertEquals(activity.getString(R.string.order_create_error_user_banned),
        ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    assertEquals(null, shadowOf(activity).peekNextStartedActivity());
  }

  private void start() {
    Intent intent = new CreateOrderStarter(app()).startIntent(app(), 0, 0, false);
    activity = Robolectric.buildActivity(CreateOrderActivity.class, intent).setup().get();
    // Both the main layout and the description field must exist before any helper taps Next or
    // types.
    assertTrue("the pages are shown", await(() -> activity.findViewById(R.id.createOrderMainLay).getVisibility() == View.VISIBLE
        && activity.findViewById(R.id.createOrderDescriptionET) != null));
  }

  /** Location page, then the description and the price pages filled in, ending on the summary. */
  private void startAndFill(String description, String price) {
    start();
    click(R.id.createOrderNextButton);
    ((EditText) activity.findViewById(R.id.createOrderDescriptionET)).setText(description);
    idle();
    click(R.id.createOrderNextButton);
    // Waits for the price page to be on screen before typing; the result is not asserted because
    // currentPage is checked below.
    await(() -> activity.findViewById(R.id.createOrderPriceET).isShown());
    ((EditText) activity.findViewById(R.id.createOrderPriceET)).setText(price);
    idle();
    click(R.id.createOrderNextButton);
    // Index 3 is the summary, which holds the send button.
    assertEquals(3, currentPage());
  }

  private int currentPage() {
    return ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.createOrderViewPager)).getCurrentItem();
  }

  /**
   * Returns the error text shown for a field, or null when there is none.
   */
  private static String errorOf(EditText field) {
    View parent = (View) field.getParent();
    // Climbs at most two levels above the direct parent and stops at the root, because the
    // TextInputLayout need not be the field's immediate parent.
    for (int i = 0; i < 2 && !(parent instanceof TextInputLayout) && parent.getParent() instanceof View; i++) {
      parent = (View) parent.getParent();
    }
    // Without a TextInputLayout, the EditText's own error is read.
    CharSequence error = parent instanceof TextInputLayout ? ((TextInputLayout) parent).getError() : field.getError();
    return error == null ? null : error.toString();
  }

  private void click(int id) {
    activity.findViewById(id).performClick();
    // Idles after each tap so the page change or send it triggers has run before the next step.
    idle();
  }
}
