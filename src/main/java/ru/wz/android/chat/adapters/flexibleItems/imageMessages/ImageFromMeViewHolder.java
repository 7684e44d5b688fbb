/*
 * Shows an image or file message sent by the current user and keeps it in step with its upload,
 * and later with any download of the same file. bindMessage looks up the file's current state
 * through messageInteractor and stores it on the message. For an unsent message at status 0 it
 * also starts an upload, and for a sent image with a remote URL at status 0 or -1 it starts a
 * download. It then passes the state to updateFileStatus, and the show*Layout overrides set the
 * download icon, upload text, preview and sent/read tick. Main-thread event bus handlers replace
 * the message's file when an event matches it and refresh the view; a successful upload also marks
 * the message as sent.
 */
package ru.wz.android.chat.adapters.flexibleItems.imageMessages;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageViewHolder;
import ru.wz.android.chat.adapters.flexibleItems.views.ChatBubbleDrawable;
import ru.wz.android.chat.events.ImageMessageGladeLoadedEvent;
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
import ru.wz.android.utils.EBusUtil;
import ru.wz.android.utils.FileUtils;

public class ImageFromMeViewHolder extends AbstractImageViewHolder {
    static final String TAG = ImageFromMeViewHolder.class.getSimpleName();
    /**
     * Holds the sent or read tick; it is hidden while a transfer is in progress and when the
     * message is in error.
     */
    @BindView(R.id.it_chat_message_file_loaded_image_status)
    ImageView ivLoadedStatus;

    /**
     * Set on each bindMessage; its id goes with every upload request, so downloadClicked on an
     * unsent message depends on a bind having run first.
     */
    OrderPublic order;

    /**
     * Set when the upload progress layout is shown, so that the next processed layout posts
     * ImageMessageGladeLoadedEvent once more and then clears the flag.
     */
    private boolean isScrollNeeded = false;

    public ImageFromMeViewHolder(View itemView, AbstractImageMessageItem.IImageMessageListener fileMessageListener) {
        super(itemView,fileMessageListener);
    }

    @Override
    protected int getDocumentIconRes()
    {
        // Any file that is not an image gets the generic document icon.
        if (message.getFile().isImage()) {
            return R.drawable.ic_doc_image_blue;
        } else {
            return R.drawable.ic_doc_other_blue;
        }
    }

    @Override
    protected Drawable getBackgroundDrawable(Context context) {
        // Outgoing bubbles use the from-me colour, and a separate in-progress colour while a
        // transfer runs.
        return new ChatBubbleDrawable(context, R.color.chat_message_from_me_bg, 1);

    }
    @Override
    protected Drawable getBackgroundDrawableInProgress(Context context) {
        return new ChatBubbleDrawable(context, R.color.chat_message_from_me_bg_in_progress, 1);
    }



    @Override
    public void bindMessage(AbstractMessageItem item, AbstractMessageViewHolder.IViewClickListener fileMessageClickListener, boolean isGroupChat) {
        super.bindMessage(item, fileMessageClickListener,isGroupChat);
        // Upload status
        order = item.getOrder();
        WZFile fileNew;

        // For a sent message the text is the key used to look up download status; fileUploaded
        // replaces it with the remote URL.
        String fileName = message.getText();
        if (!message.isSent()) { //Message not sent
            cancelDownloading.setText(R.string.file_upload);
            Log.v(TAG, "Check status of not uploaded " + message.getId());
            // An unsent file has no remote URL yet, so it is tracked by its local path.
            fileNew = messageInteractor.getUploadingFileStatus(message.getFile().getLocalUrl());
            // Start uploading if it has not started yet
            if (fileNew.getStatus() == 0) {
                messageInteractor.uploadFile(item.getMessage(), order.getId());
            }
        }
        else
        {
            fileNew = messageInteractor.getDownloadingOutgoingFileStatus(fileName);
            Log.v(TAG, "Check status of uploaded " + message.getId() + ": " + fileName);
        }

        // The looked-up state replaces the message's file before the view is refreshed, so later
        // event handlers compare against current URLs.
        message.setFile(fileNew);
        // After this refresh, a sent image with a remote URL at status 0 or -1 is fetched at once
        // through downloadClicked, which also disables the download icon.
        updateFileStatus(fileNew);
        // Additional check for downloaded images
        if (fileNew.isImage() && message.isSent() &&
                fileNew.getRemoteUrl() != null &&
                (fileNew.getStatus() == 0 ||
                        fileNew.getStatus() == -1))
            downloadClicked();
    }

