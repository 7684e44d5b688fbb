/*
 * Runs the whole flow of answering an order with a saved template through Robolectric activities
 * and the stub server, plus a case where the server refuses an edit. The first test signs in a
 * customer who posts an order, then signs in a worker. The worker opens the order page and the
 * answer sheet, follows its empty-templates button into the templates list, and creates and picks
 * a template. The list's result is handed back to the order page and the answer is sent.
 * Activities started by another screen are not run on their own: each is built from the recorded
 * intent, and its result is delivered by hand. The worker JsonObject is read and changed directly
 * as the server's account.
 */
package ru.wz.android.orders.ordernew.accept.templates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import ru.wz.android.R;
import ru.wz.android.orders.SignedInTest;
import ru.wz.android.orders.ordernew.OrderNewActivity;
import ru.wz.android.orders.ordernew.accept.AcceptBottomSheet;
import ru.wz.android.orders.ordernew.accept.templates.adapters.TemplatesAdapter;
import ru.wz.android.orders.ordernew.accept.templates.createTemplate.CreateTemplateActivity;
import ru.wz.android.stubserver.OrdersRoutes;

/** The worker writes an answer template from the answer sheet, picks it, and answers the order with its text. */
@RunWith(RobolectricTestRunner.class)
public class TemplatesTest extends SignedInTest {

  /**
   * The same text is checked three times: in the answer editor, in the order's first candidate
   * message, and with a suffix added after the edit in the second test.
   */
  private static final String TEXT = "Здравствуйте! Выполню заказ быстро и качественно.";

  @Test
  public void workerCreatesATemplateAndAnswersWithIt() {
    // The sign-in with false posts the order, and the later one with true is the worker. Only the
    // worker's account object is kept, for the template checks.
    signInNew(false, 1000f);
    int orderId = postOrder("Перевести инструкцию к станку", 900f);
    JsonObject worker = signInNew(true, 0f);
    // setup() takes the activity through create, start and resume, so the page begins loading at
    // once.
    OrderNewActivity order = Robolectric.buildActivity(OrderNewActivity.class, OrderNewActivity.Companion.startIntent(app(), orderId)).setup().get();
    // The click is issued only after await reports the accept button as shown.
    assertTrue(await(() -> order.findViewById(R.id.orderNewAcceptBtn).isShown()));
    order.findViewById(R.id.orderNewAcceptBtn).performClick();
    // The answer sheet is found by the tag its companion exposes. Its dialog is kept because the
    // answer editor and the send button searched for later live in it.
    Dialog sheet = ((DialogFragment) order.getSupportFragmentManager().findFragmentByTag(AcceptBottomSheet.Companion.getTAG())).getDialog();
    // The null check is needed because the empty-templates button may not be in the dialog yet
    // when polling starts.
    assertTrue(await(() -> sheet.findViewById(R.id.orderAcceptNoTemplatesStubBtn) != null && sheet.findViewById(R.id.orderAcceptNoTemplatesStubBtn).isShown()));
    sheet.findViewById(R.id.orderAcceptNoTemplatesStubBtn).performClick();

    // Robolectric records the start-for-result instead of launching it. The same intent is passed
    // to receiveResult later, so the order page matches the answer to its request.
    ShadowActivity.IntentForResult pick = shadowOf(order).getNextStartedActivityForResult();
    // The controller is kept so the list can be taken through a stop and restart once the create
    // screen is done.
    ActivityController<TemplatesListActivity> listController = Robolectric.buildActivity(TemplatesListActivity.class, pick.intent).setup();
    TemplatesListActivity list = listController.get();
    assertTrue(await(() -> list.findViewById(R.id.templatesListBtnNew).isShown()));
    list.findViewById(R.id.templatesListBtnNew).performClick();
    CreateTemplateActivity create = Robolectric.buildActivity(CreateTemplateActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    ((EditText) create.findViewById(R.id.createTemplateSubjectET)).setText("Приветствие");
    ((EditText) create.findViewById(R.id.createTemplateTextET)).setText(TEXT);
    // Pending main-looper work runs before saving, so the typed subject and text are in place when
    // save reads them.
    idle();
    create.findViewById(R.id.createTemplateSaveBtn).performClick();
    assertTrue(create.isFinishing());
    // This mimics the user coming back to the list from the create screen, so the list runs its
    // start and resume handling again.
    listController.pause().stop().restart().start().resume();
    // The saved template is listed at once under a local id; it is picked once the list reloaded from the server holds its id.
    RecyclerView templates = list.findViewById(R.id.templatesListRecycler);
    // Both counts must be 1, and the row's template id must equal the id the server gave. A row
    // still carrying only the local id would fail this check, so the pick below uses the server
    // id.
    assertTrue(await(() -> worker.has("templates") && worker.getAsJsonArray("templates").size() == 1
        && templates.getChildCount() == 1
        && ((TemplatesAdapter) templates.getAdapter()).getItem(0).getTemplate().getId()
            == worker.getAsJsonArray("templates").get(0).getAsJsonObject().get("id").getAsInt()));
    templates.getChildAt(0).performClick();
    // The list's own result code and intent go to the order page, as they would when the list
    // finishes.
    shadowOf(order).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());

    EditText editor = sheet.findViewById(R.id.chatMessageEditorET);
    assertTrue(await(() -> TEXT.equals(editor.getText().toString())));
    sheet.findViewById(R.id.chatMessageEditorSendBtn).performClick();
    assertTrue(await(() -> OrdersRoutes.order(server, orderId).has("candidates")));
    assertEquals(TEXT, OrdersRoutes.order(server, orderId).getAsJsonArray("candidates").get(0).getAsJsonObject().get("message").getAsString());
    // A lastUseDate above 0 on the server's template shows that answering with it was recorded.
    assertTrue(await(() -> worker.getAsJsonArray("templates").get(0).getAsJsonObject().get("lastUseDate").getAsLong() > 0));
  }

