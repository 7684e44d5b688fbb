/*
 * Binds the gallery view holder's image field: the constructor finds the required ImageView by id
 * in the item view and stores it on the holder, and unbind releases it.
 */
package ru.wz.android.filepicker;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class ImageGalleryRecyclerAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private ImageGalleryRecyclerAdapter.ImageViewHolder target;

  public ImageGalleryRecyclerAdapter$ImageViewHolder_ViewBinding(ImageGalleryRecyclerAdapter.ImageViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.view_image_picker_image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageGalleryRecyclerAdapter.ImageViewHolder target = this.target;
    // A second unbind call fails here because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
