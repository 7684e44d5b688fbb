/*
 * Drives the screen where a user accepts an order with a cover message and at most one attached
 * file. The presenter keeps a draft EditingMessage keyed by order id and customer id. It saves the
 * draft through the interactor on each text or attachment change and at stop, and restores it when
 * the order arrives, either from the interactor at start or from an OrderDataEvent. Every send
 * action from the message editor funnels into acceptOrder, which may first show a wallet offer.
 * processOrderAccept then submits the draft's text and first file, deletes the draft and closes
 * the screen. setOrderId must run before onStart, since the order lookup and the event filter both
 * use orderId.
 */
package ru.wz.android.orders.ordernew.accept;

import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.chat.views.ChatMessageEditorView;
import ru.wz.android.chat.views.models.EditingMessage;
import ru.wz.android.events.OrderDataEvent;
import ru.wz.android.filepicker.events.FilePickerDataEvent;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.annotations.Navigator;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.orders.ordernew.accept.interfaces.IOrderAcceptNewInteractor;
import ru.wz.android.orders.ordernew.accept.interfaces.IOrderAcceptNewNavigator;
import ru.wz.android.orders.ordernew.accept.interfaces.IOrderAcceptNewPresenter;
import ru.wz.android.orders.ordernew.accept.interfaces.IOrderAcceptNewView;
import ru.wz.android.utils.PrimitiveUtils;

@Interactor(OrderAcceptNewInteractor.class)
@Navigator(OrderAcceptNewNavigator.class)
public class OrderAcceptNewPresenter extends BasePresenter<IOrderAcceptNewNavigator, IOrderAcceptNewInteractor, IOrderAcceptNewView> implements IOrderAcceptNewPresenter {
    private static final String TAG = OrderAcceptNewPresenter.class.getSimpleName();

    /**
     * Passed to the view as the attachment limit; only index 0 of the draft's file path list is
     * ever read back.
     */
    private final static int MAX_NUMBER_OF_ATTACHMENTS = 1;

    // Ид заявки
    private int orderId;

    // Ид заказчика
    private int partnerId;

    // Заявка
    private OrderPublic order;

    // Сохраненное сообщение (необходимо для хранения прикрепленных файлов)
    private EditingMessage editingMessage;

    // Выбранный файл-вложение
    private File attachedFile;

    // Выбранный текст шаблона
    private String selectedTemplateText;

    // Обработчик удаления прикрепленного файла
    private final ChatMessageEditorView.OnAttachmentDeleteSelectedListener deleteSelectedListener = new ChatMessageEditorView.OnAttachmentDeleteSelectedListener() {
        // The position argument is ignored because at most one file is shown. The listener passes
        // itself back so the re-rendered editor keeps the same delete handler. A draft is created
        // if missing so that the emptied path list is persisted and replaces any stored file path.
        @Override
        public void onAttachmentDeleteSelected(int position) {
            attachedFile = null;
            view.setAttachedFile(attachedFile, MAX_NUMBER_OF_ATTACHMENTS, this);
            if (null == editingMessage) {
                editingMessage = new EditingMessage(orderId, partnerId);
            }
            editingMessage.setFilePathsList(new ArrayList<>());
            interactor.saveEditingMessage(editingMessage);
        }
    };

    public OrderAcceptNewPresenter(IView view, INavigator router) {
        super(view, router);
    }

