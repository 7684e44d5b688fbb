/*
 * Shows an image or file message received from the other party and drives its download.
 * bindMessage looks up the file by the message text, stores the result on the message, refreshes
 * the view through updateFileStatus, and starts a download for an image at status 0 or -1. The
 * layout overrides switch between the preview with a download icon and the full downloaded image.
 * Main-thread event bus handlers replace the bound file and refresh the view when an event's
 * remote URL equals the bound file's.
 */
package ru.wz.android.chat.adapters.flexibleItems.imageMessages;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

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
import ru.wz.android.models.WZFile;
import ru.wz.android.models.interfaces.IFileInfo;
import ru.wz.android.network.spitter.NetworkBaseError;
import ru.wz.android.network.spitter.NetworkCancelledError;

public class ImageToMeViewHolder extends AbstractImageViewHolder {

    static final String TAG = ImageToMeViewHolder.class.getSimpleName();

    public ImageToMeViewHolder(View view, AbstractImageMessageItem.IImageMessageListener fileMessageListener) {
        super(view, fileMessageListener);
    }

    @Override
    protected int getDocumentIconRes()
    {
        if (message.getFile().isImage()) {
            return R.drawable.ic_doc_image_blue;
        } else {
            return R.drawable.ic_doc_other_blue;
        }
    }

    @Override
    protected Drawable getBackgroundDrawable(Context context) {
        return new ChatBubbleDrawable(context, R.color.chat_message_to_me_bg, 0);
    }
    @Override
    protected Drawable getBackgroundDrawableInProgress(Context context) {
        // The in-progress bubble uses the same colour as the normal one.
        return new ChatBubbleDrawable(context, R.color.chat_message_to_me_bg, 0);
    }
    @Override
    public void bindMessage(AbstractMessageItem item, AbstractMessageViewHolder.IViewClickListener fileMessageClickListener, boolean isGroupChat) {
        super.bindMessage(item, fileMessageClickListener,isGroupChat);
        // The message text is the lookup key; this holder only downloads, so there is no upload
        // branch.
        WZFile fileNew = messageInteractor.getDownloadingFileStatus(message.getText());
        message.setFile(fileNew);
        updateFileStatus(fileNew);
        // Unlike the outgoing holder, this one makes no remote URL check before the automatic
        // download.
        if (fileNew.isImage() &&
                (fileNew.getStatus() == 0 ||
                        fileNew.getStatus() == -1))
            downloadClicked();
    }

    @Override
    protected int getHeaderPaddingRes() {
        return R.dimen.chat_message_header_padding_incoming;
    }

    @OnClick(R.id.it_chat_message_file_uploading_button)
    void cancelClicked()
    {
        // Disabling the button stops repeated cancel requests.
        cancelDownloading.setEnabled(false); // block cancel button
        messageInteractor.cancelDownloading(message.getFile());
    }

    @Override
    public void downloadClicked()
    {
        // Disabled so that a second tap cannot start a second download.
        ivDownloadIcon.setEnabled(false); // block download button
        messageInteractor.downloadFile(message.getChatId(), message.getFile());
    }

    @Override
    protected void showProcessedLayout(IFileInfo imageInfo)
    {
        // After the superclass layout, hides the download icon and overlay and loads the local
        // copy.
        super.showProcessedLayout(imageInfo);
        ivDownloadIcon.setVisibility(View.GONE);
        uploadingImageLayout.setVisibility(View.GONE);
        loadImage(message.getFile().getLocalUrl(), true, 0);
    }

    @Override
    protected void showNotProcessedLayout(IFileInfo imageInfo)
    {
        // The superclass runs first here; then the icon is shown and the remote preview loaded.
        super.showNotProcessedLayout(imageInfo);
        ivDownloadIcon.setVisibility(View.VISIBLE); //show download ic
        ivDownloadIcon.setImageResource(R.drawable.ic_download);
        uploadingImageLayout.setVisibility(View.GONE);
        loadImage(message.getPreviewUrl(), false, 0);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fileInfoChanged(FileInfoChangedDataEvent event) {
        // Matching is by remote URL only; this holder never compares local paths.
        if (message.getFile().getRemoteUrl().equals(event.getFile().getRemoteUrl())) {
            message.setFile(event.getFile());
            updateFileStatus(message.getFile());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fileDownloaded(FileDownloadedDataEvent event) {
        if (message.getFile().getRemoteUrl().equals(event.getFile().getRemoteUrl())) {
            message.setFile(event.getFile());
            updateFileStatus(message.getFile());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fileDownloadingError(FileDownloadingErrorDataEvent event) {
        WZFile file = event.getFile();
        if (message.getFile().getRemoteUrl().equals(file.getRemoteUrl())) {
            message.setFile(file);
            // Only the first error decides between cancelled and failed. The file is already
            // replaced, so with no errors the view is not refreshed.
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
     * The two download error helpers differ only in the log line.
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
        // ImageFromMeViewHolder uses the plain ic_message_error instead.
        return R.drawable.ic_message_error_dark;
    }
}
