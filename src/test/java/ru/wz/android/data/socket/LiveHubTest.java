/*
 * Checks live updates end to end against the stub server's hub: a second account acts through post
 * while the signed-in user's screens are open, and the test waits for the change to show.
 * openLiveConnection builds HomeActivity and waits until the server sees the user connected and
 * the connected indicator is drawn. Two tests then open OrderActivity and wait for a posted
 * message or a candidate's answer, one opens the notify sheet, and the last runs
 * SynchronizationWorker through WorkManager's worker factory. The After hook drops WorkManager's
 * static instance between tests.
 */
package ru.wz.android.data.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;
import java.util.stream.IntStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.wz.android.R;
import ru.wz.android.SignedInUser;
import ru.wz.android.app.SynchronizationWorker;
import ru.wz.android.home.HomeActivity;
import ru.wz.android.home.notify.NotifyBottomSheet;
import ru.wz.android.orders.order.OrderActivity;
import ru.wz.android.stubserver.StubServer;

/** The live hub: what the other account does shows at once (and in the notifies), and the synchronization run connects and ends. */
@RunWith(RobolectricTestRunner.class)
public class LiveHubTest extends SignedInUser {

  private final Application app = RuntimeEnvironment.getApplication();

  @After
  public void forgetWorkManager() {
    // WorkManagerImpl keeps a static instance. Setting the delegate to null drops it, so
    // getInstance in a later test does not hand back the one built for this test's application.
    WorkManagerImpl.setDelegate(null);
  }

  /**
   * Returns the same JsonObject that was added, so a test can set more properties on it, such as
   * freelancerId and chatId. The chat test uses status 1 and the candidate tests use status 2.
   */
  private static JsonObject order(int id, int customerId, int status) {
    JsonObject order = new JsonObject();
    order.addProperty("id", id);
    order.addProperty("customerId", customerId);
    order.addProperty("subject", "Собрать шкаф");
    order.addProperty("price", 1500);
    order.addProperty("status", status);
    server.orders.add(order);
    return order;
  }

