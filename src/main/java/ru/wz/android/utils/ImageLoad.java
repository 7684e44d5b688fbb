/*
 * Loads images into ImageViews with Glide and swaps bitmaps in place. Avatar requests come in
 * String, File and Uri forms. Each form falls back to a placeholder for an empty url or a missing
 * file, and otherwise funnels into the Uri variant. That variant applies a circle crop, full disk
 * caching and the placeholder while loading. Icons and cropped images use the same pipeline
 * without the circle. fetchBitmap loads without a view and reports success or failure as a
 * BitmapReadyEvent through EBusUtil.
 */
package ru.wz.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.Random;

import ru.wz.android.R;

public class ImageLoad {
    private static final String TAG = ImageLoad.class.getName();

    /**
     * Default avatar drawable resource, used by the overloads that take no placeholder.
     */
    private static int placeholder = R.drawable.ic_avatar_worker_44;

    public static int getPlaceholder() {
        return placeholder;
    }

    /**
     * Cancels first in both branches, so a load still running for a recycled view cannot later
     * overwrite the new avatar or placeholder.
     */
    public static void updateRecycledAvatar(String url, ImageView imageView, int defaultPlaceholder) {
        if (url != null) {
            ImageLoad.cancelLoading(imageView);
            ImageLoad.loadAvatar(url, imageView);
        } else {
            ImageLoad.cancelLoading(imageView);
            imageView.setImageResource(defaultPlaceholder);
        }
    }

    /**
     * Passes the shared resource id, so the empty-url branch compares the view against that
     * resource.
     */
    public static void loadAvatar(String fileUrl, ImageView imageView) {
        loadAvatar(fileUrl, imageView, placeholder);
    }

    /**
     * Empty covers both null and "". In that case the given placeholder, possibly null, is shown
     * at once without starting Glide.
     */
    public static void loadAvatar(String fileUrl, ImageView imageView, Drawable placeholder) {
        if (TextUtils.isEmpty(fileUrl)) {
            imageView.setImageDrawable(placeholder);
        } else {
            loadAvatar(Uri.parse(fileUrl), imageView, placeholder);
        }
    }

    /**
     * For an empty url, the placeholder is set only when the view does not already appear to show
     * it. The current drawable is cast to BitmapDrawable, so any other drawable type throws
     * ClassCastException. A non-empty url shows placeholderId while loading.
     */
    public static void loadAvatar(String fileUrl, ImageView imageView, int placeholderId) {
        if (TextUtils.isEmpty(fileUrl)) {
            if (imageView.getDrawable() == null) {
                imageView.setImageResource(placeholderId);
            } else {
                // Decodes the placeholder resource only to compare it with the current bitmap, so
                // the view is reset only when it looks different.
                if (!isBitmapEquals(((BitmapDrawable) imageView.getDrawable()).getBitmap(), BitmapFactory.decodeResource(imageView.getResources(), placeholderId))) {
                    imageView.setImageResource(placeholderId);
                }
            }
        } else {
            loadAvatar(Uri.parse(fileUrl), imageView, imageView.getResources().getDrawable(placeholderId));
        }
    }

    public static void loadAvatar(File fileUrl, ImageView imageView) {
        loadAvatar(fileUrl, imageView, imageView.getResources().getDrawable(ImageLoad.placeholder));
    }

    /**
     * A file that does not exist gets the drawable directly; an existing file goes through Glide
     * as a file Uri.
     */
    public static void loadAvatar(File fileUrl, ImageView imageView, Drawable drawable) {
        if (!fileUrl.exists()) {
            imageView.setImageDrawable(drawable);
        } else {
            loadAvatar(Uri.fromFile(fileUrl), imageView, drawable);
        }
    }

    public static void loadAvatar(Uri fileUrl, ImageView imageView) {
        loadAvatar(fileUrl, imageView, imageView.getResources().getDrawable(ImageLoad.placeholder));
    }

    /**
     * dontAnimate swaps the image with no crossfade, and the circle crop is applied on top of
     * fitCenter.
     */
    public static void loadAvatar(Uri fileUrl, ImageView imageView, Drawable placeholder) {
        GlideApp.with(imageView.getContext())
                .load(fileUrl)
                .fitCenter()
                .dontAnimate()
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder)
                .into(imageView);
    }

    public static void loadIcon(String fileUri, ImageView imageView) {
        GlideApp.with(imageView.getContext())
                .load(fileUri)
                .fitCenter()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void loadIcon(Uri fileUri, ImageView imageView) {
        GlideApp.with(imageView.getContext())
                .load(fileUri)
                .fitCenter()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * centerCrop fills the view and trims the overflow, unlike fitCenter in the icon loaders.
     */
    public static void loadImageCropped(String fileUri, ImageView imageView) {
        GlideApp.with(imageView.getContext())
                .load(fileUri)
                .centerCrop()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Clears both the view tag and any pending Glide request for the view.
     */
    public static void cancelLoading(ImageView imageView) {
        imageView.setTag(null);
        GlideApp.with(imageView.getContext()).clear(imageView);
    }

    /**
     * Animates only when the view is empty or holds a BitmapDrawable with a different bitmap. A
     * TransitionDrawable or an equal bitmap is replaced instantly. Any other drawable type fails
     * the BitmapDrawable cast.
     */
    public static void loadBitmap(ImageView userpic, Bitmap bitmap) {
        boolean needChanged = true;
        if (userpic.getDrawable() != null) {
            if (userpic.getDrawable() instanceof TransitionDrawable) {
                needChanged = false;
            } else {
                if (isBitmapEquals(((BitmapDrawable) userpic.getDrawable()).getBitmap(), bitmap)) {
                    needChanged = false;
                }
            }
        }

        if (needChanged) {
            ViewUtil.changeImageAnimated(userpic, bitmap);
        } else {
            userpic.setImageBitmap(bitmap);
        }
    }

    /**
     * The result arrives asynchronously, and subscribers match it by senderId and url. Success
     * posts the circle-cropped bitmap; failure posts a null bitmap with result false.
     */
    public static void fetchBitmap(int senderId, String url, Context context) {
        GlideApp.with(context)
                .asBitmap()
                .load(url)
                .circleCrop()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        EBusUtil.post(new BitmapReadyEvent(senderId, url, resource));
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        BitmapReadyEvent bitmapReadyEvent = new BitmapReadyEvent(senderId, url, null);
                        bitmapReadyEvent.setResult(false);
                        EBusUtil.post(bitmapReadyEvent);
                    }
                });
    }

    /**
     * Bitmaps of different sizes are unequal at once; otherwise a single differing sampled pixel
     * decides.
     */
    private static boolean isBitmapEquals(Bitmap bitmap1, Bitmap bitmap2) {
        if (!(bitmap1.getWidth() == bitmap2.getWidth() && bitmap1.getHeight() == bitmap2.getHeight())) {
            return false;
        }
        // Compares 10 random pixels instead of the whole bitmap
        int check = 10;
        Random random = new Random();
        while (check-- > 0) {
            int x = random.nextInt(bitmap1.getWidth());
            int y = random.nextInt(bitmap1.getHeight());
            if (bitmap1.getPixel(x, y) != bitmap2.getPixel(x, y)) {
                return false;
            }
        }
        return true;
    }
}
