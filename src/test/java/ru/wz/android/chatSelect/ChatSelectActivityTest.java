/*
 * Drives ChatSelectActivity with a text/plain share intent against the stub server from
 * SignedInUser, and checks both the chat list it fills and the intent it starts. Each test signs
 * in, adds orders and chats to the server, builds one or more selectors, and polls with await
 * until the RecyclerView's rows carry titles. The chosen order is read back from the Robolectric
 * shadow application's queue of started activities. Two tests run two selectors side by side, with
 * a request answered late or while another is pending, and the last test runs signed out.
 */
package ru.wz.android.chatSelect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.wz.android.R;
import ru.wz.android.SignedInUser;
import ru.wz.android.authorization.welcomeScreenNew.WelcomeActivity;
import ru.wz.android.orders.order.OrderActivity;
import ru.wz.android.stubserver.StubServer;

/**
 * Sharing a text from another app into an order's chat: ChatSelectActivity, started by the
 * ACTION_SEND intent it declares, lists the user's active chats from the stub server (a customer
 * sees only own orders with no money lacking) and opens the chosen order with the text.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSelectActivityTest extends SignedInUser {

  /**
   * The shared text. The chosen order's start intent must carry it unchanged under
   * ARG_MESSAGE_TEXT.
   */
  private static final String TEXT = "Адрес: ул. Ленина, 5, подъезд 2";

  private Application app;

  /**
   * Runs before each test: it keeps this test's Robolectric application for building intents and
   * reading started activities, and calls giveDeviceAnId before any selector is built.
   */
  @Before
  public void device() {
    app = RuntimeEnvironment.getApplication();
    giveDeviceAnId();
  }

  /**
   * Builds the intent the way another app's share arrives: ACTION_SEND, text/plain and EXTRA_TEXT.
   * setClass names the selector directly, so Robolectric builds it without resolving the intent.
   */
  private Intent share() {
    return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, TEXT)
        .setClass(app, ChatSelectActivity.class);
  }

  /**
   * Adds an order to the stub server as a JSON object with a fixed price and status. A lackMoney
   * above zero is the case the selector must leave out. Because modified is set to the id, a
   * larger id always has a larger modified value.
   */
  private void addOrder(int id, int customerId, String subject, float lackMoney) {
    JsonObject order = new JsonObject();
    order.addProperty("id", id);
    order.addProperty("customerId", customerId);
    order.addProperty("subject", subject);
    order.addProperty("price", 1500);
    order.addProperty("status", 1);
    order.addProperty("lackMoney", lackMoney);
    order.addProperty("modified", id);
    server.orders.add(order);
  }

  /**
   * Only the children laid out now are read, and rows without chatSelectChatTitleTV are skipped,
   * so rows of other kinds don't count as chats.
   */
  private static List<String> titles(RecyclerView list) {
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView title = list.getChildAt(i).findViewById(R.id.chatSelectChatTitleTV);
      if (title != null) titles.add(title.getText().toString());
    }
    return titles;
  }

  @Test
  public void sharedTextGoesToTheChosenOrdersChat() {
    int me = signIn(server, "customer");
    int workerId = StubServer.id(server.addUser("freelancer", "Иван", null));
    addOrder(501, me, "Собрать шкаф", 0f);
    addOrder(502, me, "Покрасить забор", 700f); // not paid in full: not offered
    server.chats.openChat(501, me, workerId);
    server.chats.openChat(502, me, workerId);

    // setup() takes the activity through create, start and resume. The title is set at once, but
    // the rows arrive asynchronously, so the test waits for a non-empty list before it checks the
    // progress view and the titles.
    ChatSelectActivity activity = Robolectric.buildActivity(ChatSelectActivity.class, share()).setup().get();
    assertEquals("Выберите чат", activity.getSupportActionBar().getTitle().toString());
    RecyclerView list = activity.findViewById(R.id.chatSelectRecycler);
    assertTrue(await(() -> !titles(list).isEmpty()));
    assertEquals(View.GONE, activity.findViewById(R.id.chatSelectProgress).getVisibility());
    assertEquals(List.of("Собрать шкаф"), titles(list));

    // Clicks each row with a title. Only order 501 is listed, so one OrderActivity start is
    // expected.
    for (int i = 0; i < list.getChildCount(); i++) {
      if (list.getChildAt(i).findViewById(R.id.chatSelectChatTitleTV) != null) list.getChildAt(i).performClick();
    }
    // getNextStartedActivity removes and returns the oldest started intent. The order id travels
    // under the ru.wz.android.ORDER_ID extra.
    Intent opened = shadowOf(app).getNextStartedActivity();
    assertEquals(OrderActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals(501, opened.getIntExtra("ru.wz.android.ORDER_ID", 0));
    assertEquals(TEXT, opened.getStringExtra("ARG_MESSAGE_TEXT"));
  }

  @Test
  public void aSecondSharedTextListsTheChatsWhileTheFirstSelectorIsOpen() {
    int me = signIn(server, "customer");
    int workerId = StubServer.id(server.addUser("freelancer", "Иван", null));
    addOrder(501, me, "Собрать шкаф", 0f);
    server.chats.openChat(501, me, workerId);
    // The first selector is kept open while the second is built.
    RecyclerView first = Robolectric.buildActivity(ChatSelectActivity.class, share()).setup().get()
        .findViewById(R.id.chatSelectRecycler);
    assertTrue(await(() -> !titles(first).isEmpty()));

    // The new chat restarts the open selector too: both ask for the same partner at once.
    addOrder(503, me, "Повесить полку", 0f);
    server.chats.openChat(503, me, workerId);
    // The wait passes only when both lists show both chats, so the already open first selector
    // must also have reloaded.
    RecyclerView second = Robolectric.buildActivity(ChatSelectActivity.class, share()).setup().get()
        .findViewById(R.id.chatSelectRecycler);
    assertTrue(await(() -> titles(first).size() == 2 && titles(second).size() == 2));
  }

  @Test
  public void aTextSharedWhileAChatsRequestIsInFlightListsTheChats() {
    int me = signIn(server, "customer");
    int workerId = StubServer.id(server.addUser("freelancer", "Иван", null));
    addOrder(501, me, "Собрать шкаф", 0f);
    server.chats.openChat(501, me, workerId);
    RecyclerView second;
    // The server answers nothing while its lock is held: the first selector's chats request stays
    // in flight, so the second's equal one is dropped and waits for that answer.
    synchronized (server) {
      // Both selectors are built inside the lock, so both ask for chats while the server cannot
      // answer.
      Robolectric.buildActivity(ChatSelectActivity.class, share()).setup();
      second = Robolectric.buildActivity(ChatSelectActivity.class, share()).setup().get()
          .findViewById(R.id.chatSelectRecycler);
      // The condition is never true, so this call only lets pending work run up to its bound, and
      // the server stays blocked throughout.
      await(() -> false, 10);
    }
    // Once the lock is released, only the first request gets its answer. The second selector must
    // still end up with the chat.
    assertTrue(await(() -> titles(second).equals(List.of("Собрать шкаф"))));
  }

  @Test
  public void signedOutUserIsSentToTheWelcomeScreen() {
    // No one is signed in here. peekNextStartedActivity looks at the queue without removing the
    // intent, so getNextStartedActivity can still read it afterwards.
    ChatSelectActivity activity = Robolectric.buildActivity(ChatSelectActivity.class, share()).setup().get();
    await(() -> shadowOf(app).peekNextStartedActivity() != null, 20);

    Intent opened = shadowOf(app).getNextStartedActivity();
    assertEquals(WelcomeActivity.class.getName(), opened.getComponent().getClassName());
  }
}
