package ru.wz.android.data.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.wz.android.SignedInUser.await;

import android.app.Application;
import android.provider.Settings;
import android.view.View;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.JsonObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.wz.android.R;
import ru.wz.android.SignedInUser;
import ru.wz.android.app.SynchronizationWorker;
import ru.wz.android.orders.order.OrderActivity;
import ru.wz.android.stubserver.StubServer;

/** The live hub: what the other account does shows at once, and the synchronization run connects and ends. */
@RunWith(RobolectricTestRunner.class)
public class LiveHubTest {

  private static StubServer server;
  private final Application app = RuntimeEnvironment.getApplication();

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

  @Before
  public void device() {
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0c2a9d3b4e75");
  }

  @After
  public void forgetWorkManager() {
    WorkManagerImpl.setDelegate(null);
  }

  /** The other account's request, as its own device sends it. */
  private static void post(JsonObject account, String path, String json) throws Exception {
    HttpURLConnection http = (HttpURLConnection) new URL(server.url() + path).openConnection();
    http.setRequestMethod("POST");
    http.setDoOutput(true);
    http.setRequestProperty("Authorization", "Bearer " + account.get("token").getAsString());
    http.setRequestProperty("Content-Type", "application/json");
    try (OutputStream out = http.getOutputStream()) {
      out.write(json.getBytes(StandardCharsets.UTF_8));
    }
    assertEquals(200, http.getResponseCode());
  }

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

  private void openLiveConnection(int me) {
    SignedInUser.repositories().socketRepository(); // the home screen starts it (HomeViewModel)
    assertTrue(await(() -> server.hub.connected(me), 200));
  }

  @Test
  public void messageOfTheOtherAccountAppearsInTheOpenChat() throws Exception {
    JsonObject customer = server.addUser("customer", "Анна", null);
    int me = SignedInUser.signIn(server, "freelancer");
    int chatId = server.chats.openChat(31, StubServer.id(customer), me);
    JsonObject order = order(31, StubServer.id(customer), 1);
    order.addProperty("freelancerId", me);
    order.addProperty("chatId", chatId);
    openLiveConnection(me);
    OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, OrderActivity.startIntent(app, 31)).setup().get();
    assertTrue(await(() -> activity.findViewById(R.id.chatMessagesRecycler) != null, 100));

    post(customer, "msg/v1/chat/messages", "{\"chatId\":" + chatId + ",\"message\":{\"text\":\"Когда начнёте?\"}}");

    assertTrue(await(() -> SignedInUser.repositories().messagesRepository().getChatMessagesFlow(chatId).getValue() != null
        && SignedInUser.repositories().messagesRepository().getChatMessagesFlow(chatId).getValue().getMessages().stream()
            .anyMatch(m -> "Когда начнёте?".equals(m.getText())), 100));
  }

  @Test
  public void candidatesAnswerShowsOnTheCustomersOpenOrder() throws Exception {
    int me = SignedInUser.signIn(server, "customer");
    order(32, me, 2);
    openLiveConnection(me);
    OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, OrderActivity.startIntent(app, 32)).setup().get();
    assertTrue(await(() -> activity.findViewById(R.id.candChatsStubContainer) != null
        && activity.findViewById(R.id.candChatsStubContainer).getVisibility() == View.VISIBLE, 100));

    post(server.addUser("freelancer", "Иван", null), "api/order/v3/freelancer/accept", "{\"orderId\":32,\"message\":\"Могу сегодня\"}");

    assertTrue(await(() -> activity.findViewById(R.id.candChatsChatLay).getVisibility() == View.VISIBLE, 100));
  }

  @Test
  public void synchronizationRunConnectsTheHubAndEndsWithSuccess() throws Exception {
    int me = SignedInUser.signIn(server, "customer");
    Configuration config = WorkManagerImpl.getInstance(app).getConfiguration();
    WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of(), new WorkerParameters.RuntimeExtras(),
        0, 0, config.getExecutor(), new WorkManagerTaskExecutor(config.getExecutor()), config.getWorkerFactory(), null, null);
    ListenableWorker worker = config.getWorkerFactory().createWorkerWithDefaultFallback(app, SynchronizationWorker.class.getName(), params);

    ListenableFuture<ListenableWorker.Result> run = worker.startWork();

    assertTrue(await(run::isDone, 300));
    assertEquals(ListenableWorker.Result.success(), run.get());
    assertTrue(server.hub.connected(me));
  }
}
