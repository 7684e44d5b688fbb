/*
 * Declares what the accept screen can display. setAttachedFile takes the attachment limit and the
 * listener that handles deleting a shown file. onOrderAccept and showChangeWalletOffer mark steps
 * of the accept flow, while the other methods show templates, progress, sent items and errors.
 */
package ru.wz.android.orders.ordernew.accept.interfaces;

import java.io.File;
import java.util.List;

import ru.wz.android.chat.views.ChatMessageEditorView;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.orders.ordernew.accept.templates.models.Template;

public interface IOrderAcceptNewView extends IView {
    void showNoTemplates();

    void showTemplates(List<Template> templateModels);

    void showProgress();

    void setAttachedFile(File file, int maxNumberOfAttachments, ChatMessageEditorView.OnAttachmentDeleteSelectedListener deleteSelectedListener);

    void setEditingMessageText(String message);

    void onMessageWasSend();

    void onFileWasSend();

    void showFileTooLarge();

    void showEnterMessageOrFile();

    void onOrderAccept();

    void showChangeWalletOffer();
}
