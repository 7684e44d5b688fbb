/*
 * RecyclerView adapter over a private copy of a file list; subclasses choose the holder type for
 * each inflated item_attached_file row. Each bind hands the file and the shared selection listener
 * to the holder. Holders are released when they are recycled or detached. updateList swaps in a
 * new list through DiffUtil, so only changed rows are redrawn. A lifecycle binder is tied to the
 * RecyclerView attaching and detaching.
 */
package ru.wz.android.orders.abstactAttachedFilesAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.wz.android.R;
import ru.wz.android.models.File;
import ru.wz.android.models.interfaces.IFileContainer;
import ru.wz.android.utils.RecyclerAdapterUtil;

public abstract class AbstractAttachedFilesAdapter<F extends IFileContainer> extends RecyclerView.Adapter<AbstractAttachedFileViewHolder> {
    private static final String TAG = AbstractAttachedFilesAdapter.class.getSimpleName();
    private F fileContainer;
    private List<File> files;
    private IFileSelectedListener fileSelectedListener;
    private RecyclerAdapterUtil.RecyclerViewLifecycleBinder binder = new RecyclerAdapterUtil.RecyclerViewLifecycleBinder();


    public AbstractAttachedFilesAdapter(List<File> files, IFileSelectedListener fileSelectedListener, F fileContainer) {
        // Copied so that later changes to the caller's list do not reach the adapter; updateList
        // changes this copy in place.
        this.files = new ArrayList<>(files);
        this.fileSelectedListener = fileSelectedListener;
        this.fileContainer = fileContainer;
    }

    protected abstract AbstractAttachedFileViewHolder createViewHolder(View view, F fileContainer);

    @NonNull
    @Override
    public AbstractAttachedFileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the layout params of the item root.
        return createViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attached_file, parent, false), fileContainer);
    }

    @Override
    public void onBindViewHolder(@NonNull AbstractAttachedFileViewHolder holder, int position) {
        File fileInfo = files.get(position);
        holder.bindFileInfo(fileInfo, fileSelectedListener);

    }

    @Override
    public void onViewRecycled(@NonNull AbstractAttachedFileViewHolder holder) {
        holder.onViewRecycled();
        super.onViewRecycled(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull AbstractAttachedFileViewHolder holder) {
        // Detached holders also drop their subscription and listener, so a row scrolled off but
        // not yet recycled stops reacting to transfer events until it is bound again.
        holder.onViewRecycled();
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        binder.bind(recyclerView);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        binder.unbind(recyclerView);
    }

    @Override
    public int getItemCount() {
        return files != null ? files.size() : 0;
    }

    public void updateList(List<File> newFiles) {
        // A new list with the same items as the current one is ignored.
        if (newFiles.equals(files)) return;

        // The diff has to be computed against the old contents before they are cleared. For
        // example, three files growing to four with one appended is dispatched as a single insert.
        final AttachedFilesDiffCallback diffCallback = new AttachedFilesDiffCallback(files, newFiles);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        files.clear();
        files.addAll(newFiles);
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Receives taps from holders: onFileClicked only for processed files, and onFileRemoveClicked
     * for the remove control.
     */
    public interface IFileSelectedListener {
        void onFileClicked(File fileInfo);

        void onFileRemoveClicked(File fileInfo);
    }
}
