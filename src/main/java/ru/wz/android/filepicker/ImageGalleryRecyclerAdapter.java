/*
 * Shows image thumbnails in a RecyclerView and reports taps on them. setData compares the old list
 * with the new one using ImageDataDiffCallback and sends only the changed positions to the
 * adapter. onBindViewHolder loads each image's Uri through Glide, with a placeholder shown as the
 * thumbnail. A tap passes that one Uri, resolved by FilePickerResolver, to the delegate set by
 * setItemClickDelegate. The list is stored by reference, not copied.
 */
package ru.wz.android.filepicker;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.Collections;
import java.util.List;

import ru.wz.android.R;
import ru.wz.android.utils.GlideApp;
import ru.wz.android.utils.GlideRequest;

public class ImageGalleryRecyclerAdapter extends RecyclerView.Adapter<ImageGalleryRecyclerAdapter.ImageViewHolder> {
    private List<ImageData> data;
    private ImageDataSelectedDelegate itemClickDelegate;

    public void setData(List<ImageData> list) {
        // The diff is computed before the field is swapped, so the callback still sees the old
        // list; a null old list counts as empty, so the first call reports every item as inserted.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ImageDataDiffCallback(this.data, list));
        // The new list must be in place before dispatching, because the adapter's notify callbacks
        // can rebind positions from it straight away.
        this.data = list;
        diffResult.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_image_picker, viewGroup, false);
        return new ImageViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder imageViewHolder, int i) {
        final ImageData imageData = this.data.get(i);

        // This request's drawable is shown as the thumbnail until the full image has loaded.
        GlideRequest<Drawable> thumbnailRequest = GlideApp.with(imageViewHolder.image.getContext())
                .load(R.drawable.ic_no_tasks);

        GlideApp.with(imageViewHolder.image.getContext())
                .load(imageData.getUri().toString().trim())
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(thumbnailRequest)
                .into(imageViewHolder.image);

        imageViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delegate is read when the tap happens, not when the row is bound, so a
                // delegate set later also applies to rows already on screen.
                itemClickDelegate.imageDataSelected(new FilePickerResolver().fromUriList(Collections.singletonList(imageData.getUri())));
            }
        });
    }

    @Override
    public int getItemCount() {
        if (data == null) return 0;
        return data.size();
    }

    public void setItemClickDelegate(ImageDataSelectedDelegate imageDataSelectedDelegate) {
        this.itemClickDelegate = imageDataSelectedDelegate;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_image_picker_image)
        ImageView image;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ImageDataDiffCallback extends DiffUtil.Callback {
        private final List<ImageData> oldList;
        private final List<ImageData> newList;

        public ImageDataDiffCallback(List<ImageData> oldImageDataList, List<ImageData> newImageDataList) {
            this.oldList = oldImageDataList;
            this.newList = newImageDataList;
        }

        @Override
        public int getOldListSize() {
            if (this.oldList == null) return 0;
            return this.oldList.size();
        }

        @Override
        public int getNewListSize() {
            if (this.newList == null) return 0;
            return this.newList.size();
        }

        @Override
        public boolean areItemsTheSame(int i, int i1) {
            // The identity and content checks both use ImageData.equals. Any difference that
            // equals detects therefore shows up as a removal plus an insertion, never as an
            // in-place change.
            return this.oldList.get(i).equals(newList.get(i1));
        }

        @Override
        public boolean areContentsTheSame(int i, int i1) {
            return this.oldList.get(i).equals(newList.get(i1));
        }
    }

}
