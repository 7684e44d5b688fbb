/*
 * Tells DiffUtil how two snapshots of attached files differ, so the list animates changes and
 * rebinds only the rows that changed. Both lists are read by position, so they must stay unchanged
 * while the diff runs.
 */
package ru.wz.android.orders.abstactAttachedFilesAdapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

import ru.wz.android.models.File;

/**
 * Files are matched by local or remote URL; a row is rebound when its status or loaded size changes.
 */
public class AttachedFilesDiffCallback extends DiffUtil.Callback {

    private final List<File> oldFiles;
    private final List<File> newFiles;

    public AttachedFilesDiffCallback(List<File> oldFiles, List<File> newFiles) {
        this.oldFiles = oldFiles;
        this.newFiles = newFiles;
    }

    @Override
    public int getOldListSize() {
        return oldFiles.size();
    }

    @Override
    public int getNewListSize() {
        return newFiles.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        File oldFile = oldFiles.get(oldItemPosition);
        File newFile = newFiles.get(newItemPosition);
        // Both URLs must match, and null matches null. So a file whose local URL gains a remote
        // URL counts as a different item: it is removed and inserted rather than rebound.
        return Objects.equals(oldFile.getLocalUrl(), newFile.getLocalUrl())
                && Objects.equals(oldFile.getRemoteUrl(), newFile.getRemoteUrl());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        File oldFile = oldFiles.get(oldItemPosition);
        File newFile = newFiles.get(newItemPosition);
        return oldFile.getStatus() == newFile.getStatus() && oldFile.getLoaded() == newFile.getLoaded();
    }
}
