package ru.wz.android.orders.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.wz.android.R;
import ru.wz.android.orders.SignedInTest;

/** Opening an order's page: an order the server does not have is shown as not available. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest extends SignedInTest {

  @Test
  public void anOrderTheServerDoesNotHaveIsShownAsNotAvailable() {
    signInNew(false, 1000f);

    OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, OrderActivity.startIntent(app(), 4040)).setup().get();

    assertTrue(await(() -> activity.findViewById(R.id.orderNotAvailableLayout).getVisibility() == View.VISIBLE));
    assertEquals(View.GONE, activity.findViewById(R.id.orderChatContainer).getVisibility());
  }
}