    /**
     * A cached order goes through onOrder, so the same id check, partner lookup and draft restore
     * run as for a bus event; without one, restoring happens only when an OrderDataEvent arrives.
     */
    @Override
    public void onStart() {
        super.onStart();

        // Заявка могла быть уже сохранена ранее
        order = interactor.getOrder(orderId);
        if (order != null)
            onOrder(new OrderDataEvent(order));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != editingMessage) {
            interactor.saveEditingMessage(editingMessage);
        }
    }

    @Override
    public void attachFile() {
        navigator.showFileAttach();
    }

    /**
     * The keyboard is hidden before the null check, so a tap before the order has loaded only
     * closes the keyboard. YooKassa orders stop at the wallet offer, and onSafeDealAccepted
     * resumes from there into processOrderAccept.
     */
    @Override
    public void acceptOrder() {
        view.hideVirtualKeyboard();
        if (null == order) {
            return;
        }

        if(order.isYooKassaOrder()) {
            view.showChangeWalletOffer();
        } else {
            processOrderAccept();
        }
    }

    @Override
    public void onSafeDealAccepted() {
        processOrderAccept();
    }

    private void processOrderAccept() {

        // If the user never typed, attached a file or had a stored draft, editingMessage is null
        // and the tap has no effect: nothing is submitted and the screen stays open.
        if (null == editingMessage)
            return;

        view.onOrderAccept();

        // Выполняем взятие заказа
        interactor.acceptOrder(order, editingMessage.getText(), extractFileFromEditingMessage(editingMessage));

        // Clearing the field before deleting the stored draft keeps onStop from writing the
        // deleted draft back.
        editingMessage = null;
        interactor.deleteEditingMessage(orderId, partnerId);

        // закрываем экран
        navigator.finish();
    }

    //  ************ IMessageEditorListener методы
    @Override
    public void textMessageSend(String message, String recipient) {
        // The editor's message and recipient are ignored; the submitted text and file come from
        // the saved draft.
        acceptOrder();
    }

    @Override
    public void fileMessageSend(List<File> uploadQueue) {
        // The upload queue is ignored; the draft's first stored path is what gets submitted.
        acceptOrder();
    }

    @Override
    public void audioMessageSend(File audioFile) {
        // do nothing
    }

    @Override
    public void fileAndTextMessageSend(List<File> uploadQueue, String message) {
        acceptOrder();
    }

    @Override
    public void requestAttachFile() {
        attachFile();
    }

    /**
     * Index 0 is passed only to satisfy the signature; the listener ignores it.
     */
    @Override
    public void attachRemoved() {
        // очищаем список вложений сообщения
        deleteSelectedListener.onAttachmentDeleteSelected(0);
    }

    @Override
    public void textChanged(String text) {
        // Until onOrder has run, partnerId is still 0, so a draft created here is keyed with 0 and
        // is later re-keyed by restoreEditingMessage.
        if (null == editingMessage) {
            editingMessage = new EditingMessage(orderId, partnerId);
        }
        editingMessage.setText(text);
        // The whole draft is saved on every text change, not only when the screen stops.
        interactor.saveEditingMessage(editingMessage);
    }

    @Override
    public boolean audioRecordingCheckPermission() {
        // Always grants, since all audio callbacks on this screen are no-ops.
        return true;
    }

    @Override
    public void showEnterMessageOrFile() {
        view.showEnterMessageOrFile();
    }

    @Override
    public void audioRecordingStart() {
    }

    @Override
    public void audioRecordingFinish() {
    }

    @Override
    public void clickedAudioPlayButton() {
    }

    @Override
    public void cancelRecording() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFileSelected(FilePickerDataEvent fileEvent) {
        // The sticky event is removed first, so a later registration on the bus does not deliver
        // the same selection again.
        EventBus.getDefault().removeStickyEvent(fileEvent);
        // Only the first Uri is used; its path is both shown and appended to the draft's path
        // list, which is then saved.
        attachedFile = new File(((Uri) fileEvent.getUriList().get(0)).getPath());
        view.setAttachedFile(attachedFile, MAX_NUMBER_OF_ATTACHMENTS, deleteSelectedListener);
        if (null == editingMessage) {
            editingMessage = new EditingMessage(orderId, partnerId);
        }
        // вставляем в сохраненное сообщение путь к файлу
        editingMessage.addFilePath(((Uri) fileEvent.getUriList().get(0)).getPath());
        interactor.saveEditingMessage(editingMessage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrder(OrderDataEvent orderEvent) {
        // Events for other orders are dropped.
        if (orderEvent.getOrder().getId() != orderId)
            return;

        order = orderEvent.getOrder();
        // The customer id becomes partnerId, which together with orderId keys the stored draft, so
        // it must be set before restoreEditingMessage looks the draft up.
        partnerId = order.getCustomerId();
        restoreEditingMessage();
    }

    @Override
    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    @Override
    public void setSelectedTemplateText(String templateText) {
        Log.v(TAG, "Set selected template text: " + templateText);
        selectedTemplateText = templateText;
        // Routing through textChanged saves the draft at once; the kept copy lets
        // restoreEditingMessage override the stored text with the template when the order arrives.
        textChanged(selectedTemplateText);
    }

    // Восстанавливаем сообщение с возможным вложением
    private void restoreEditingMessage() {
        // Prefers the stored draft; without one, an in-memory draft is kept under the current keys.
        EditingMessage storedMessage = interactor.getEditingMessage(orderId, partnerId);
        if (null == storedMessage) {
            if (null == editingMessage) {
                return;
            }
            storedMessage = new EditingMessage(orderId, partnerId);
            storedMessage.setText(editingMessage.getText());
            storedMessage.setFilePathsList(editingMessage.getFilePathsList());
        }
        editingMessage = storedMessage;
        // Выбранный шаблон заменяет текст сохраненного сообщения
        if(null != selectedTemplateText) {
            editingMessage.setText(selectedTemplateText);
            interactor.saveEditingMessage(editingMessage);
            // Clearing the field makes the template override only the first restore, not later
            // order events.
            selectedTemplateText = null;
        }
        // Восстанавливаем текст сообщения
        final String message = (editingMessage.getText());
        // Text that PrimitiveUtils.isStringsEmpty treats as empty leaves the editor text
        // unchanged.
        if (!PrimitiveUtils.isStringsEmpty(message)) {
            Log.v(TAG, "Restore editing message text: " + message);
            view.setEditingMessageText(message);
        }
        // Вспомним о возможном файл-вложении
        File file_to_show = extractFileFromEditingMessage(editingMessage);
        // Without a file, attachedFile and the view keep their current state.
        if (null != file_to_show) {
            attachedFile = file_to_show;
            // отображаем только один прикрепленный файл
            view.setAttachedFile(attachedFile, MAX_NUMBER_OF_ATTACHMENTS, deleteSelectedListener);
        }
    }

    // Возвращаем первое вложение сообщения
    private File extractFileFromEditingMessage(EditingMessage message) {
        // A null or empty first path yields no file.
        if (!editingMessage.getFilePathsList().isEmpty()) {
            // Only index 0 is read, matching the one-attachment limit; for paths ["/a.jpg",
            // "/b.jpg"] the result is File("/a.jpg").
            String file_path = (String) editingMessage.getFilePathsList().get(0);
            if (!PrimitiveUtils.isStringsEmpty(file_path)) {
                return new File(file_path);
            }
        }
        return null;
    }

}