    @Override
    protected void showProcessedLayout(IFileInfo imageInfo)
    {
        // The superclass layout runs first; then the upload overlay and download icon are hidden
        // and the full local image is loaded.
        super.showProcessedLayout(imageInfo);
        uploadingImageLayout.setVisibility(View.GONE);
        ivDownloadIcon.setVisibility(View.GONE);
        loadImage(message.getFile().getLocalUrl(),true, 1);
        // This runs only after an upload progress layout: the event is posted again with the
        // finished image, and the flag is reset so that a later processed layout does not repost
        // it.
        if(isScrollNeeded)
        {
            EBusUtil.post(new ImageMessageGladeLoadedEvent(message));
            isScrollNeeded = false;
        }
        showReadableIco();
    }

    /**
     * Shows the read icon if the partner has read the message and the sent icon otherwise; for an
     * unsent message the status view is left as it is.
     */
    private void showReadableIco()
    {
            if(message.isSent()) {
                int ico = R.drawable.ic_message_send;
                if (message.isReadByPartner()) {
                    ico = R.drawable.ic_message_read;
                }
                ivLoadedStatus.setVisibility(View.VISIBLE);
                ivLoadedStatus.setImageResource(ico);
            }
    }

    @Override
    protected void showNotProcessedLayout(IFileInfo imageInfo)
    {
        // The unsent branch shows the local file with its size and the upload action, and does not
        // call the superclass. The sent branch shows the preview with an enabled download icon and
        // then defers to the superclass.
        if(!message.isSent()) // waiting uploading
        {
            loadImage(imageInfo.getLocalUrl(), false, 1);
            progressBar.setVisibility(View.INVISIBLE);
            cancelDownloading.setText(R.string.file_upload);
            tvLoadedImageTime.setText(FileUtils.buildLoadedText(tvLoadedImageTime.getResources(), imageInfo.getSize()));
        }
        else { // from backend
            ivDownloadIcon.setVisibility(View.VISIBLE); //show download ic
            ivDownloadIcon.setEnabled(true);
            ivDownloadIcon.setImageResource(R.drawable.ic_download);
            uploadingImageLayout.setVisibility(View.GONE);
            loadImage(message.getPreviewUrl(), false, 1);
            super.showNotProcessedLayout(imageInfo);
        }
        // A message in error shows no tick.
        if(!message.isError()) {
            showReadableIco();
        }
        else
            ivLoadedStatus.setVisibility(View.GONE);
    }

    @Override
    protected void showInProgressLayout(IFileInfo imageInfo)
    {
        // For an upload, the text shows loaded against total size and the event is posted on each
        // progress layout. The tick is hidden in both directions.
        super.showInProgressLayout(imageInfo);
        if(!message.isSent()) { // show uploading
            ivDownloadIcon.setVisibility(View.GONE);
            cancelDownloading.setText(R.string.file_cancel);
            tvLoadedImageTime.setText(FileUtils.buildLoadingText(tvLoadedImageTime.getResources(),imageInfo.getLoaded(), imageInfo.getSize()));
            loadImage(imageInfo.getLocalUrl(), false, 1);
            isScrollNeeded = true;
            EBusUtil.post(new ImageMessageGladeLoadedEvent(message));
        }
        ivLoadedStatus.setVisibility(View.GONE);
    }

    @OnClick(R.id.it_chat_message_file_uploading_button)
    void cancelClicked()
    {
        Log.v(TAG, "Clicked cancel");
        // Disabled at once so that a second tap cannot send a second cancel. Cancelling an upload
        // also deletes the message.
        cancelDownloading.setEnabled(false); // block cancel button
        if (message.isSent()) { // cancel downloading
            messageInteractor.cancelDownloading(message.getFile());
        } else { // cancel uploading
            messageInteractor.cancelUploading(message.getFile());
            messageInteractor.deleteMessage(message.getId());
        }
    }

