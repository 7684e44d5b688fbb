/*
 * Covers the worker handing in work from CompletionActivity. Before each test, an order is put at
 * status 1 with the worker signed in. open then builds the activity from the intent
 * CompletionActivity.start sends with SEND_TO_CHECK. The tests check that a sent comment finishes
 * the screen and stores status 3 and completionMessage, that a two-letter comment with no files
 * leaves send disabled, and that a missing file shows an error while the screen stays open and the
 * order stays at status 1.
 */
package ru.wz.android.orders.controlOrder.completion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Collections;

import ru.wz.android.R;
import ru.wz.android.models.WZFile;
import ru.wz.android.orders.SignedInTest;
import ru.wz.android.orders.controlOrder.OrderControlAction;
import ru.wz.android.stubserver.OrdersRoutes;

/**
 * Order control: the worker of an order in progress hands in the work (send to check) from the
 * completion screen; the order was posted, answered and given to him through the app's repositories.
 */
@RunWith(RobolectricTestRunner.class)
public class CompletionActivityTest extends SignedInTest {

  /**
   * Set by the set-up method before every test.
   */
  private int orderId;
  /**
   * Null until open runs; each test calls open, directly or through send.
   */
  private CompletionActivity activity;

  @Before
  public void orderInProgress() {
    JsonObject customer = signInNew(false, 1000f);
    // The customer signed in by signInNew posts the order.
    orderId = postOrder("Покрасить забор на участке", 900f);
    // signInNew also signs the worker in, so acceptOrder runs as him.
    JsonObject worker = signInNew(true, 0f);
    repositories().orderControlRepository().acceptOrder(orderId, "Возьмусь", null);
    // Unlike the shared orderInProgress, this waits for a non-empty candidates array, not just for
    // the key to exist.
    assertTrue(await(() -> OrdersRoutes.order(server, orderId).has("candidates")
        && OrdersRoutes.order(server, orderId).getAsJsonArray("candidates").size() > 0));
    signIn(customer);
    repositories().candidatesRepository().acceptCandidate(orderId, worker.getAsJsonObject("public").get("id").getAsInt());
    assertTrue(await(() -> OrdersRoutes.order(server, orderId).get("status").getAsInt() == 1));
    // Ends signed in as the worker, so every test's screen acts for him.
    signIn(worker);
  }

  @Test
  public void workerSendsTheWorkToCheck() {
    send("Забор покрашен в два слоя");

    assertTrue(await(activity::isFinishing));
    // Status 3 and the typed comment as completionMessage are read from the server's order.
    assertEquals(3, OrdersRoutes.order(server, orderId).get("status").getAsInt());
    assertEquals("Забор покрашен в два слоя", OrdersRoutes.order(server, orderId).get("completionMessage").getAsString());
  }

  @Test
  public void tooShortCommentWithoutFilesCannotBeSent() {
    open();
    ((EditText) activity.findViewById(R.id.completionCommentET)).setText("ok");
    idle();

    // The menu state is read after idle, so the screen has seen the typed text.
    assertFalse(shadowOf(activity).getOptionsMenu().findItem(R.id.menu_action_send).isEnabled());
  }

  @Test
  public void failedUploadIsShownAndTheWorkIsNotSent() {
    open();
    // a picked file that is gone before it is uploaded
    String gone = new File(activity.getCacheDir(), "fence.pdf").getPath();
    new ViewModelProvider(activity).get(CompletionAttachedFilesViewModel.class)
        .addFiles(Collections.singletonList(new WZFile("fence.pdf", gone, null, null, 0, 0L, null)));
    ((EditText) activity.findViewById(R.id.completionCommentET)).setText("Забор покрашен в два слоя");
    idle();
    assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_action_send));

    assertTrue(await(() -> activity.findViewById(R.id.attachedFileDocumentErrorIV) != null
        && activity.findViewById(R.id.attachedFileDocumentErrorIV).isShown()));
    idle();
    // The screen stays open, unlike the successful send, which finishes it.
    assertFalse(activity.isFinishing());
    assertEquals(1, OrdersRoutes.order(server, orderId).get("status").getAsInt());
  }

  private void send(String comment) {
    open();
    ((EditText) activity.findViewById(R.id.completionCommentET)).setText(comment);
    idle();
    assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_action_send));
  }

  private void open() {
    // The intent the app's own start method sends (from an order's page or list).
    Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
    CompletionActivity.Companion.start(caller, orderId, OrderControlAction.SEND_TO_CHECK);
    Intent intent = shadowOf(caller).getNextStartedActivity();
    activity = Robolectric.buildActivity(CompletionActivity.class, intent).setup().get();
    // The wait ends once the main layout is VISIBLE.
    assertTrue(await(() -> activity.findViewById(R.id.completionMainLayout).getVisibility() == View.VISIBLE));
  }
}
