package ru.wz.android.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.lifecycle.HiltViewModelExtensions;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.wz.android.SignedInUser;
import ru.wz.android.authorization.welcomeScreenNew.WelcomeActivity;
import ru.wz.android.chat.adapter.MessagesAdapter;
import ru.wz.android.chat.adapter.items.AbstractMessageItem;
import ru.wz.android.chat.adapter.items.IMessageClickListener;
import ru.wz.android.chat.editor.ChatMessageEditorViewModel;
import ru.wz.android.data.messages.MessagesRepository;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.data.messages.models.ChatMessages;
import ru.wz.android.models.OrderStatusCode;
import ru.wz.android.stubserver.StubServer;

/**
 * Sending a text message in an order's chat: the customer types in the message editor and sends
 * through the chat's view model (from the app's Hilt view model factory); the message goes to the
 * stub server and the chat shows the server's copy.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSendMessageTest extends SignedInUser {

  private static final int ORDER_ID = 77;

  private int me;
  private int chatId;
  private ChatViewModel viewModel;
  private ChatMessageEditorViewModel editor;
  private MessagesRepository messages;

  @Before
  public void openChat() {
    giveDeviceAnId();
    WelcomeActivity host = Robolectric.buildActivity(WelcomeActivity.class).create().get();
    me = signIn(server, "customer");
    int worker = StubServer.id(server.addUser("freelancer", null, null));
    chatId = server.chats.openChat(ORDER_ID, me, worker);
    viewModel = new ViewModelProvider(host.getViewModelStore(), host.getDefaultViewModelProviderFactory(),
        HiltViewModelExtensions.<ChatViewModel.Factory>withCreationCallback(host.getDefaultViewModelCreationExtras(),
            factory -> factory.create(ORDER_ID, chatId)))
        .get(ChatViewModel.class);
    editor = new ChatMessageEditorViewModel(chatId, 10, 1, false, null);
    editor.getViewState(); // the editor shows its state: the chat's draft is opened
    messages = repositories().messagesRepository();
    viewModel.getViewState(); // the first look loads the chat's messages
    assertTrue(await(() -> messages.getChatMessagesFlow(chatId).getValue() != null));
  }

  private List<ChatMessage> shown() {
    ChatMessages chat = messages.getChatMessagesFlow(chatId).getValue();
    return chat == null ? List.of() : chat.getMessages();
  }

  /** Types into the editor as a user does before tapping send: the draft holds the text (it is set asynchronously). */
  private void type(String text) {
    editor.onTextChanged(text);
    assertTrue(await(() -> text.equals(draft())));
  }

  private String draft() {
    return editor.getMessageEditorUseCase().getMessageFlowForChat(chatId).getValue().getText();
  }

  @Test
  public void typedTextIsSentAndShownAsTheServersMessage() {
    type("Добрый день, когда сможете начать?");
    viewModel.sendMessage();

    assertTrue(await(() -> shown().size() == 1 && shown().get(0).getLocalId() != null));
    ChatMessage sent = shown().get(0);
    assertEquals("Добрый день, когда сможете начать?", sent.getText());
    assertEquals(me, sent.getFromId());
    assertFalse(sent.isError());
    assertEquals(List.of("Добрый день, когда сможете начать?"), server.chats.texts(chatId));
    assertTrue(await(() -> draft() == null));
  }

  @Test
  public void messageRefusedByTheServerIsTakenOffTheChat() {
    type("   ");
    viewModel.sendMessage();
    assertTrue(await(() -> draft() == null));
    type("Готово");
    viewModel.sendMessage();

    // Messages go out in order: once the second is the server's, the first has been answered.
    assertTrue(await(() -> shown().stream().anyMatch(m -> m.getLocalId() != null)));
    assertEquals(List.of("Готово"), shown().stream().map(ChatMessage::getText).collect(Collectors.toList()));
    assertEquals(List.of("Готово"), server.chats.texts(chatId));
  }

  private ChatMessage reply(int id, long date) {
    ChatMessage message = new ChatMessage();
    message.setId(id);
    message.setChatId(chatId);
    message.setText("Да");
    message.setFromId(me + 1);
    message.setDate(date);
    message.setType(ChatMessage.Text);
    return message;
  }

  @Test
  public void anEarlierReplyWithTheSameTextGetsARowOfItsOwn() {
    long noon = 20_000L * 86_400_000L + 43_200_000L;
    IMessageClickListener clicks = new IMessageClickListener() {
      @Override public void onClick(AbstractMessageItem item) {}
      @Override public void onQuoteClick(AbstractMessageItem item) {}
      @Override public void onLongClick(AbstractMessageItem item) {}
    };
    MessagesAdapter adapter = new MessagesAdapter(List.of(reply(10, noon)), me, me + 1, ORDER_ID, 0,
        OrderStatusCode.IN_PROGRESS, false, clicks, action -> null);
    List<String> updates = new ArrayList<>();
    adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override public void onItemRangeChanged(int start, int count, Object payload) { updates.add("changed " + start); }
      @Override public void onItemRangeInserted(int start, int count) { updates.add("inserted " + start); }
    });

    // An earlier "Да" of the partner's comes in above the one shown (after the day's header).
    adapter.updateMessages(List.of(reply(3, noon - 60_000), reply(10, noon)), 0, OrderStatusCode.IN_PROGRESS, false);

    assertEquals(List.of("inserted 1"), updates);
  }
}