    @Override
    public void downloadClicked()
    {
        // Disabled so that a second tap cannot start a second transfer. An unsent message retries
        // its upload with the order id saved in bindMessage.
        ivDownloadIcon.setEnabled(false); // block download button
        if(message.isSent()) { // download
            messageInteractor.downloadFile(message.getChatId(), message.getFile());
        } else { // upload
            messageInteractor.uploadFile(message, order.getId());
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fileInfoChanged(FileInfoChangedDataEvent event) {
        // An event file without a remote URL is matched by local URL, otherwise by remote URL. For
        // example, an event with local path /sdcard/a.jpg and no remote URL updates only the
        // holder whose file has that path.
        if(event.getFile().getRemoteUrl() == null) {
            if(message.getFile().getLocalUrl() != null && message.getFile().getLocalUrl().equals(event.getFile().getLocalUrl())) {
                message.setFile(event.getFile());
                updateFileStatus(message.getFile());
            }
        }
        else if(event.getFile().getRemoteUrl().equals(message.getFile().getRemoteUrl())) {
            message.setFile(event.getFile());
            updateFileStatus(message.getFile());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fileUploaded(FileUploadedDataEvent event) {
        WZFile file = event.getFile();
        // On success the message takes the uploaded file, its text becomes the remote URL and it
        // is marked sent. A later bindMessage therefore takes the sent branch and looks up status
        // by that text.
        if (message.getFile().getLocalUrl() !=null && message.getFile().getLocalUrl().equals(file.getLocalUrl())) {
            message.setFile(file);
            message.setText(file.getRemoteUrl());
            message.setSent(true);
            updateFileStatus(message.getFile());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fileUploadingError(FileUploadingErrorDataEvent event) {
        WZFile file = event.getFile();
        if (message.getFile().getLocalUrl() !=null && message.getFile().getLocalUrl().equals(file.getLocalUrl())) {
            Log.v(TAG, "Got downloading error event: " + file.getFileName());
            // Only the first error is checked, to tell a user cancel from any other failure. With
            // an empty list nothing changes.
            for (NetworkBaseError error : event.getErrors()) {
                if (error.getCode() == NetworkCancelledError.CODE) { //Cancelled by user
                    uploadCancelled(file);
                } else {
                    uploadFailed(file);
                }
                break;
            }
        }
    }

    /**
     * uploadFailed and uploadCancelled differ only in the log line; updateFileStatus shows
     * whatever state the new file carries.
     */
    private void uploadFailed(WZFile info) {
        Log.v(TAG, "Upload failed: " + info.getFileName());
        message.setFile(info);
        updateFileStatus(info);
    }

    private void uploadCancelled(WZFile info) {
        Log.v(TAG, "Upload cancelled: " + info.getFileName());
        message.setFile(info);
        updateFileStatus(info);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fileDownloaded(FileDownloadedDataEvent event) {
        try {
            // Any exception here, such as one from a null remote URL on the bound file, is caught
            // and printed, so the event is skipped for this holder.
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
        WZFile file = event.getFile();
        // Unlike the upload error handler, this one replaces the file before the loop. With an
        // empty error list the message holds the new file but the view is not refreshed.
        if (message.getFile().getRemoteUrl()!=null && message.getFile().getRemoteUrl().equals(file.getRemoteUrl())) {
            message.setFile(file);
            Log.v(TAG, "Got downloading error event: " + file.getFileName());
            for (NetworkBaseError error : event.getErrors()) {
                if (error.getCode() == NetworkCancelledError.CODE) { //Cancelled by user
                    downloadCancelled(file);
                } else {
                    downloadFailed(file);
                }
                break;
            }
        }
    }

    /**
     * Both download error helpers only log and refresh, because the message already holds the
     * file.
     */
    private void downloadFailed(IFileInfo info) {
        Log.v(TAG, "Download failed: " + info.getFileName());
        updateFileStatus(info);
    }

    private void downloadCancelled(IFileInfo info) {
        Log.v(TAG, "Download cancelled: " + info.getFileName());
        updateFileStatus(info);
    }
    @Override
    protected int getErrorImageRes()
    {
        // ImageToMeViewHolder uses a dark variant of this error icon.
        return R.drawable.ic_message_error;
    }
}
