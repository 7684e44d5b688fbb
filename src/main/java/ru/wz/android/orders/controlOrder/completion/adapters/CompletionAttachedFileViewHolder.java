/*
 * Row view for a completion attachment. It shows the remove button while the file is idle or
 * processed and hides it while a transfer is in progress. It also makes sure the row's interactor
 * is a CompletionAttachedFileInteractor.
 */
package ru.wz.android.orders.controlOrder.completion.adapters;

import android.view.View;

import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.interfaces.IFileInfo;
import ru.wz.android.orders.abstactAttachedFilesAdapter.AbstractAttachedFileViewHolder;

public class CompletionAttachedFileViewHolder extends AbstractAttachedFileViewHolder {
    private static final String TAG = CompletionAttachedFileViewHolder.class.getSimpleName();

    public CompletionAttachedFileViewHolder(View v, OrderPublic orderPublic) {
        super(v, orderPublic);
        // The remove button starts visible, matching the idle state.
        btnRemove.setVisibility(View.VISIBLE);
    }

    @Override
    protected void createInteractor() {
        // An existing interactor of the right class is kept; a null one or one of another class is
        // replaced, so uploads take the completion path.
        if (attachedFileInteractor == null || !CompletionAttachedFileInteractor.class.isInstance(attachedFileInteractor)) {
            attachedFileInteractor = new CompletionAttachedFileInteractor();
        }
    }

    @Override
    protected void showInProgressLayout(IFileInfo fileInfo) {
        super.showInProgressLayout(fileInfo);
        // Set after the base layout has run, so this visibility is the one that stays while the
        // transfer is in progress.
        btnRemove.setVisibility(View.GONE);
    }

    @Override
    protected void showNotProcessedLayout(IFileInfo fileInfo) {
        super.showNotProcessedLayout(fileInfo);
        btnRemove.setVisibility(View.VISIBLE);
    }

    @Override
    protected void showProcessedLayout(IFileInfo fileInfo) {
        super.showProcessedLayout(fileInfo);
        btnRemove.setVisibility(View.VISIBLE);
    }

}
