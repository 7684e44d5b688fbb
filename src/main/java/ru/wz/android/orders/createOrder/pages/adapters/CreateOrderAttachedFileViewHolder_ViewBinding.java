/*
 * Binds the remove button of a CreateOrderAttachedFileViewHolder, on top of the bindings made by
 * AbstractAttachedFileViewHolder_ViewBinding. The constructor finds the required view by id and
 * routes its debounced clicks to removeClicked. unbind clears the target, the listener and the
 * view, then hands off to the superclass.
 */
package ru.wz.android.orders.createOrder.pages.adapters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.orders.abstactAttachedFilesAdapter.AbstractAttachedFileViewHolder_ViewBinding;

public class CreateOrderAttachedFileViewHolder_ViewBinding extends AbstractAttachedFileViewHolder_ViewBinding {
    private CreateOrderAttachedFileViewHolder target;

    private View removeView;

    public CreateOrderAttachedFileViewHolder_ViewBinding(final CreateOrderAttachedFileViewHolder target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Fails if the layout lacks this id; the string names the bound method in that failure
        // message.
        view = Utils.findRequiredView(source, R.id.it_attached_file_remove, "method 'removeClicked'");
        removeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.removeClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        removeView.setOnClickListener(null);
        removeView = null;

        super.unbind();
    }
}