  /** Home starts the live connection (HomeViewModel); its indicator then shows the connected state. */
  private void openLiveConnection(int me) {
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.createIntent(app)).setup().get();
    // The indicator is found by comparing ConstantStates. Each getDrawable call gives a new
    // Drawable, but drawables from one resource share a ConstantState. Only direct children of the
    // content root are searched.
    Drawable connected = home.getDrawable(R.mipmap.ic_conn_ok);
    ViewGroup content = home.findViewById(android.R.id.content);
    assertTrue(await(() -> server.hub.connected(me) && IntStream.range(0, content.getChildCount()).mapToObj(content::getChildAt)
        .anyMatch(v -> v instanceof ImageView && ((ImageView) v).getDrawable() != null
            && connected.getConstantState().equals(((ImageView) v).getDrawable().getConstantState())), 200));
  }

  @Test
  public void messageOfTheOtherAccountAppearsInTheOpenChat() throws Exception {
    JsonObject customer = server.addUser("customer", "Анна", null);
    int me = signIn(server, "freelancer");
    // The chat for order 31 is opened between the two accounts before the order exists. The order
    // then gets freelancerId and chatId, which link the screen to this chat.
    int chatId = server.chats.openChat(31, StubServer.id(customer), me);
    JsonObject order = order(31, StubServer.id(customer), 1);
    order.addProperty("freelancerId", me);
    order.addProperty("chatId", chatId);
    openLiveConnection(me);
    OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, OrderActivity.startIntent(app, 31)).setup().get();
    // The chat loaded (its empty stub shows) before the other account writes.
    assertTrue(await(() -> activity.findViewById(R.id.chatStubView) != null && activity.findViewById(R.id.chatStubView).isShown()));

    // After this post the test does nothing to refresh the screen, so the text can only arrive
    // over the live connection.
    post(customer, "msg/v1/chat/messages", "{\"chatId\":" + chatId + ",\"message\":{\"text\":\"Когда начнёте?\"}}");

    assertTrue(await(() -> shows(activity.findViewById(R.id.chatMessagesRecycler), "Когда начнёте?")));
  }

  /** Whether a shown TextView under the view has this text. */
  private static boolean shows(View view, String text) {
    // A TextView matches only if it is shown and its text is equal. contentEquals also compares
    // styled CharSequence text. Groups are searched recursively, and any other view gives false.
    if (view instanceof TextView) return view.isShown() && text.contentEquals(((TextView) view).getText());
    ViewGroup group = view instanceof ViewGroup ? (ViewGroup) view : null;
    return group != null && IntStream.range(0, group.getChildCount()).anyMatch(i -> shows(group.getChildAt(i), text));
  }

  @Test
  public void candidatesAnswerShowsOnTheCustomersOpenOrder() throws Exception {
    int me = signIn(server, "customer");
    order(32, me, 2);
    openLiveConnection(me);
    // Before any answer, the open order must show the empty candidates stub.
    OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, OrderActivity.startIntent(app, 32)).setup().get();
    assertTrue(await(() -> activity.findViewById(R.id.candChatsStubContainer) != null
        && activity.findViewById(R.id.candChatsStubContainer).getVisibility() == View.VISIBLE, 100));

    // A newly added freelancer accepts order 32 with a message. The candidates' chat layout must
    // then become visible.
    post(server.addUser("freelancer", "Иван", null), "api/order/v3/freelancer/accept", "{\"orderId\":32,\"message\":\"Могу сегодня\"}");

    assertTrue(await(() -> activity.findViewById(R.id.candChatsChatLay).getVisibility() == View.VISIBLE));
  }

  @Test
  public void candidatesAnswerMakesANotifyThatOpensTheOrder() throws Exception {
    int me = signIn(server, "customer");
    order(33, me, 2);
    // Here the answer is posted before Home opens, so the notify comes from loading and not from a
    // live event.
    post(server.addUser("freelancer", "Иван", null), "api/order/v3/freelancer/accept", "{\"orderId\":33,\"message\":\"Могу сегодня\"}");

    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.openNotify(app)).setup().get();
    // openNotify's intent makes Home show NotifyBottomSheet. The sheet is found by its tag, and
    // its list lives in the sheet's dialog.
    NotifyBottomSheet sheet = (NotifyBottomSheet) home.getSupportFragmentManager().findFragmentByTag(NotifyBottomSheet.Companion.getTAG());
    View list = sheet.requireDialog().findViewById(R.id.notifyRecycler);
    assertTrue(await(() -> shows(list, "Новый отклик на заказ") && shows(list, "Собрать шкаф")
        && shows(list, app.getString(R.string.notify_open_btn))));
  }

  @Test
  public void synchronizationRunConnectsTheHubAndEndsWithSuccess() throws Exception {
    int me = signIn(server, "customer");
    Configuration config = WorkManagerImpl.getInstance(app).getConfiguration();
    // Worker parameters built by hand: a new id, no input, no tags, run attempt and generation 0,
    // and the configuration's executor wrapped as the task executor.
    WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of(), new WorkerParameters.RuntimeExtras(),
        0, 0, config.getExecutor(), new WorkManagerTaskExecutor(config.getExecutor()), config.getWorkerFactory(), null, null);
    // If the app's worker factory returns null, createWorkerWithDefaultFallback builds the worker
    // by reflection.
    ListenableWorker worker = config.getWorkerFactory().createWorkerWithDefaultFallback(app, SynchronizationWorker.class.getName(), params);

    ListenableFuture<ListenableWorker.Result> run = worker.startWork();

    // startWork returns at once. The run counts as finished only when the future is done, and the
    // hub must then still see the user connected.
    assertTrue(await(run::isDone, 300));
    assertEquals(ListenableWorker.Result.success(), run.get());
    assertTrue(server.hub.connected(me));
  }
}
