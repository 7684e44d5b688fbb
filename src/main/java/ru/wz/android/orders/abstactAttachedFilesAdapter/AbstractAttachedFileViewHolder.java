/*
 * Abstract list row for an attached file that shows transfer progress and a button to start, retry
 * or cancel the transfer. Binding decides the direction: a file with no remote URL is looked up by
 * local path as an upload and started if untouched, otherwise it is looked up by remote URL as a
 * download. updateFileStatus maps the current status to a layout, and the event handlers swap in
 * the file carried by matching events and redraw. Subclasses must set the shared interactor in
 * createInteractor; holders register through EBusUtil on bind and unregister on recycle.
 */
package ru.wz.android.orders.abstactAttachedFilesAdapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.R;
import ru.wz.android.events.FileDownloadedDataEvent;
import ru.wz.android.events.FileDownloadingErrorDataEvent;
import ru.wz.android.events.FileInfoChangedDataEvent;
import ru.wz.android.events.FileUploadedDataEvent;
import ru.wz.android.events.FileUploadingErrorDataEvent;
import ru.wz.android.models.File;
import ru.wz.android.models.interfaces.IFileContainer;
import ru.wz.android.models.interfaces.IFileInfo;
import ru.wz.android.network.WZResultCode;
import ru.wz.android.network.spitter.NetworkBaseError;
import ru.wz.android.network.spitter.NetworkCancelledError;
import ru.wz.android.orders.abstactAttachedFilesAdapter.interfaces.IAttachedFileInteractor;
import ru.wz.android.utils.EBusUtil;
import ru.wz.android.utils.FileUtils;
import ru.wz.android.utils.ImageLoad;

public abstract class AbstractAttachedFileViewHolder extends RecyclerView.ViewHolder {

    /**
     * Static, so it is shared by every holder of every subclass, and the latest createInteractor
     * call decides which interactor all of them use.
     */
    protected static IAttachedFileInteractor attachedFileInteractor;
    private String TAG = AbstractAttachedFileViewHolder.class.getSimpleName();

    /**
     * Set on each bind and cleared in onViewRecycled.
     */
    protected AbstractAttachedFilesAdapter.IFileSelectedListener fileSelectedListener;
    @BindView(R.id.it_attached_file_name)
    TextView tvName;
    @BindView(R.id.it_attached_file_loading_size)
    TextView tvLoadingSize;
    @BindView(R.id.it_attached_file_size)
    TextView tvSize;
    @BindView(R.id.it_attached_file_icon)
    ImageView ivIcon;
    @BindView(R.id.it_attached_file_progress)
    ProgressBar progressBar;
    @BindView(R.id.it_attached_file_button)
    protected Button button;
    @BindView(R.id.it_attached_file_remove)
    protected View btnRemove;

    /**
     * fileContainer stays fixed for the holder's life, while fileInfo is replaced by the
     * interactor lookup on each bind and by each matching event.
     */
    protected IFileContainer fileContainer;
    protected File fileInfo;

    public AbstractAttachedFileViewHolder(View itemView, IFileContainer fileContainer) {
        super(itemView);
        TAG += Integer.toHexString(hashCode()); // add instance id to tag
        // Views have to be bound before the progress bar is configured below.
        ButterKnife.bind(this, itemView);
        // Runs before the container is stored, so fileContainer is still null inside
        // createInteractor.
        createInteractor();
        this.fileContainer = fileContainer;
        // Progress is set as a percentage from 0 to 100 in showInProgressLayout.
        progressBar.setMax(100);
    }

    /**
     * Must assign attachedFileInteractor, because bindFileInfo dereferences it without a check.
     */
    protected abstract void createInteractor();

    public void bindFileInfo(File fileInfo, AbstractAttachedFilesAdapter.IFileSelectedListener fileSelectedListener) {
        this.fileSelectedListener = fileSelectedListener;
        // Subscribes before the lookup and before any upload is started, so events posted for that
        // upload are already routed to this holder.
        subscribeToEventBus();

        // An empty remote URL means the file exists only locally: it is tracked by local path as
        // an upload and started only while its status is STATUS_NOT_PROCESSED.
        if (TextUtils.isEmpty(fileInfo.getRemoteUrl())) {
            this.fileInfo = attachedFileInteractor.getUploadingFileStatus(fileInfo.getLocalUrl());
            if (this.fileInfo.getStatus() == IFileInfo.STATUS_NOT_PROCESSED) {
                // The argument passed here is the list item, not the status object returned by the
                // lookup.
                attachedFileInteractor.uploadFile(fileInfo, fileContainer);
            }
        } else {
            this.fileInfo = attachedFileInteractor.getDownloadingFileStatus(fileInfo.getRemoteUrl(), fileContainer);
        }
        // Name and icon come from the list item, while the layout is driven by the looked-up
        // status now held in this.fileInfo.
        tvName.setText(fileInfo.getFileName());
        updateIcon(fileInfo);
        updateFileStatus();
    }

