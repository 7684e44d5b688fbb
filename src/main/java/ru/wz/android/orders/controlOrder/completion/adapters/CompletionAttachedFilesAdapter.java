/*
 * Adapter listing the files attached to an order's completion, with a
 * CompletionAttachedFileViewHolder built for each row.
 */
package ru.wz.android.orders.controlOrder.completion.adapters;

import android.view.View;

import java.util.List;

import ru.wz.android.models.File;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.orders.abstactAttachedFilesAdapter.AbstractAttachedFileViewHolder;
import ru.wz.android.orders.abstactAttachedFilesAdapter.AbstractAttachedFilesAdapter;

public class CompletionAttachedFilesAdapter extends AbstractAttachedFilesAdapter<OrderPublic> {
    public CompletionAttachedFilesAdapter(List<File> files, OrderPublic orderPublic, IFileSelectedListener listener) {
        // The base constructor takes the listener before the order, the reverse of this
        // constructor's parameter order.
        super(files, listener, orderPublic);
    }

    @Override
    protected AbstractAttachedFileViewHolder createViewHolder(View v, OrderPublic orderPublic) {
        return new CompletionAttachedFileViewHolder(v, orderPublic);
    }
}
