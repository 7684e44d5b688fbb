package ru.wz.android.finances.refill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.wz.android.R;
import ru.wz.android.SignedInUser;
import ru.wz.android.ordersLists.ListsSession;

/**
 * Refilling the balance on the refill screen (FinancesRefillActivity, as the finances screen
 * starts it): the card method the stub server offers, an amount, the refill button; the server's
 * payment page opens and, as the payment stand-in takes no money, the balance stays as it was. An
 * amount under the server's minimum is refused with its message.
 */
@RunWith(RobolectricTestRunner.class)
public class FinancesRefillTest extends SignedInUser {

  private Application app;

  @Before
  public void device() {
    app = RuntimeEnvironment.getApplication();
    giveDeviceAnId();
  }

  /** The refill screen with the amount typed and the refill button pressed once a method is selected. */
  private FinancesRefillActivity refill(String amount) {
    signIn(server, "customer");
    FinancesRefillActivity activity = Robolectric.buildActivity(FinancesRefillActivity.class,
        new Intent(app, FinancesRefillActivity.class)).setup().get();
    ((EditText) activity.findViewById(R.id.financesRefillAmountET)).setText(amount);
    View button = activity.findViewById(R.id.financesRefillRefillBtn);
    // Pressed once the server's methods are in and one is selected (the button is enabled by the amount alone).
    assertTrue(await(() -> button.isShown() && button.isEnabled()
        && ((ViewGroup) activity.findViewById(R.id.financesRefillMethodFrame)).getChildCount() > 0));
    button.performClick();
    return activity;
  }

  @Test
  public void refillOpensThePaymentPageAndTheUnpaidDepositLeavesTheBalance() {
    FinancesRefillActivity activity = refill("1500");
    WebView page = activity.findViewById(R.id.financesRefillPaymentWebView);
    assertTrue(await(() -> shadowOf(page).getLastLoadedUrl() != null));

    assertEquals(server.url() + "pay/1", shadowOf(page).getLastLoadedUrl());
    assertEquals(View.VISIBLE, page.getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.financesRefillSelectionLayout).getVisibility());
    repositories().sessionRepository().requestProfile();
    await(() -> false, 10);
    assertEquals(0f, repositories().sessionRepository().getProfileFlow().getValue().getBalance(), 0.001);
  }

  @Test
  public void amountUnderTheMinimumIsRefusedWithItsMessage() {
    FinancesRefillActivity activity = refill("50");
    assertTrue(await(() -> ListsSession.texts(activity.getWindow().getDecorView()).contains("Сумма не меньше 100")));
    assertEquals(View.GONE, activity.findViewById(R.id.financesRefillPaymentWebView).getVisibility());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.financesRefillSelectionLayout).getVisibility());
  }

  @Test
  public void anAmountPastedOverTheTypedOneReplacesIt() {
    signIn(server, "customer");
    FinancesRefillActivity activity = Robolectric.buildActivity(FinancesRefillActivity.class,
        new Intent(app, FinancesRefillActivity.class)).setup().get();
    EditText amount = activity.findViewById(R.id.financesRefillAmountET);
    amount.setText("1000");
    // The whole amount selected and 1500 pasted over it, as the keyboard replaces a selection.
    amount.getText().replace(0, amount.length(), "1500");
    assertEquals("1500", amount.getText().toString());
  }
}
