/*
 * Tests PushListenerService under Robolectric. Each test adds a freelancer to the shared stub
 * server and signs it in. It then builds the service through create() and calls one of its
 * callbacks directly, so no messaging backend is involved.
 */
package ru.wz.android.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.wz.android.SignedInUser;

/** A new push token from the messaging service is registered at the server for the signed-in account. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest extends SignedInUser {

  @Test
  public void aNewTokenIsRegistered() {
    JsonObject worker = server.addUser("freelancer", "Иван", "ivan@mail.ru");
    SignedInUser.signIn(server, worker);
    // The token is handed straight to the service's callback. The server may record it after the
    // call returns, which is why the next line polls.
    Robolectric.buildService(PushListenerService.class).create().get().onNewToken("fcm-token-1");
    // The test polls the server-side user JSON until it gains a pushToken property. Only then is
    // the value read, so the following get cannot hit a missing field.
    assertTrue(SignedInUser.await(() -> worker.has("pushToken")));
    assertEquals("fcm-token-1", worker.get("pushToken").getAsString());
  }

  @Test
  public void aPushWithoutDataIsIgnoredWithoutACrash() {
    JsonObject worker = server.addUser("freelancer", "Иван", "ivan@mail.ru");
    SignedInUser.signIn(server, worker);
    // An empty data map is passed. There is no assertion, so the test passes as long as
    // onMessageReceived throws nothing.
    Robolectric.buildService(PushListenerService.class).create().get()
        .onMessageReceived(new RemoteMessage(Collections.emptyMap()));
  }
}
