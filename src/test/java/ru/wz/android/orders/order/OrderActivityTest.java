package ru.wz.android.orders.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.wz.android.R;
import ru.wz.android.orders.SignedInTest;
import ru.wz.android.orders.order.pages.candidates.candidatesChats.CandidatesChatsFragment;

/** Opening an order's page: the customer's open order shows its candidates; a missing order says so. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest extends SignedInTest {

  @Test
  public void customerOpensHisOrderAndSeesItsCandidatesPage() {
    signInNew(false, 1000f);
    int orderId = postOrder("Собрать шкаф в прихожей", 700f);

    OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, OrderActivity.startIntent(app(), orderId)).setup().get();

    assertTrue(await(() -> activity.findViewById(R.id.orderChatContainer).getVisibility() == View.VISIBLE));
    assertEquals("Собрать шкаф в прихожей", ((TextView) activity.findViewById(R.id.toolbarTitle)).getText().toString());
    assertTrue(activity.getSupportFragmentManager().findFragmentByTag(CandidatesChatsFragment.Companion.getTAG()) != null);
  }

  @Test
  public void anOrderTheServerDoesNotHaveIsShownAsNotAvailable() {
    signInNew(false, 1000f);

    OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, OrderActivity.startIntent(app(), 4040)).setup().get();

    assertTrue(await(() -> activity.findViewById(R.id.orderNotAvailableLayout).getVisibility() == View.VISIBLE));
    assertEquals(View.GONE, activity.findViewById(R.id.orderChatContainer).getVisibility());
  }
}