  @Test
  public void anEditTheServerRefusesStaysInTheList() {
    JsonObject worker = signInNew(true, 0f);
    // The template, with id 1 and lastUseDate 0, is put straight into the account's templates
    // array before the list opens, so the first load shows one row.
    JsonObject saved = new JsonObject();
    saved.addProperty("id", 1);
    saved.addProperty("subject", "Приветствие");
    saved.addProperty("text", TEXT);
    saved.addProperty("lastUseDate", 0L);
    worker.add("templates", new JsonArray());
    worker.getAsJsonArray("templates").add(saved);
    ActivityController<TemplatesListActivity> listController = Robolectric.buildActivity(TemplatesListActivity.class, new TemplatesListContract().createIntent(app(), false)).setup();
    RecyclerView templates = listController.get().findViewById(R.id.templatesListRecycler);
    assertTrue(await(() -> templates.getChildCount() == 1));
    // Deleted on another device meanwhile: the server refuses the update of this id.
    worker.getAsJsonArray("templates").remove(0);
    // Clicking the row starts the edit screen. The list is then paused and stopped, as when it
    // goes to the background.
    templates.getChildAt(0).performClick();
    listController.pause().stop();
    CreateTemplateActivity edit = Robolectric.buildActivity(CreateTemplateActivity.class, shadowOf(listController.get()).getNextStartedActivity()).setup().get();
    ((EditText) edit.findViewById(R.id.createTemplateTextET)).setText(TEXT + " Жду ответа.");
    idle();
    edit.findViewById(R.id.createTemplateSaveBtn).performClick();
    assertTrue(edit.isFinishing());
    // On coming back the list reloads, but the server's list is now empty.
    listController.restart().start().resume();
    // The edit stays listed; the server's empty list does not replace it.
    assertFalse(await(() -> !templates.isShown(), 60));
    // The first adapter item still holds the edited text, suffix included.
    assertEquals(TEXT + " Жду ответа.", ((TemplatesAdapter) templates.getAdapter()).getItem(0).getTemplate().getText());
  }
}
