/*
 * Shows one chat message's image on a slider page, with its download controls. The ids stored by
 * newInstance go to the presenter in onViewCreated, and the presenter answers through updateView.
 * updateView sets the controls from the file status and picks the local or preview url. It then
 * loads a bitmap through Glide, sized for the screen, and scales it down when its byte count is
 * too large. Taps on the page and on the cancel and share buttons go to the presenter.
 */
package ru.wz.android.utils.SliderImages.adapter.slideImage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.BitmapCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import ru.wz.android.R;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.models.interfaces.IFileInfo;
import ru.wz.android.mvp.BaseMVPFragment;
import ru.wz.android.mvp.annotations.Navigator;
import ru.wz.android.mvp.annotations.Presenter;
import ru.wz.android.utils.GlideApp;
import ru.wz.android.utils.SliderImages.adapter.slideImage.interfaces.ISlideImageNavigator;
import ru.wz.android.utils.SliderImages.adapter.slideImage.interfaces.ISlideImagePresenter;
import ru.wz.android.utils.SliderImages.adapter.slideImage.interfaces.ISlideImageView;
import ru.wz.android.shared.sliderImages.adapter.slideImage.views.SlideImageView;

@Navigator(SlideImageNavigator.class)
@Presenter(SlideImagePresenter.class)
public class SlideImageFragment extends BaseMVPFragment<ISlideImagePresenter, ISlideImageNavigator> implements ISlideImageView {

    static final String TAG = "SlideImageFragment";

    static final String ARG_ORDER_ID = "ARG_ORDER_ID";
    static final String ARG_MESSAGE_ID = "ARG_MESSAGE_ID";

    /**
     * Byte limits for the decoded bitmap: above MAX_BITMAP_SIZE it is scaled to about that size,
     * and FALLBACK_BITMAP_SIZE is the smaller target tried when that scaling runs out of memory.
     */
    static final float MAX_BITMAP_SIZE = 80000000;
    static final float FALLBACK_BITMAP_SIZE = 8000000;

    /**
     * These views are assigned by SlideImageFragment_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.frag_slider_images_layout) RelativeLayout layout;

    @BindView(R.id.frag_slider_images_iv) SlideImageView ivImage;
    @BindView(R.id.act_slider_img_not_loaded_layout) LinearLayout llLoading;
    @BindView(R.id.act_slider_img_download_ico) ImageView ivDownloadIcon;
    @BindView(R.id.it_chat_message_file_uploading_image_layout) View uploadingImageLayout;
    @BindView(R.id.it_chat_message_file_uploading_image_progress) ProgressBar progressBar;
    @BindView(R.id.it_chat_message_file_uploading_button) Button cancelDownloading;
    @BindView(R.id.frag_slider_images_share_btn) ImageButton btnShare;

    /**
     * Raised by each updateView call, and a Glide callback acts only if its captured value still
     * matches. After two quick updates, generations 1 and 2, a late result for 1 is dropped.
     */
    private int loadGeneration;

