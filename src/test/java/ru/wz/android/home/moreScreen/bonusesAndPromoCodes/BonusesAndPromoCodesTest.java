/*
 * Signs in a customer, opens the bonuses screen and waits for its send button. It then checks the
 * share the button starts: a chooser wrapping an ACTION_SEND intent. That intent's text holds the
 * stub server's friend code, which is FRIEND followed by the user id that signIn returned.
 */
package ru.wz.android.home.moreScreen.bonusesAndPromoCodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.wz.android.SignedInUser.await;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.wz.android.R;
import ru.wz.android.SignedInUser;

/** Bonuses and promo codes: the user's friends' promo code, shared with its text. */
@RunWith(RobolectricTestRunner.class)
public class BonusesAndPromoCodesTest extends SignedInUser {

  @Test
  public void theFriendsPromoCodeIsSharedWithItsText() {
    int me = SignedInUser.signIn(server, "customer");
    BonusesAndPromoCodesActivity activity = Robolectric.buildActivity(BonusesAndPromoCodesActivity.class).setup().get();
    View send = activity.findViewById(R.id.bonusesAndPromoSendBtn);

    assertTrue(await(() -> send.getVisibility() == View.VISIBLE));
    send.performClick();

    Intent chooser = shadowOf(activity).getNextStartedActivity();
    // The chooser carries the actual share intent in EXTRA_INTENT, so the action and text are read
    // from that inner intent.
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    // For a user id of 7 the text must contain FRIEND7.
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("FRIEND" + me));
  }
}
