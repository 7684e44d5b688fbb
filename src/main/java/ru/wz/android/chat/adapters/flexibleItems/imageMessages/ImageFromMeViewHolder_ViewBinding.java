/*
 * Connects ImageFromMeViewHolder to its layout. The constructor lets the parent binding attach the
 * shared views, finds the required status ImageView, and routes taps on the uploading button to
 * cancelClicked through a debouncing listener. unbind undoes this and may run only once.
 */
package ru.wz.android.chat.adapters.flexibleItems.imageMessages;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class ImageFromMeViewHolder_ViewBinding extends AbstractImageViewHolder_ViewBinding
{
    private ImageFromMeViewHolder target;

    private View uploadingButton;

    public ImageFromMeViewHolder_ViewBinding(final ImageFromMeViewHolder target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView calls throw with the given description if the id is absent from the
        // layout.
        target.ivLoadedStatus = Utils.findRequiredViewAsType(source, R.id.it_chat_message_file_loaded_image_status, "field 'ivLoadedStatus'", ImageView.class);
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
        ImageFromMeViewHolder target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLoadedStatus = null;

        // The listener is removed before the parent unbinds, so the button no longer refers to the
        // holder.
        uploadingButton.setOnClickListener(null);
        uploadingButton = null;

        super.unbind();
    }

}