    protected void updateFileStatus() {
        Log.v(TAG, "Update file status: " + this.fileInfo.getFileName() + " - " + this.fileInfo.getLocalUrl() + " - " + this.fileInfo.getRemoteUrl() + " - " + this.fileInfo.getStatus());
        // STATUS_ERROR reuses the not-processed layout so the upload or download button is offered
        // again, then adds the error details on top.
        switch (fileInfo.getStatus()) {
            case IFileInfo.STATUS_IN_PROGRESS: // in progress
                showInProgressLayout(fileInfo);
                break;
            case IFileInfo.STATUS_PROCESSED: // processed
                showProcessedLayout(fileInfo);
                break;
            case IFileInfo.STATUS_NOT_PROCESSED: // not processed
                showNotProcessedLayout(fileInfo);
                break;
            case IFileInfo.STATUS_ERROR: // error
                showNotProcessedLayout(fileInfo);
                showErrorInfo(fileInfo);
                break;
            // Any other status value fails fast with an AssertionError rather than leaving the row
            // in its previous state.
            default: throw new AssertionError("Unhandled file status change: " + fileInfo.getFileName() + " => " + fileInfo.getStatus());
        }
    }

    @OnClick(R.id.it_attached_file_button)
    protected void buttonClicked() {
        // Disabled at once to block repeat taps; it is enabled again when a status change redraws
        // the in-progress, not-processed or error layout.
        button.setEnabled(false);
        // The action is chosen from the button's current label, which the show*Layout methods set:
        // cancel during a transfer, upload when there is no remote URL, and download otherwise.
        if (button.getText().equals(itemView.getResources().getString(R.string.file_cancel))) {
            // The remote URL tells the two transfer kinds apart, by the same rule as bindFileInfo.
            if (TextUtils.isEmpty(fileInfo.getRemoteUrl())) {
                attachedFileInteractor.cancelUploading(fileInfo);
            } else {
                attachedFileInteractor.cancelDownloading(fileInfo);
            }
        } else if (button.getText().equals(itemView.getResources().getString(R.string.file_upload))) {
            attachedFileInteractor.uploadFile(fileInfo, fileContainer);
        } else {
            attachedFileInteractor.downloadFile(fileInfo, fileContainer);
        }
    }

    @OnClick(R.id.it_attached_file_root)
    public void onFileClicked() {
        Log.v(TAG, "File clicked: " + fileInfo.getFileName());
        // only processed files can be opened
        if (fileSelectedListener != null && fileInfo.getStatus() == IFileInfo.STATUS_PROCESSED) {
            fileSelectedListener.onFileClicked(fileInfo);
        }
    }

    @OnClick(R.id.it_attached_file_remove)
    void removeClicked() {
        Log.v(TAG, "Remove clicked on file: " + fileInfo.getFileName());
        // What removal means is up to the listener; this holder does not change its own state
        // here.
        fileSelectedListener.onFileRemoveClicked(fileInfo);
    }

    /**
     * The adapter also calls this when the view detaches from the window; the next bind subscribes
     * again and sets a new listener.
     */
    public void onViewRecycled() {
        unSubscribeFromEventBus();
        fileSelectedListener = null;
    }

    private void subscribeToEventBus() {
        EBusUtil.register(this);
    }

    private void unSubscribeFromEventBus() {
        EBusUtil.unregister(this);
    }

