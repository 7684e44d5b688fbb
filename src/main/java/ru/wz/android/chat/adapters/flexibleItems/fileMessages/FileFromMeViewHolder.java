/*
 * Renders an outgoing file message and drives its upload and, once the message is sent, the
 * download of the same file. bindMessage asks messageInteractor for the file's status and stores
 * it on the message: upload status keyed by the local URL while unsent, or outgoing-download
 * status keyed by the remote URL held in the message text once sent. It then passes that status to
 * the inherited updateFileStatus. Click handlers start, retry or cancel transfers through
 * messageInteractor, disabling their own views first. Main-thread EventBus subscribers match file
 * events to this message by local or remote URL, then replace the message's file and refresh the
 * status.
 */
package ru.wz.android.chat.adapters.flexibleItems.fileMessages;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageViewHolder;
import ru.wz.android.chat.adapters.flexibleItems.views.ChatBubbleDrawable;
import ru.wz.android.events.FileDownloadedDataEvent;
import ru.wz.android.events.FileDownloadingErrorDataEvent;
import ru.wz.android.events.FileInfoChangedDataEvent;
import ru.wz.android.events.FileUploadedDataEvent;
import ru.wz.android.events.FileUploadingErrorDataEvent;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.WZFile;
import ru.wz.android.models.interfaces.IFileInfo;
import ru.wz.android.network.spitter.NetworkBaseError;
import ru.wz.android.network.spitter.NetworkCancelledError;

/**
 * File Message ViewHolder for files sent by the current user
 */


public class FileFromMeViewHolder extends AbstractFileViewHolder {
    static final String TAG = FileFromMeViewHolder.class.getSimpleName();

    /**
     * Shown for unsent files. Its clicks go to buttonClicked, which cancels and deletes the
     * message while the upload is in progress and starts an upload for any other status.
     */
    @BindView(R.id.it_chat_message_file_uploading_button) Button button;

    @BindView(R.id.it_chat_message_file_uploading_image_layout) View uploadingImageLayout;
    @BindView(R.id.it_chat_message_file_uploading_image_progress) ProgressBar imageProgressBar;

    @BindView(R.id.it_chat_message_file_uploading_error_layout) View uploadingErrorLayout;
    @BindView(R.id.it_chat_message_file_uploading_error_text) TextView tvUploadingError;
    @BindView(R.id.it_chat_message_file_uploading_error_icon) ImageView ivUploadingErrorIcon;
    /**
     * Retry button inside the upload error layout. It shares the buttonClicked handler with
     * button, so a click disables both.
     */
    @BindView(R.id.it_chat_message_file_uploading_error_retry) Button btnUpload;

    /**
     * Replaced from the item on every bind. Its id goes with every upload request, so bindMessage
     * must run before any click handler or the auto-upload reads it.
     */
    OrderPublic order;

    /**
     * Recolours the base views with the from-me text palette and shows the delivery status icon,
     * which the incoming holder hides.
     */
    public FileFromMeViewHolder(View iv, AbstractFileMessageItem.IFileMessageListener listener) {
        super(iv, listener);
        btnCancel.setTextColor(iv.getResources().getColorStateList(R.color.flat_button_text_color));
        tvNotLoadedName.setTextColor(iv.getResources().getColor(R.color.text_color_from_me));
        tvNotLoadedComment.setTextColor(iv.getResources().getColor(R.color.text_color_from_me_secondary));
        tvNotLoadedTime.setTextColor(iv.getResources().getColor(R.color.text_color_from_me_secondary));
        tvLoadedName.setTextColor(iv.getResources().getColor(R.color.text_color_from_me_secondary));
        tvLoadedTime.setTextColor(iv.getResources().getColor(R.color.text_color_from_me_secondary));
        tvLoadingName.setTextColor(iv.getResources().getColor(R.color.text_color_from_me_secondary));
        tvLoadedSize.setTextColor(iv.getResources().getColor(R.color.text_color_from_me_secondary));
        tvLoadingSize.setTextColor(iv.getResources().getColor(R.color.text_color_from_me_secondary));
        ivLoadedStatus.setVisibility(View.VISIBLE);
        progressBar.setProgressDrawable(progressBar.getResources().getDrawable(R.drawable.progress_chat_file_drawable));
    }