    /**
     * Stores both ids in the arguments bundle, from which onViewCreated reads them.
     */
    public static SlideImageFragment newInstance(int orderId, int messageId) {
        Bundle args = new Bundle();

        args.putInt(ARG_ORDER_ID, orderId);
        args.putInt(ARG_MESSAGE_ID, messageId);

        SlideImageFragment fragment = new SlideImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_slider_images;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int orderId = getArguments().getInt(ARG_ORDER_ID, -1);
        int messageId = getArguments().getInt(ARG_MESSAGE_ID, -1);

        // setupPresenter loads the message and calls updateView straight away, so the bound views
        // are already in use by this line.
        presenter.setupPresenter(orderId, messageId);

        cancelDownloading.setTextColor(view.getResources().getColorStateList(R.color.text_color_primary_inverse));

        // SRC_IN keeps only the shape of the progress drawable and paints it white.
        progressBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void updateView(final ChatMessage message) {
        String url;

        ivImage.setOnTouchListener(null);

        // pick the image url and the matching state of the controls
        switch (message.getFile().getStatus()) {
            // Only STATUS_PROCESSED takes the local url, and only it enables zoom below.
            // STATUS_IN_PROGRESS, STATUS_NOT_PROCESSED and STATUS_ERROR show the preview url.
            case IFileInfo.STATUS_PROCESSED:
                pictureLoaded();
                url = message.getFile().getLocalUrl();
                break;

            case IFileInfo.STATUS_IN_PROGRESS:
                loadingProgress(message);
                url = message.getPreviewUrl();
                break;

            case IFileInfo.STATUS_ERROR:
            case IFileInfo.STATUS_NOT_PROCESSED:
                pictureNotLoaded();
                url = message.getPreviewUrl();
                break;

            default:
                // Any other status stops here rather than leaving url unset, and the message names
                // the file and its status.
                throw new AssertionError("Unhandled file status change: "+message.getFile().getFileName()+" => "+message.getFile().getStatus());
        }

        layout.setTag(url);

        ivImage.setScaleType(ImageView.ScaleType.MATRIX);

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;
        int screenHeight = size.y;

        final int generation = ++loadGeneration;

        // Glide caches both source and resized data on disk and is asked for a decode sized to the
        // screen dimensions. The bitmap arrives in the CustomTarget instead of going to the view
        // directly.
        GlideApp.with(ivImage.getContext())
                .asBitmap()
                .load(url.trim())
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(screenWidth, screenHeight)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (generation != loadGeneration) {
                            return;
                        }
                        int imageWidth = resource.getWidth();
                        int imageHeight = resource.getHeight();
                        Bitmap finalResource = resource;

                        // isDrawable goes false only when scaling is needed, and back to true once
                        // a scaled copy exists.
                        boolean isDrawable = true;
                        // Allocation size in bytes: at 4 bytes per pixel, a 5,000 by 5,000 bitmap
                        // takes 100,000,000 bytes, which is above MAX_BITMAP_SIZE.
                        float bitmapBytes = BitmapCompat.getAllocationByteCount(finalResource);

                        // Downscale bitmaps that are too large to be drawn
                        if (bitmapBytes > MAX_BITMAP_SIZE) {
                            isDrawable = false;

                            // The square root of the byte ratio is applied to each side, so the
                            // area shrinks by the byte ratio. For example, 160,000,000 bytes gives
                            // about 0.71 per side, which is about 80,000,000 bytes.
                            float bitmapScale = (float) Math.sqrt(MAX_BITMAP_SIZE / bitmapBytes);

                            // The int casts truncate, so the copy can come out slightly under the
                            // target size.
                            int scaledW = (int)(imageWidth * bitmapScale);
                            int scaledH = (int)(imageHeight * bitmapScale);

                            try {
                                // If this throws OutOfMemoryError, finalResource and bitmapBytes
                                // keep their earlier values.
                                finalResource = Bitmap.createScaledBitmap(finalResource, scaledW, scaledH, true);

                                bitmapBytes = BitmapCompat.getAllocationByteCount(finalResource);

                                isDrawable = true;

                            } catch (OutOfMemoryError e) {
                                // Fallback
                                float fallbackBitmapScale = (float) Math.sqrt(FALLBACK_BITMAP_SIZE / bitmapBytes);

                                // bitmapBytes still holds the original size, because the failed
                                // call threw before the reassignment. For example, 160,000,000
                                // bytes gives about 0.22 per side.
                                scaledW = (int)(imageWidth * fallbackBitmapScale);
                                scaledH = (int)(imageHeight * fallbackBitmapScale);

                                try {
                                    finalResource = Bitmap.createScaledBitmap(resource, scaledW, scaledH, true);

                                    bitmapBytes = BitmapCompat.getAllocationByteCount(finalResource);

                                    isDrawable = true;

                                } catch (OutOfMemoryError e1) {
                                    // not enough memory even for the fallback size, the image is not shown
                                }
                            }
                        }

                        // When both scaling attempts fail, nothing is set and the image view keeps
                        // what it showed before.
                        if (isDrawable) {
                            ivImage.setInfoForLog(url.trim(), screenWidth, screenHeight, imageWidth, imageHeight, (long)bitmapBytes);
                            // The status is read from the message when the bitmap arrives, so a
                            // file that the presenter set on this same message object after the
                            // request started decides zoom.
                            ivImage.setZoomEnabled(message.getFile().getStatus() == IFileInfo.STATUS_PROCESSED);
                            ivImage.setImageBitmap(finalResource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        Log.e(TAG, "On load cleared");
                        // Glide calls this when the target is cleared. The placeholder is used
                        // only for the latest request and only while ivImage is still bound.
                        if (generation == loadGeneration && ivImage != null) {
                            ivImage.setImageDrawable(placeholder);
                        }
                    }
                });

    }

    private void pictureLoaded() {
        llLoading.setVisibility(View.GONE);
        ivDownloadIcon.setVisibility(View.GONE);
        btnShare.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the download icon, which downloadIcoClicked requires before it starts a download.
     */
    private void pictureNotLoaded() {
        llLoading.setVisibility(View.VISIBLE);
        ivDownloadIcon.setVisibility(View.VISIBLE);
        uploadingImageLayout.setVisibility(View.GONE);
        btnShare.setVisibility(View.GONE);
        cancelDownloading.setEnabled(true);
    }

    /**
     * Hides the download icon, so page taps do nothing while a download runs.
     */
    private void loadingProgress(ChatMessage message) {
        llLoading.setVisibility(View.VISIBLE);
        ivDownloadIcon.setVisibility(View.GONE);
        uploadingImageLayout.setVisibility(View.VISIBLE);
        btnShare.setVisibility(View.GONE);

        // A zero size is skipped to avoid dividing by zero, leaving the bar as it was. The 100L
        // makes the product long: 512 loaded of 2,048 gives 51,200 / 2,048 = 25.
        if (message.getFile().getSize() > 0) {
            int percent = (int) (message.getFile().getLoaded() * 100L / message.getFile().getSize());
            progressBar.setProgress(percent);
        }
    }

    /**
     * Bound to the whole page layout. A tap downloads only while the download icon is visible, as
     * pictureNotLoaded leaves it.
     */
    @OnClick(R.id.frag_slider_images_layout)
    void downloadIcoClicked() {
        if (ivDownloadIcon.getVisibility() == View.VISIBLE) {
            presenter.downloadFile();
        }
    }

    @OnClick(R.id.it_chat_message_file_uploading_button)
    void cancelClicked() {
        // The button is disabled before the call, so repeated taps send only one cancel.
        // pictureNotLoaded enables it again.
        cancelDownloading.setEnabled(false);
        presenter.cancelDownloading();
    }

    @OnClick(R.id.frag_slider_images_share_btn)
    void shareClicked() {
        presenter.clickedShare();
    }
}
