/*
 * Connects ImageToMeViewHolder to its layout. After the parent binding runs, taps on the required
 * uploading button call cancelClicked through a debouncing listener, and unbind removes that
 * listener before the parent unbinds.
 */
package ru.wz.android.chat.adapters.flexibleItems.imageMessages;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class ImageToMeViewHolder_ViewBinding extends AbstractImageViewHolder_ViewBinding
{
    private ImageToMeViewHolder target;

    private View uploadingButton;

    public ImageToMeViewHolder_ViewBinding(final ImageToMeViewHolder target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.it_chat_message_file_uploading_button, "method 'cancelClicked'");
        uploadingButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        uploadingButton.setOnClickListener(null);
        uploadingButton = null;

        super.unbind();
    }

}
