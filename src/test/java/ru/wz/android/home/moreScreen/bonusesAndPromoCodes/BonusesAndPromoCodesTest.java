package ru.wz.android.home.moreScreen.bonusesAndPromoCodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.wz.android.SignedInUser.await;

import android.content.Intent;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.wz.android.R;
import ru.wz.android.SignedInUser;
import ru.wz.android.stubserver.StubServer;

/** Bonuses and promo codes: the user's friends' promo code, shared with its text. */
@RunWith(RobolectricTestRunner.class)
public class BonusesAndPromoCodesTest {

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
  public void theFriendsPromoCodeIsSharedWithItsText() {
    int me = SignedInUser.signIn(server, "customer");
    BonusesAndPromoCodesActivity activity = Robolectric.buildActivity(BonusesAndPromoCodesActivity.class).setup().get();
    View send = activity.findViewById(R.id.bonusesAndPromoSendBtn);

    assertTrue(await(() -> send.getVisibility() == View.VISIBLE, 100));
    send.performClick();

    Intent chooser = shadowOf(activity).getNextStartedActivity();
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("FRIEND" + me));
  }
}
