/*
 * Renders a received file message and manages only its download. bindMessage reads the remote URL
 * from the message text, takes the download status from messageInteractor, stores it on the
 * message and passes it to updateFileStatus. A tap on the not-loaded layout starts the download,
 * and the cancel button stops it. Main-thread EventBus subscribers match file events by remote URL
 * alone, replace the message's file and refresh the status. Unlike the outgoing holder, it has no
 * upload path and keeps the delivery status icon hidden.
 */
package ru.wz.android.chat.adapters.flexibleItems.fileMessages;

import android.content.Context;
import android.content.res.Resources;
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

public class FileToMeViewHolder extends AbstractFileViewHolder {
    static final String TAG = FileToMeViewHolder.class.getSimpleName();

    public FileToMeViewHolder(View iv, AbstractFileMessageItem.IFileMessageListener listener) {
        super(iv, listener);
        // Hides the delivery status icon, which the outgoing holder shows.
        ivLoadedStatus.setVisibility(View.GONE);
        progressBar.setProgressDrawable(progressBar.getResources().getDrawable(R.drawable.progress_chat_file_drawable));
    }

    @Override
    protected int getDocumentIconRes() {
        return message.getFile().isImage() ?
                R.drawable.ic_doc_image_blue :
                R.drawable.ic_doc_other_blue;
    }

    @Override
    protected Drawable getBackgroundDrawable(Context context) {
        return new ChatBubbleDrawable(context, R.color.chat_message_to_me_bg, 0);
    }

    @Override
    protected Drawable getBackgroundDrawableInProgress(Context context) {
        // Same colour as getBackgroundDrawable, so an incoming bubble keeps its shade during a
        // download.
        return new ChatBubbleDrawable(context, R.color.chat_message_to_me_bg, 0);
    }

    @Override
    protected void setPaddings(Resources resources) {
        // Each layout gets caption padding on the left. The right padding is 0 for loading, the
        // time padding for not-loaded and the standard horizontal padding for loaded.
        loadingLayout.setPadding(resources.getDimensionPixelSize(R.dimen.chat_message_caption_padding),
                loadingLayout.getPaddingTop(),
                0,
                loadingLayout.getPaddingBottom());
        notLoadedLayout.setPadding(resources.getDimensionPixelSize(R.dimen.chat_message_caption_padding),
                notLoadedLayout.getPaddingTop(),
                resources.getDimensionPixelSize(R.dimen.chat_message_time_padding_hor),
                notLoadedLayout.getPaddingBottom());
        loadedLayout.setPadding(resources.getDimensionPixelSize(R.dimen.chat_message_caption_padding),
                loadedLayout.getPaddingTop(),
                resources.getDimensionPixelSize(R.dimen.chat_message_padding_hor),
                loadedLayout.getPaddingBottom());
    }

    @Override
    protected int getHeaderPaddingRes() {
        // Incoming messages use their own header padding dimension.
        return R.dimen.chat_message_header_padding_incoming;
    }

    @Override
    public void bindMessage(AbstractMessageItem abstractMessageItem,
                            AbstractMessageViewHolder.IViewClickListener listener,
                            boolean cached)
    {

        super.bindMessage(abstractMessageItem, listener, cached);

        // The message text holds the file's remote URL, which is the key for the download status.
        String remoteUrl = message.getText();
        WZFile wzFile = messageInteractor.getDownloadingFileStatus(remoteUrl);
        message.setFile(wzFile);
        updateFileStatus(wzFile);
    }

    @OnClick(R.id.it_chat_message_file_btn_cancel)
    void cancelClicked() {
        // Disabled so that repeated taps cannot issue the cancel twice; only the download can be
        // cancelled here.
        btnCancel.setEnabled(false);
        messageInteractor.cancelDownloading(message.getFile());
    }

    @Override
    protected int getErrorImageRes() {
        return R.drawable.ic_message_error_dark;
    }

    @OnClick(R.id.it_chat_message_file_not_loaded_layout)
    void downloadClicked() {
        // Disabled on tap so that the same download is not requested twice.
        notLoadedLayout.setEnabled(false);
        messageInteractor.downloadFile(message.getChatId(), message.getFile());
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fileInfoChanged(FileInfoChangedDataEvent event) {
        // Matches only when the remote URLs are equal, then the event's file replaces the
        // message's.
        if (message.getFile().getRemoteUrl().equals(event.getFile().getRemoteUrl())) {
            message.setFile(event.getFile());
            updateFileStatus(message.getFile());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fileDownloaded(FileDownloadedDataEvent event) {

        if(message.getFile().getRemoteUrl().equals(event.getFile().getRemoteUrl())) {
            message.setFile(event.getFile());
            updateFileStatus(message.getFile());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fileDownloadingError(FileDownloadingErrorDataEvent event) {
        WZFile wzFile = event.getFile();

        // The file is replaced before the loop. Only the first error decides between cancelled and
        // failed, and an empty list swaps the file without refreshing the status.
        if (message.getFile().getRemoteUrl().equals(wzFile.getRemoteUrl())) {
            message.setFile(wzFile);

            // only the first error is handled
            for (NetworkBaseError networkBaseError : event.getErrors()) {
                // transfer cancelled
                if(networkBaseError.getCode() == NetworkCancelledError.CODE)
                    downloadCancelled(wzFile);
                else
                    downloadFailed(wzFile);

                break;
            }
        }
    }

    /**
     * Same as downloadCancelled apart from the log text: both only refresh the status.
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
