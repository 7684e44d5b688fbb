/*
 * Shows one of three layouts for a chat file message: not loaded or failed, loading with a
 * percentage bar, and loaded. updateFileStatus picks the layout from the file's status code. The
 * holder registers with the event bus on every bind and unregisters on recycle, so it can receive
 * file-change events through fileInfoChanged while it is on screen. Subclasses supply the
 * paddings, backgrounds, icons and error image, and they handle events that call back into
 * updateFileStatus. A tap on the loaded layout goes to the optional file listener.
 */
package ru.wz.android.chat.adapters.flexibleItems.fileMessages;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageViewHolder;
import ru.wz.android.events.FileInfoChangedDataEvent;
import ru.wz.android.models.interfaces.IFileInfo;
import ru.wz.android.utils.EBusUtil;
import ru.wz.android.utils.FileUtils;
import ru.wz.android.utils.extensions.byClass.LongKt;

public abstract class AbstractFileViewHolder extends AbstractMessageViewHolder {
    private static final String TAG = "AbstractFileViewHolder";

    @BindView(R.id.it_chat_message_file_not_loaded_icon)
    ImageView ivNotLoadedIcon;
    @BindView(R.id.it_chat_message_file_not_loaded_error)
    ImageView ivNotLoadedError;
    @BindView(R.id.it_chat_message_file_not_loaded_layout)
    View notLoadedLayout;
    @BindView(R.id.it_chat_message_file_not_loaded_name)
    TextView tvNotLoadedName;
    @BindView(R.id.it_chat_message_file_not_loaded_comment)
    TextView tvNotLoadedComment;
    @BindView(R.id.it_chat_message_file_not_loaded_time)
    TextView tvNotLoadedTime;

    @BindView(R.id.it_chat_message_file_loading_layout)
    View loadingLayout;
    @BindView(R.id.it_chat_message_file_loading_name)
    TextView tvLoadingName;
    @BindView(R.id.it_chat_message_file_loading_size)
    TextView tvLoadingSize;
    @BindView(R.id.it_chat_message_file_loading_icon)
    ImageView ivLoadingIcon;
    @BindView(R.id.it_chat_message_file_progress)
    ProgressBar progressBar;
    @BindView(R.id.it_chat_message_file_btn_cancel)
    Button btnCancel;

    @BindView(R.id.it_chat_message_file_loaded_layout)
    View loadedLayout;
    @BindView(R.id.it_chat_message_file_loaded_name)
    TextView tvLoadedName;
    @BindView(R.id.it_chat_message_file_loaded_time)
    TextView tvLoadedTime;
    @BindView(R.id.it_chat_message_file_loaded_status)
    ImageView ivLoadedStatus;
    @BindView(R.id.it_chat_message_file_loaded_icon)
    ImageView ivLoadedIcon;
    @BindView(R.id.it_chat_message_file_loaded_size)
    TextView tvLoadedSize;

    int errorImage;
    AbstractFileMessageItem.IFileMessageListener fileMessageListener;

    /**
     * The constructor calls the abstract setPaddings and getErrorImageRes, so subclass overrides
     * run before the subclass's own field initializers. Those overrides must not rely on such
     * fields.
     */
    public AbstractFileViewHolder(View itemView, AbstractFileMessageItem.IFileMessageListener fileMessageListener) {
        super(itemView);
        this.fileMessageListener = fileMessageListener;
        setPaddings(itemView.getResources());
        // The bar's maximum of 100 matches the percentage computed in showInProgressLayout.
        progressBar.setMax(100);
        errorImage = getErrorImageRes();
    }


    /**
     * Registration happens on every bind and is undone only in onViewRecycled, so the bus keeps a
     * reference to this holder until it is recycled.
     */
    @Override
    public void bindMessage(AbstractMessageItem abstractMessageItem, IViewClickListener listener, boolean markAsBound) {
        super.bindMessage(abstractMessageItem, listener, markAsBound);
        subscribeToEventBus();
    }

    protected abstract void setPaddings(Resources resources);

    /**
     * Subclasses receive file change events here while the holder is registered on the bus.
     */
    public abstract void fileInfoChanged(FileInfoChangedDataEvent event);


