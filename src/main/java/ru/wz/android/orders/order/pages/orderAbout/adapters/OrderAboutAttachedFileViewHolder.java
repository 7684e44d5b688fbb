/*
 * Attached-file row for the order details page; it differs from the base holder only in supplying
 * an OrderAboutAttachedFileInteractor.
 */
package ru.wz.android.orders.order.pages.orderAbout.adapters;

import android.view.View;

import ru.wz.android.models.OrderPublic;
import ru.wz.android.orders.abstactAttachedFilesAdapter.AbstractAttachedFileViewHolder;

public class OrderAboutAttachedFileViewHolder extends AbstractAttachedFileViewHolder {

    public OrderAboutAttachedFileViewHolder(View view, OrderPublic order) {
        super(view, order);
    }

    @Override
    protected void createInteractor() {
        // Keeps an existing interactor only when it is already of this type; a missing one, or one
        // of any other type, is replaced.
        if (attachedFileInteractor == null || !OrderAboutAttachedFileInteractor.class.isInstance(attachedFileInteractor)) {
            attachedFileInteractor = new OrderAboutAttachedFileInteractor();
        }
    }
}