    @Override
    protected int getDocumentIconRes() {
        // Picks the image document icon when the file is an image and the generic one otherwise;
        // showNotProcessedLayout also uses it for the error icon.
        return message.getFile().isImage() ?
                R.drawable.ic_doc_image_blue :
                R.drawable.ic_doc_other_blue;
    }

    @Override
    protected Drawable getBackgroundDrawable(Context context) {
        return new ChatBubbleDrawable(context, R.color.chat_message_from_me_bg, 1);
    }

    @Override
    protected Drawable getBackgroundDrawableInProgress(Context context) {
        // Same bubble as getBackgroundDrawable but in the in-progress colour, so the bubble
        // changes shade while a transfer runs.
        return new ChatBubbleDrawable(context, R.color.chat_message_from_me_bg_in_progress, 1);
    }

    @Override
    protected void setPaddings(Resources resources) {
        // Gives all three state layouts the same horizontal padding on both sides and keeps the
        // vertical padding they already have.
        loadingLayout.setPadding(resources.getDimensionPixelSize(R.dimen.chat_message_padding_hor),
                loadingLayout.getPaddingTop(),
                resources.getDimensionPixelSize(R.dimen.chat_message_padding_hor),
                loadingLayout.getPaddingBottom());
        notLoadedLayout.setPadding(resources.getDimensionPixelSize(R.dimen.chat_message_padding_hor),
                notLoadedLayout.getPaddingTop(),
                resources.getDimensionPixelSize(R.dimen.chat_message_padding_hor),
                notLoadedLayout.getPaddingBottom());
        loadedLayout.setPadding(resources.getDimensionPixelSize(R.dimen.chat_message_padding_hor),
                loadedLayout.getPaddingTop(),
                resources.getDimensionPixelSize(R.dimen.chat_message_padding_hor),
                loadedLayout.getPaddingBottom());
    }

    @Override
    public void bindMessage(AbstractMessageItem abstractMessageItem,
                            AbstractMessageViewHolder.IViewClickListener listener,
                            boolean cached) {

        // The base bind runs first, before the message fields are read below.
        super.bindMessage(abstractMessageItem, listener, cached);
        order = abstractMessageItem.getOrder();
        WZFile wzFile = null;

        // For a sent message the text holds the remote URL; fileUploaded stores it there when an
        // upload finishes.
        String remoteUrl = message.getText();

        // The upload button is reset to enabled on every bind, because buttonClicked disables it
        // and a recycled holder could otherwise keep it disabled.
        if (!message.isSent()) {
            button.setText(R.string.file_upload);
            button.setEnabled(true);

            Log.v(TAG, "Check status of not uploaded " + message.getId());
            // No remote URL exists before upload, so the local URL is the lookup key.
            wzFile = messageInteractor.getUploadingFileStatus(message.getFile().getLocalUrl());

            // status 0: upload not started yet
            if (wzFile.getStatus() == 0) {
                // Binding starts the upload by itself, so a message whose upload has not begun
                // uploads as soon as it is bound.
                messageInteractor.uploadFile(abstractMessageItem.getMessage(), order.getId());
            }
        } else {
            wzFile = messageInteractor.getDownloadingOutgoingFileStatus(remoteUrl);
            Log.v(TAG, "Check status of uploaded " + message.getId() + ": " + remoteUrl);
        }
        // The interactor's status object replaces the message's file, and the event handlers
        // compare URLs against this object from now on.
        message.setFile(wzFile);

        updateFileStatus(wzFile);
    }

