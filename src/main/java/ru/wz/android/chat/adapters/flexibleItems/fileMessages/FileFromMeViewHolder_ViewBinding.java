/*
 * Binds the outgoing file holder's extra views and clicks after the base binding has run. The
 * constructor looks up each view by id and assigns the holder's fields. It attaches debouncing
 * listeners that forward to buttonClicked, cancelClicked and downloadClicked, and keeps each
 * listened-to view so unbind can detach it. unbind works once: a second call throws
 * IllegalStateException, and the first clears fields and listeners before unbinding the base.
 */
package ru.wz.android.chat.adapters.flexibleItems.fileMessages;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class FileFromMeViewHolder_ViewBinding extends AbstractFileViewHolder_ViewBinding {
    private FileFromMeViewHolder target;

    private View uploadButtonView;
    private View retryButtonView;
    private View cancelButtonView;
    private View notLoadedLayoutView;

    public FileFromMeViewHolder_ViewBinding(final FileFromMeViewHolder target, View source) {
        super(target, source);
        this.target = target;

        // The required lookups throw if the id is missing from the item view or the view has the
        // wrong type, so the layout must contain every one of these ids.
        target.imageProgressBar = Utils.findRequiredViewAsType(source, R.id.it_chat_message_file_uploading_image_progress, "field 'imageProgressBar'", ProgressBar.class);
        // The upload button is both assigned to a field and wired to buttonClicked, and the view
        // is kept so unbind can remove its listener.
        View view = Utils.findRequiredView(source, R.id.it_chat_message_file_uploading_button, "field 'button' and method 'buttonClicked'");
        target.button = Utils.castView(view, R.id.it_chat_message_file_uploading_button, "field 'button'", Button.class);
        uploadButtonView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, which backs up the handlers' own
        // disabling of their views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClicked();
            }
        });
        target.uploadingImageLayout = Utils.findRequiredView(source, R.id.it_chat_message_file_uploading_image_layout, "field 'uploadingImageLayout'");
        target.uploadingErrorLayout = Utils.findRequiredView(source, R.id.it_chat_message_file_uploading_error_layout, "field 'uploadingErrorLayout'");
        target.tvUploadingError = Utils.findRequiredViewAsType(source, R.id.it_chat_message_file_uploading_error_text, "field 'tvUploadingError'", TextView.class);
        target.ivUploadingErrorIcon = Utils.findRequiredViewAsType(source, R.id.it_chat_message_file_uploading_error_icon, "field 'ivUploadingErrorIcon'", ImageView.class);
        // The retry button also forwards to buttonClicked, so upload and retry behave the same.
        view = Utils.findRequiredView(source, R.id.it_chat_message_file_uploading_error_retry, "field 'btnUpload' and method 'buttonClicked'");
        target.btnUpload = Utils.castView(view, R.id.it_chat_message_file_uploading_error_retry, "field 'btnUpload'", Button.class);
        retryButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClicked();
            }
        });
        // Only the click is bound for the cancel button and the not-loaded layout; no field is
        // assigned to either here.
        view = Utils.findRequiredView(source, R.id.it_chat_message_file_btn_cancel, "method 'cancelClicked'");
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.it_chat_message_file_not_loaded_layout, "method 'downloadClicked'");
        notLoadedLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Takes a local copy and nulls the field first, so a second unbind fails fast instead of
        // clearing a released holder.
        FileFromMeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageProgressBar = null;
        target.button = null;
        target.uploadingImageLayout = null;
        target.uploadingErrorLayout = null;
        target.tvUploadingError = null;
        target.ivUploadingErrorIcon = null;
        target.btnUpload = null;

        // Detaching the listeners stops the views from still calling into the holder after it is
        // released.
        uploadButtonView.setOnClickListener(null);
        uploadButtonView = null;
        retryButtonView.setOnClickListener(null);
        retryButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        notLoadedLayoutView.setOnClickListener(null);
        notLoadedLayoutView = null;

        // The base bindings are cleared last, after this class's own bindings.
        super.unbind();
    }
}
