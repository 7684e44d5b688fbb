/*
 * Checks chat attachments end to end against the stub server. Each test sets up an order with its
 * chat, writes real files into the cache directory, opens the order screen with the files passed
 * as shared URIs, and presses send. What the server received is read from server.chats; what the
 * screen shows is found by scanning the message list's child rows with shown. The first test then
 * signs in as the worker to see the incoming side. The second has the worker post a file back as a
 * long link, then checks that a first tap downloads it and a second opens it in a registered
 * viewer.
 */
package ru.wz.android.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.wz.android.SignedInUser.await;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import ru.wz.android.R;
import ru.wz.android.SignedInUser;
import ru.wz.android.orders.order.OrderActivity;
import ru.wz.android.shared.sliderImages.SliderImagesActivity;
import ru.wz.android.stubserver.StubServer;

/** An image and a file shared into an order's chat: uploaded, sent, shown on both sides; the image opens in the slider. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ChatAttachmentsTest extends SignedInUser {

  @After
  public void forgetWorkManager() {
    // Clears the WorkManager delegate after each test so the next test does not get the instance
    // this one used.
    WorkManagerImpl.setDelegate(null);
  }

  /** The chat's message views that hold a view of this id. */
  private static List<View> shown(OrderActivity activity, int id) {
    List<View> views = new ArrayList<>();
    RecyclerView list = activity.findViewById(R.id.chatMessagesRecycler);
    // Only children currently attached to the recycler are looked at, and a null list gives an
    // empty result instead of a failure.
    for (int i = 0; list != null && i < list.getChildCount(); i++) {
      // A row that holds the id counts once, as the whole row, so a size of 1 means one matching
      // message.
      if (list.getChildAt(i).findViewById(id) != null) views.add(list.getChildAt(i));
    }
    return views;
  }

  @Test
  public void sharedImageAndFileAreSentAndShownOnBothSides() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    JsonObject customer = server.addUser("customer", "Анна", "anna@wz.test");
    JsonObject worker = server.addUser("freelancer", "Иван", "ivan@wz.test");
    int me = StubServer.id(customer);
    int chatId = server.chats.openChat(31, me, StubServer.id(worker), "Соберу за день"); // the worker's answer opens the chat
    JsonObject order = new JsonObject();
    order.addProperty("id", 31);
    order.addProperty("subject", "Собрать шкаф");
    order.addProperty("status", 1);
    order.addProperty("customerId", me);
    order.addProperty("freelancerId", StubServer.id(worker));
    // chatId ties the order to the chat openChat returned, so the order screen shows that
    // conversation.
    order.addProperty("chatId", chatId);
    // The order embeds each party's "public" object from their user record.
    order.add("customer", customer.get("public"));
    order.add("freelancer", worker.get("public"));
    server.orders.add(order);
    File image = new File(app.getCacheDir(), "photo.png");
    try (FileOutputStream out = new FileOutputStream(image)) {
      // An 8 by 8 pixel bitmap is written as a real PNG; PNG is lossless, so the quality of 100
      // has no effect.
      Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // writeString encodes in UTF-8, so the Cyrillic text can be read back byte for byte.
    File file = Files.writeString(new File(app.getCacheDir(), "smeta.txt").toPath(), "Смета: 3 позиции").toFile();
    // The customer signs in only after the order and files exist, so the screen loads them.
    SignedInUser.signIn(server, customer);

    // The image comes first; the server texts below are expected in that order.
    ArrayList<Uri> shared = new ArrayList<>(List.of(Uri.fromFile(image), Uri.fromFile(file)));
    OrderActivity chat = Robolectric.buildActivity(OrderActivity.class, OrderActivity.startIntent(app, 31, 0, null, shared)).setup().get();
    // The send button is awaited until it exists and is shown before it is clicked.
    assertTrue(await(() -> chat.findViewById(R.id.chatMessageEditorSendBtn) != null && chat.findViewById(R.id.chatMessageEditorSendBtn).isShown()));
    chat.findViewById(R.id.chatMessageEditorSendBtn).performClick();

    // Three texts: the worker's opening answer at index 0, then one message for each attachment.
    assertTrue(await(() -> server.chats.texts(chatId).size() == 3));
    // The image and file messages end with their file names, in the order they were shared.
    assertTrue(server.chats.texts(chatId).get(1).endsWith("/photo.png"));
    assertTrue(server.chats.texts(chatId).get(2).endsWith("/smeta.txt"));
    // One outgoing image row and one outgoing file row are found by their body view ids.
    assertTrue(await(() -> shown(chat, R.id.imageOutgoingBodyView).size() == 1 && shown(chat, R.id.fileOutgoingBodyView).size() == 1));
    shown(chat, R.id.imageOutgoingBodyView).get(0).performClick();
    // The slider starts asynchronously, so peek waits without taking the intent, and get then
    // takes it.
    assertTrue(await(() -> shadowOf(app).peekNextStartedActivity() != null));
    Intent slider = shadowOf(app).getNextStartedActivity();
    assertEquals(SliderImagesActivity.class.getName(), slider.getComponent().getClassName());

    SignedInUser.signIn(server, worker); // the other side downloads and shows what was sent
    // The two-argument startIntent opens the same order with nothing shared.
    OrderActivity workerChat = Robolectric.buildActivity(OrderActivity.class, OrderActivity.startIntent(app, 31)).setup().get();
    // The worker sees the same two attachments on the incoming side.
    assertTrue(await(() -> shown(workerChat, R.id.imageIncomingBodyView).size() == 1 && shown(workerChat, R.id.fileIncomingBodyView).size() == 1));
  }

  @Test
  public void aReceivedFileWithALongLinkOpensOnTap() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    JsonObject customer = server.addUser("customer", "Ольга", "olga@wz.test");
    JsonObject worker = server.addUser("freelancer", "Пётр", "petr@wz.test");
    int me = StubServer.id(customer);
    // Order 32 gets its own chat with the same opening answer as in the first test.
    int chatId = server.chats.openChat(32, me, StubServer.id(worker), "Соберу за день");
    JsonObject order = new JsonObject();
    order.addProperty("id", 32);
    order.addProperty("subject", "Собрать шкаф");
    order.addProperty("status", 1);
    order.addProperty("customerId", me);
    order.addProperty("freelancerId", StubServer.id(worker));
    order.addProperty("chatId", chatId);
    order.add("customer", customer.get("public"));
    order.add("freelancer", worker.get("public"));
    server.orders.add(order);
    File plan = Files.writeString(new File(app.getCacheDir(), "plan.txt").toPath(), "План: 3 этапа").toFile();
    SignedInUser.signIn(server, customer);
    OrderActivity chat = Robolectric.buildActivity(OrderActivity.class, OrderActivity.startIntent(app, 32, 0, null, new ArrayList<>(List.of(Uri.fromFile(plan))))).setup().get();
    assertTrue(await(() -> chat.findViewById(R.id.chatMessageEditorSendBtn) != null && chat.findViewById(R.id.chatMessageEditorSendBtn).isShown()));
    chat.findViewById(R.id.chatMessageEditorSendBtn).performClick();
    // Two texts: the opening answer and the one file.
    assertTrue(await(() -> server.chats.texts(chatId).size() == 2));
    // The worker's device sends the file back as a signed link, whose query is longer than a file name may be.
    String link = server.chats.texts(chatId).get(1) + "?expires=1767225600&signature=" + "0123456789abcdef".repeat(8);
    // The link is built from the sent file's URL with a 128-character signature
    // ("0123456789abcdef" repeated 8 times), then posted as the worker in the message's files
    // list, so it reaches the customer as an incoming file.
    post(worker, "msg/v1/chat/messages", "{\"chatId\":" + chatId + ",\"message\":{\"files\":[{\"url\":\"" + link + "\"}]}}");

    ComponentName viewer = new ComponentName("org.example.viewer", "org.example.viewer.ViewerActivity"); // an app that opens any file
    IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
    view.addDataScheme("content");
    view.addDataType("*/*");
    // The viewer is registered and given an ACTION_VIEW filter for content URIs of any type, so
    // opening the file has an activity to resolve to.
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, view);
    // The screen is opened anew so that it loads the worker's message.
    OrderActivity again = Robolectric.buildActivity(OrderActivity.class, OrderActivity.startIntent(app, 32)).setup().get();
    assertTrue(await(() -> shown(again, R.id.fileIncomingBodyView).size() == 1));
    shown(again, R.id.fileIncomingBodyView).get(0).performClick(); // the first tap downloads the file
    // The caption shows file_not_loaded until the download is done, so its change marks the end of
    // the download.
    String notLoaded = app.getString(R.string.file_not_loaded);
    assertTrue(await(() -> {
      // The row is looked up again on every poll, since the list may rebind its children.
      TextView caption = shown(again, R.id.fileIncomingBodyView).get(0).findViewById(R.id.fileBodyCaptionTV);
      return caption != null && !notLoaded.equals(caption.getText().toString());
    }));
    // Intents started earlier are cleared, so the next one is the one from the second tap.
    shadowOf(app).clearNextStartedActivities();
    // With the file downloaded, this tap should open it rather than download again.
    shown(again, R.id.fileIncomingBodyView).get(0).performClick();

    assertTrue(await(() -> shadowOf(app).peekNextStartedActivity() != null));
    Intent opened = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    // The content URI is read back through the resolver as UTF-8; matching the written text shows
    // the whole file arrived despite the long link.
    assertEquals("План: 3 этапа", new String(app.getContentResolver().openInputStream(opened.getData()).readAllBytes(), "UTF-8"));
  }
}