    /**
     * Status -1 or 0 shows the not-loaded layout, 3 shows the loading layout, and 2 shows the
     * loaded layout. Any other code, for example 1, throws an AssertionError.
     */
    protected void updateFileStatus(IFileInfo file) {
        switch (file.getStatus()) {
            // -1 — ошибка загрузки, 0 — файл не загружен
            case -1:
            case 0:
                showNotProcessedLayout(file);
                break;
            case 3:
                showInProgressLayout(file);
                break;
            case 2:
                showProcessedLayout(file);
                break;
            default:
                throw new AssertionError("Unhandled file status change: " + file.getFileName() + " => " + file.getStatus());
        }
    }

    /**
     * Only the loaded layout is wired to this click, so taps reach the listener only after the
     * file is loaded.
     */
    @OnClick(R.id.it_chat_message_file_loaded_layout)
    public void onFileClicked() {
        if (fileMessageListener != null)
            fileMessageListener.onFileClick(message.getFile());
    }

    @Override
    public void onViewRecycled() {
        // The holder unsubscribes before the base class cleanup runs, so no event arrives for a
        // recycled holder.
        unSubscribeFromEventBus();
        super.onViewRecycled();
    }

    private void subscribeToEventBus() {
        EBusUtil.register(this);
    }

    private void unSubscribeFromEventBus() {
        EBusUtil.unregister(this);
    }


    protected abstract Drawable getBackgroundDrawable(Context context);
    protected abstract Drawable getBackgroundDrawableInProgress(Context context);
    protected abstract int getErrorImageRes();
    protected abstract int getDocumentIconRes();

    /**
     * Each show method hides the other two layouts, so exactly one of the three is visible after
     * any call.
     */
    protected void showInProgressLayout(IFileInfo file) {
        loadingLayout.setVisibility(View.VISIBLE);
        loadedLayout.setVisibility(View.GONE);
        notLoadedLayout.setVisibility(View.GONE);
        tvLoadingName.setText(file.getFileName());
        ivLoadingIcon.setImageResource(getDocumentIconRes());
        tvLoadingSize.setText(FileUtils.buildLoadingText(tvLoadingSize.getResources(), file.getLoaded(), file.getSize()));
        // The 100L makes the multiplication use long values. For example, loaded 512 of size 2048
        // gives 512*100/2048 = 25. A size of 0 or less skips the division and shows 0.
        if (file.getSize() > 0)
            progressBar.setProgress((int) (file.getLoaded() * 100L / file.getSize()));
        else
            progressBar.setProgress(0);
        loadingLayout.setBackgroundDrawable(getBackgroundDrawableInProgress(loadingLayout.getContext()));
        btnCancel.setEnabled(true);
    }

    /**
     * Only the name, time, icon, size and background are set here. ivLoadedStatus is left as it
     * is.
     */
    protected void showProcessedLayout(IFileInfo file) {
        loadingLayout.setVisibility(View.GONE);
        loadedLayout.setVisibility(View.VISIBLE);
        notLoadedLayout.setVisibility(View.GONE);
        tvLoadedName.setText(file.getFileName());
        tvLoadedTime.setText(LongKt.chatMessageTimeFromMs(message.getDate()));
        ivLoadedIcon.setImageResource(getDocumentIconRes());
        tvLoadedSize.setText(FileUtils.buildLoadedText(tvLoadedSize.getResources(), file.getSize()));
        loadedLayout.setBackgroundDrawable(getBackgroundDrawable(loadedLayout.getContext()));

    }

    protected void showNotProcessedLayout(IFileInfo file) {
        notLoadedLayout.setEnabled(true);
        loadingLayout.setVisibility(View.GONE);
        loadedLayout.setVisibility(View.GONE);
        ivNotLoadedIcon.setImageResource(getDocumentIconRes());
        notLoadedLayout.setVisibility(View.VISIBLE);
        tvNotLoadedName.setText(file.getFileName());
        tvNotLoadedTime.setText(LongKt.chatMessageTimeFromMs(message.getDate()));
        notLoadedLayout.setBackgroundDrawable(getBackgroundDrawable(notLoadedLayout.getContext()));
        // The error image resource is assigned in both branches, so a status of -1 shows the
        // error image.
        if (file.getStatus() == -1) {
            ivNotLoadedError.setImageResource(errorImage);
            ivNotLoadedError.setVisibility(View.VISIBLE);
        } else {
            ivNotLoadedError.setImageResource(errorImage);
            ivNotLoadedError.setVisibility(View.GONE);
        }
    }
}
