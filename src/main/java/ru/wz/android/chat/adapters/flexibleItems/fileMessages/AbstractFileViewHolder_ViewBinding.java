/*
 * Connects AbstractFileViewHolder to its item view. The constructor looks up every required view
 * by id in the source view, casts it to the field's type and assigns it to the holder. It also
 * routes clicks on the loaded layout to onFileClicked through a debouncing listener. unbind
 * reverses this by clearing every field and removing the click listener before the base binding is
 * cleared.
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
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageViewHolder_ViewBinding;

public class AbstractFileViewHolder_ViewBinding extends AbstractMessageViewHolder_ViewBinding {
    /**
     * This is non-null while bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private AbstractFileViewHolder target;

    /**
     * A separate reference is kept so unbind can remove the click listener after the holder's
     * loadedLayout field is nulled.
     */
    private View loadedLayoutView;

    /**
     * The base binding runs first. Each required lookup fails if an id is missing from the source
     * view or has the wrong type, and the description string names the field in that error.
     */
    public AbstractFileViewHolder_ViewBinding(final AbstractFileViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.ivNotLoadedIcon = Utils.findRequiredViewAsType(source, R.id.it_chat_message_file_not_loaded_icon, "field 'ivNotLoadedIcon'", ImageView.class);
        target.ivNotLoadedError = Utils.findRequiredViewAsType(source, R.id.it_chat_message_file_not_loaded_error, "field 'ivNotLoadedError'", ImageView.class);
        target.notLoadedLayout = Utils.findRequiredView(source, R.id.it_chat_message_file_not_loaded_layout, "field 'notLoadedLayout'");
        target.tvNotLoadedName = Utils.findRequiredViewAsType(source, R.id.it_chat_message_file_not_loaded_name, "field 'tvNotLoadedName'", TextView.class);
        target.tvNotLoadedComment = Utils.findRequiredViewAsType(source, R.id.it_chat_message_file_not_loaded_comment, "field 'tvNotLoadedComment'", TextView.class);
        target.tvNotLoadedTime = Utils.findRequiredViewAsType(source, R.id.it_chat_message_file_not_loaded_time, "field 'tvNotLoadedTime'", TextView.class);
        target.loadingLayout = Utils.findRequiredView(source, R.id.it_chat_message_file_loading_layout, "field 'loadingLayout'");
        target.tvLoadingName = Utils.findRequiredViewAsType(source, R.id.it_chat_message_file_loading_name, "field 'tvLoadingName'", TextView.class);
        target.tvLoadingSize = Utils.findRequiredViewAsType(source, R.id.it_chat_message_file_loading_size, "field 'tvLoadingSize'", TextView.class);
        target.ivLoadingIcon = Utils.findRequiredViewAsType(source, R.id.it_chat_message_file_loading_icon, "field 'ivLoadingIcon'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.it_chat_message_file_progress, "field 'progressBar'", ProgressBar.class);
        // This view is both assigned to a field and made the click target, so its lookup
        // description names both the field and the method.
        View view = Utils.findRequiredView(source, R.id.it_chat_message_file_loaded_layout, "field 'loadedLayout' and method 'onFileClicked'");
        target.loadedLayout = view;
        loadedLayoutView = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so one tap calls
        // onFileClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFileClicked();
            }
        });
        target.tvLoadedName = Utils.findRequiredViewAsType(source, R.id.it_chat_message_file_loaded_name, "field 'tvLoadedName'", TextView.class);
        target.tvLoadedTime = Utils.findRequiredViewAsType(source, R.id.it_chat_message_file_loaded_time, "field 'tvLoadedTime'", TextView.class);
        target.ivLoadedStatus = Utils.findRequiredViewAsType(source, R.id.it_chat_message_file_loaded_status, "field 'ivLoadedStatus'", ImageView.class);
        target.ivLoadedIcon = Utils.findRequiredViewAsType(source, R.id.it_chat_message_file_loaded_icon, "field 'ivLoadedIcon'", ImageView.class);
        target.tvLoadedSize = Utils.findRequiredViewAsType(source, R.id.it_chat_message_file_loaded_size, "field 'tvLoadedSize'", TextView.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.it_chat_message_file_btn_cancel, "field 'btnCancel'", Button.class);
    }

    /**
     * A second call throws IllegalStateException because target is already null.
     */
    @Override
    public void unbind() {
        AbstractFileViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNotLoadedIcon = null;
        target.ivNotLoadedError = null;
        target.notLoadedLayout = null;
        target.tvNotLoadedName = null;
        target.tvNotLoadedComment = null;
        target.tvNotLoadedTime = null;
        target.loadingLayout = null;
        target.tvLoadingName = null;
        target.tvLoadingSize = null;
        target.ivLoadingIcon = null;
        target.progressBar = null;
        target.loadedLayout = null;
        target.tvLoadedName = null;
        target.tvLoadedTime = null;
        target.ivLoadedStatus = null;
        target.ivLoadedIcon = null;
        target.tvLoadedSize = null;
        target.btnCancel = null;

        // The listener is removed so the view no longer calls into the holder after unbinding.
        loadedLayoutView.setOnClickListener(null);
        loadedLayoutView = null;

        // The base binding is cleared last, after this class's fields.
        super.unbind();
    }
}