    protected void showInProgressLayout(IFileInfo fileInfo) {
        button.setEnabled(true);
        button.setVisibility(View.VISIBLE);
        button.setText(R.string.file_cancel);
        progressBar.setVisibility(View.VISIBLE);
        tvSize.setVisibility(View.GONE);
        tvLoadingSize.setVisibility(View.VISIBLE);
        tvLoadingSize.setText(FileUtils.buildLoadingText(tvLoadingSize.getResources(), fileInfo.getLoaded(), fileInfo.getSize()));
        try {
            // The loaded count is multiplied by a long before dividing, e.g. 512000 of 2048000
            // bytes gives 25. With integer sizes, a size of 0 makes the division throw, the catch
            // absorbs it, and the bar keeps its previous value.
            progressBar.setProgress((int) (fileInfo.getLoaded() * 100L / fileInfo.getSize()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void showProcessedLayout(IFileInfo fileInfo) {
        button.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        tvLoadingSize.setVisibility(View.GONE);
        tvSize.setVisibility(View.VISIBLE);
        // The icon is redrawn here because updateIcon prefers the local path, which the finished
        // file may now carry.
        tvSize.setText(FileUtils.buildLoadedText(tvSize.getResources(), fileInfo.getSize()));
        updateIcon(fileInfo);
    }

    protected void showNotProcessedLayout(IFileInfo fileInfo) {
        button.setEnabled(true);
        button.setVisibility(View.VISIBLE);
        // Same local-versus-remote rule as the button handler: with no remote URL the retry action
        // is an upload.
        if (TextUtils.isEmpty(fileInfo.getRemoteUrl())) {
            button.setText(itemView.getResources().getString(R.string.file_upload));
        } else {
            button.setText(itemView.getResources().getString(R.string.file_download));
        }

        progressBar.setVisibility(View.GONE);
        tvLoadingSize.setVisibility(View.GONE);
        // A size of 0 or less hides the size line instead of showing an empty size.
        if (fileInfo.getSize() > 0) {
            tvSize.setVisibility(View.VISIBLE);
            tvSize.setText(FileUtils.buildLoadedText(tvSize.getResources(), fileInfo.getSize()));
        } else {
            tvSize.setVisibility(View.GONE);
        }
    }

    private void showErrorInfo(IFileInfo fileInfo) {
        button.setEnabled(true);
        // Error details arrive in the payload as a list of network errors. Only the first one is
        // checked, and a too-large file replaces the shown name with a message.
        Object payLoad = fileInfo.getPayload();
        if (payLoad != null && payLoad instanceof ArrayList) {
            NetworkBaseError err = ((ArrayList<NetworkBaseError>) payLoad).get(0);
            // file too large
            if (err.getCode() == WZResultCode.FileLengthIsTooBig) {
                tvName.setText(R.string.chat_send_file_too_large);
            }
        }
    }

    private void updateIcon(IFileInfo fileInfo) {
        // Images use the local file first, then the preview, then a generic image icon; all other
        // files get the generic document icon.
        if (fileInfo.isImage()) {
            if (TextUtils.isEmpty(fileInfo.getLocalUrl())) {
                if (TextUtils.isEmpty(fileInfo.getPreview())) {
                    ivIcon.setImageResource(R.drawable.ic_doc_image_blue);
                } else {
                    ImageLoad.loadIcon(fileInfo.getPreview(), ivIcon);
                }
            } else {
                ImageLoad.loadIcon(fileInfo.getLocalUrl(), ivIcon);
            }
        } else {
            ivIcon.setImageResource(R.drawable.ic_doc_other_blue);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fileInfoChanged(FileInfoChangedDataEvent event) {
        // Change events are matched by local path; a match replaces the bound file and redraws the
        // row.
        if (fileInfo.getLocalUrl().equals(event.getFile().getLocalUrl())) {
            fileInfo = event.getFile();
            updateFileStatus();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fileUploaded(FileUploadedDataEvent event) {
        File receivedFile = event.getFile();
        // Matched by local path, because the bound file had no remote URL when its upload began.
        if (fileInfo.getLocalUrl().equals(receivedFile.getLocalUrl())) {
            Log.v(TAG, "File uploaded: " + receivedFile.getRemoteUrl() + ". For " + fileContainer.getClass().getSimpleName());
            fileInfo = receivedFile;
            updateFileStatus();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fileDownloaded(FileDownloadedDataEvent event) {
        File receivedFile = event.getFile();
        if (fileInfo.getLocalUrl().equals(receivedFile.getLocalUrl())) {
            Log.v(TAG, "File downloaded: " + receivedFile.getRemoteUrl());
            fileInfo = receivedFile;
            updateFileStatus();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fileUploadingError(FileUploadingErrorDataEvent event) {
        File receivedFile = event.getFile();
        if (fileInfo.getLocalUrl().equals(receivedFile.getLocalUrl())) {
            Log.v(TAG, "Got uploading error event: " + receivedFile.getFileName());
            // only the first error is considered
            for (NetworkBaseError error : event.getErrors()) {
                // Cancellation and a real failure both store the received file and redraw; they
                // differ only in logging and in uploadFailed being overridable.
                if (error.getCode() == NetworkCancelledError.CODE) {
                    uploadCancelled(receivedFile);
                } else {
                    uploadFailed(receivedFile);
                }
                break;
            }
        }
    }

    /**
     * Protected so subclasses can react to failures; an override should still assign fileInfo and
     * call updateFileStatus, or the row stops matching the file's state.
     */
    protected void uploadFailed(File file) {
        Log.v(TAG, "Upload failed: " + file.getFileName() + " " + file.getPayload());
        fileInfo = file;
        updateFileStatus();
    }

    private void uploadCancelled(File file) {
        Log.v(TAG, "Upload cancelled: " + file.getFileName());
        fileInfo = file;
        updateFileStatus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fileDownloadingError(FileDownloadingErrorDataEvent event) {
        File receivedFile = event.getFile();
        // Download errors are matched by remote URL, the same key the download lookup in
        // bindFileInfo used.
        if (fileInfo.getRemoteUrl().equals(receivedFile.getRemoteUrl())) {
            // Assigned before the loop, so the helpers below redraw from the received file even
            // though they only log their argument.
            fileInfo = receivedFile;
            Log.v(TAG, "Got downloading error event: " + receivedFile.getFileName());
            // only the first error is considered
            for (NetworkBaseError error : event.getErrors()) {
                if (error.getCode() == NetworkCancelledError.CODE) {
                    downloadCancelled(receivedFile);
                } else {
                    downloadFailed(receivedFile);
                }
                break;
            }
        }
    }

    private void downloadFailed(IFileInfo fileInfo) {
        Log.v(TAG, "Download failed: " + fileInfo.getFileName());
        updateFileStatus();
    }

    private void downloadCancelled(IFileInfo file) {
        Log.v(TAG, "Download cancelled: " + file.getFileName());
        updateFileStatus();
    }
}
