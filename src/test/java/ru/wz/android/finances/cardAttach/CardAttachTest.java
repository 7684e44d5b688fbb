/*
 * Checks the card-attach screen against the stub server. A freelancer is signed in and the screen
 * is set up; the test then waits for the web view to be visible with the progress hidden and the
 * server's card page for that user loaded. It then hands the web view client the redirect that a
 * completed attachment produces. It expects the activity to finish with RESULT_OK and the server's
 * user record to carry the masked card number.
 */
package ru.wz.android.finances.cardAttach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.wz.android.SignedInUser.await;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.wz.android.R;
import ru.wz.android.SignedInUser;
import ru.wz.android.stubserver.StubServer;

/** Attaching a bank card: the screen opens the payment service's card page the server names; its redirect attaches the card. */
@RunWith(RobolectricTestRunner.class)
public class CardAttachTest extends SignedInUser {

  @Test
  public void theCardPageOpensAndItsRedirectAttachesTheCard() {
    JsonObject worker = server.addUser("freelancer", "Иван", "ivan@wz.test");
    SignedInUser.signIn(server, worker);
    CardAttachActivity activity = Robolectric.buildActivity(CardAttachActivity.class).setup().get();
    WebView page = activity.findViewById(R.id.cardAttachWebView);

    assertTrue(await(() -> page.getVisibility() == View.VISIBLE));
    assertEquals(View.GONE, activity.findViewById(R.id.cardAttachProgress).getVisibility());
    // The card page address is the server URL, then card-attach/, then the user's id, so each
    // signed-in user loads a page of their own.
    assertEquals(server.url() + "card-attach/" + StubServer.id(worker), shadowOf(page).getLastLoadedUrl());

    // What the payment service's page redirects to once a card is attached there
    shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, server.url()
        + "?card-attachment-completed=true&reason=success&skr_destinationCardSynonim=c1&skr_destinationCardPanmask=4444****1111");
    assertTrue(await(activity::isFinishing));
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    // The mask passed in the redirect's query is the value that must end up in the stub server's
    // record for this user.
    assertEquals("4444****1111", worker.get("yooKassaSafeDealCardPan").getAsString());
  }
}
