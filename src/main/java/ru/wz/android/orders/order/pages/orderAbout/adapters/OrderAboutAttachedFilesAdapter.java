/*
 * Attached-files list for the order details page. The base adapter holds the files, the selection
 * listener and the order. This override makes its row holders OrderAboutAttachedFileViewHolder, so
 * rows handle downloads through OrderAboutAttachedFileInteractor.
 */
package ru.wz.android.orders.order.pages.orderAbout.adapters;

import android.view.View;

import java.util.List;

import ru.wz.android.models.File;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.orders.abstactAttachedFilesAdapter.AbstractAttachedFileViewHolder;
import ru.wz.android.orders.abstactAttachedFilesAdapter.AbstractAttachedFilesAdapter;

public class OrderAboutAttachedFilesAdapter extends AbstractAttachedFilesAdapter<OrderPublic> {

    public OrderAboutAttachedFilesAdapter(List<File> files, IFileSelectedListener fileSelectedListener, OrderPublic order) {
        super(files, fileSelectedListener, order);
    }

    @Override
    protected AbstractAttachedFileViewHolder createViewHolder(View view, OrderPublic order) {
        return new OrderAboutAttachedFileViewHolder(view, order);
    }
}
