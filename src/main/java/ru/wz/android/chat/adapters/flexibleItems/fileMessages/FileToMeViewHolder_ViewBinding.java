/*
 * Binds the incoming file holder's clicks after the base binding has run. It attaches debouncing
 * listeners on the cancel button and the not-loaded layout that forward to cancelClicked and
 * downloadClicked. unbind detaches both and clears them before the base unbind, and throws
 * IllegalStateException if called a second time.
 */
package ru.wz.android.chat.adapters.flexibleItems.fileMessages;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class FileToMeViewHolder_ViewBinding extends AbstractFileViewHolder_ViewBinding {
    private FileToMeViewHolder target;

    private View cancelButtonView;
    private View notLoadedLayoutView;

    public FileToMeViewHolder_ViewBinding(FileToMeViewHolder target, View source) {
        super(target, source);
        this.target = target;

        // Only the clicks are bound here; no field of the holder is assigned.
        View view = Utils.findRequiredView(source, R.id.it_chat_message_file_btn_cancel, "method 'cancelClicked'");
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        notLoadedLayoutView.setOnClickListener(null);
        notLoadedLayoutView = null;

        super.unbind();
    }
}