    @Override
    protected void showProcessedLayout(IFileInfo fileInfo) {
        super.showProcessedLayout(fileInfo);
        uploadingImageLayout.setVisibility(View.GONE);
        uploadingErrorLayout.setVisibility(View.GONE);
        // Sent and read by partner gives the read icon, sent but unread gives the send icon, and
        // unsent gives the error icon.
        final int iconRes = message.isSent() ?
                message.isReadByPartner() ? R.drawable.ic_message_read : R.drawable.ic_message_send  :
                R.drawable.ic_chat_error;
        ivLoadedStatus.setImageResource(iconRes);

    }

    @Override
    protected void showNotProcessedLayout(IFileInfo fileInfo) {
        // An unsent file swaps the base not-loaded layout for the upload error bubble with the
        // file name and a retry button, and re-enables both upload buttons. A sent file keeps the
        // base layout and hides both upload-only layouts.
        if(!message.isSent()) {
            super.showNotProcessedLayout(fileInfo);
            notLoadedLayout.setVisibility(View.GONE);
            uploadingImageLayout.setVisibility(View.GONE);
            uploadingErrorLayout.setVisibility(View.VISIBLE);
            uploadingErrorLayout.setBackgroundDrawable(new ChatBubbleDrawable(uploadingErrorLayout.getContext(),
                    R.color.chat_message_from_me_bg_not_processed, 1));
            tvUploadingError.setText(tvUploadingError.getResources().getString(R.string.file_error_uploading, fileInfo.getFileName()));
            ivUploadingErrorIcon.setImageResource(getDocumentIconRes());
            btnUpload.setEnabled(true);
            button.setEnabled(true);
        }
        else {
            super.showNotProcessedLayout(fileInfo);
            uploadingImageLayout.setVisibility(View.GONE);
            uploadingErrorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void showInProgressLayout(IFileInfo fileInfo) {
        // Upload-only layouts are hidden before the base shows its progress layout.
        uploadingImageLayout.setVisibility(View.GONE);
        uploadingErrorLayout.setVisibility(View.GONE);
        super.showInProgressLayout(fileInfo);
    }

    @OnClick(R.id.it_chat_message_file_btn_cancel)
    void cancelClicked() {
        Log.v(TAG, "Clicked cancel");

        // Disabled so that repeated taps cannot send the cancel request twice.
        btnCancel.setEnabled(false);

        // A sent file only has its download cancelled. Cancelling an unsent file also deletes the
        // message.
        if (message.isSent()) {
            messageInteractor.cancelDownloading(message.getFile());
        } else {
            messageInteractor.cancelUploading(message.getFile());
            messageInteractor.deleteMessage(message.getId());
        }
    }

    @Override
    protected int getErrorImageRes() {
        return R.drawable.ic_message_error;
    }

    @OnClick({R.id.it_chat_message_file_uploading_button, R.id.it_chat_message_file_uploading_error_retry})
    void buttonClicked() {
        // Both buttons route here, so both are disabled together.
        button.setEnabled(false);
        btnUpload.setEnabled(false);
        Log.v(TAG, "Clicked button");

        // status 3: upload in progress
        if (message.getFile().getStatus() == 3) {
            Log.v(TAG, "Cancel uploading");
            messageInteractor.cancelUploading(message.getFile());
            messageInteractor.deleteMessage(message.getId());
        } else {

            Log.v(TAG, "Start uploading");
            messageInteractor.uploadFile(message, order.getId());
        }
    }

    @OnClick(R.id.it_chat_message_file_not_loaded_layout)
    void downloadClicked() {
        // A tap on the not-loaded layout downloads a sent file and uploads an unsent one again.
        notLoadedLayout.setEnabled(false);

        if(message.isSent())
            messageInteractor.downloadFile(message.getChatId(), message.getFile());
        else
            messageInteractor.uploadFile(message, order.getId());  // not sent yet: retry uploading
    }

    /**
     * Looks first at whether the event's file has a remote URL. Without one, it matches only when
     * the message's local URL is non-null and equal. With one, it matches when the remote URLs are
     * equal; a null remote URL on the message simply fails the equals check.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fileInfoChanged(FileInfoChangedDataEvent event) {
        // no remote url yet: match by local url
        if(event.getFile().getRemoteUrl() == null)
        {
            if(message.getFile().getLocalUrl() != null && message.getFile().getLocalUrl().equals(event.getFile().getLocalUrl())) {
                message.setFile(event.getFile());
                updateFileStatus(message.getFile());
            }
        }
        else {
            if (event.getFile().getRemoteUrl().equals(message.getFile().getRemoteUrl())) {
                message.setFile(event.getFile());
                updateFileStatus(message.getFile());
            }
        }
    }

    /**
     * Matches by local URL only, because the message may not know the remote URL yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fileUploaded(FileUploadedDataEvent event) {
        WZFile wzFile = event.getFile();

        if(message.getFile().getLocalUrl() != null && message.getFile().getLocalUrl().equals(wzFile.getLocalUrl())) {
            message.setFile(wzFile);
            // Storing the remote URL as the text and marking the message sent makes the next
            // bindMessage take the sent branch and look up status by remote URL.
            message.setText(wzFile.getRemoteUrl());
            message.setSent(true);
            updateFileStatus(event.getFile());
            // Forces the processed layout after the status refresh, which sets the read or send
            // icon now that the message counts as sent.
            showProcessedLayout(wzFile);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fileUploadingError(FileUploadingErrorDataEvent event) {
        WZFile wzFile = event.getFile();

        if(message.getFile().getLocalUrl() != null && message.getFile().getLocalUrl().equals(wzFile.getLocalUrl())) {
            Log.v(TAG, "Got downloading error event: " + wzFile.getFileName());
            // only the first error is handled
            for (NetworkBaseError networkBaseError : event.getErrors()) {
                // transfer cancelled
                if (networkBaseError.getCode() == NetworkCancelledError.CODE)
                    uploadCancelled(wzFile);
                else
                    uploadFailed(wzFile);

                break;
            }
        }
    }

    /**
     * Identical to uploadCancelled apart from the log text: both store the event's file and
     * refresh the status.
     */
    private void uploadFailed(WZFile wzFile) {
        Log.v(TAG, "Upload failed: " + wzFile.getFileName());
        message.setFile(wzFile);
        updateFileStatus(wzFile);
    }

    private void uploadCancelled(WZFile wzFile) {
        Log.v(TAG, "Upload cancelled: " + wzFile.getFileName());
        message.setFile(wzFile);
        updateFileStatus(wzFile);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fileDownloaded(FileDownloadedDataEvent event) {
        // If this message's file has no remote URL, the comparison throws a NullPointerException
        // that is caught and printed. Unsent messages therefore ignore download events.
        try {
            if (message.getFile().getRemoteUrl().equals(event.getFile().getRemoteUrl())) {
                message.setFile(event.getFile());
                updateFileStatus(message.getFile());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fileDownloadingError(FileDownloadingErrorDataEvent event) {
        WZFile wzFile = event.getFile();

        // The file is replaced before the error loop. An empty error list therefore still swaps
        // the file but does not refresh the status.
        if (message.getFile().getRemoteUrl() != null && message.getFile().getRemoteUrl().equals(wzFile.getRemoteUrl())) {
            message.setFile(wzFile);

            Log.v(TAG, "Got downloading error event: " + wzFile.getFileName());
            // only the first error is handled
            for (NetworkBaseError networkBaseError : event.getErrors()) {
                // transfer cancelled
                if (networkBaseError.getCode() == NetworkCancelledError.CODE)
                    downloadCancelled(wzFile);
                else
                    downloadFailed(wzFile);

                break;
            }
        }
    }

    /**
     * Identical to downloadCancelled apart from the log text; it only refreshes the status with
     * the event's file.
     */
    private void downloadFailed(IFileInfo wzFile) {
        Log.v(TAG, "Download failed: " + wzFile.getFileName());
        updateFileStatus(wzFile);
    }

    private void downloadCancelled(IFileInfo wzFile) {
        Log.v(TAG, "Download cancelled: " + wzFile.getFileName());
        updateFileStatus(wzFile);
    }
}
