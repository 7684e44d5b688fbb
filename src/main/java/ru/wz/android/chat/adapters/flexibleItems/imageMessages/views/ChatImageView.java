/*
 * Image view for chat image messages that fixes its size from the image's proportions before any
 * pixels are loaded. It shows the image through ChatImageDrawable. init computes a fixed width,
 * capped by the screen width minus the avatar and list paddings. setImageParameters stores the
 * arrow side, aligns the view inside a RelativeLayout parent and reads only the file's dimensions
 * to get an aspect ratio. onMeasure turns the width and aspect into an exact height. setImage
 * later builds the bubble drawable with the stored side, so setImageParameters should come first
 * for the side to apply.
 */
package ru.wz.android.chat.adapters.flexibleItems.imageMessages.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorFilter;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import ru.wz.android.R;

public class ChatImageView extends AppCompatImageView {

    @SuppressWarnings("unused")
    static final String TAG = "ChatImageView";

    /**
     * width is in pixels, arrowSide holds a ChatImageDrawable side constant, and aspect is image
     * width over height, where zero means unknown.
     */
    int width, arrowSide;
    float aspect;

    private ChatImageDrawable drawable;

    public ChatImageView(Context context) {
        super(context);
        init();
    }

    public ChatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager)(getContext().getSystemService(Context.WINDOW_SERVICE)))
                .getDefaultDisplay()
                .getMetrics(metrics);
        // Example: a 1080 px screen minus an avatar of 120, a margin of 24 and paddings of 32 and
        // 64 leaves 840, so a configured width of 900 is cut to 840.
        int maxW = metrics.widthPixels;

        maxW -= getResources().getDimensionPixelSize(R.dimen.chat_message_avatar_size);
        maxW -= getResources().getDimensionPixelSize(R.dimen.chat_message_avatar_margin);
        maxW -= getResources().getDimensionPixelSize(R.dimen.chat_messages_list_padding_hor);
        maxW -= getResources().getDimensionPixelSize(R.dimen.chat_messages_list_padding_hor_dst);

        width = getResources().getDimensionPixelSize(R.dimen.chat_message_image_width);
        if (width > maxW) {
            width = maxW;
        }
    }

    public void setImageParameters(@NonNull String filePath, int arrowSide) {
        this.arrowSide = arrowSide;
        try {
            // If the parent is not a RelativeLayout, the cast throws and is swallowed below, so
            // the alignment step is skipped.
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams)(getLayoutParams());
            rlp.addRule(arrowSide == ChatImageDrawable.SIDE_LEFT ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT);
        } catch (ClassCastException ex) {
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the header into outWidth and outHeight, without allocating pixel memory.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // When no width was read, aspect is zero and the minimum height is used.
        if (options.outWidth != 0) {
            aspect = (float) options.outWidth / options.outHeight;
        } else {
            aspect = 0;
        }
    }

    /**
     * Returns the width computed once in init, whatever the parent's measure specs are.
     */
    public int getCalculatedWidth() {
        return this.width;
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // The filter reaches only the bubble drawable, so calls made before setImage are dropped,
        // and the base implementation is never used.
        if (drawable != null) drawable.setColorFilter(cf);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height;
        int maxH = getResources().getDimensionPixelSize(R.dimen.chat_message_image_max_height);
        int minH = getResources().getDimensionPixelSize(R.dimen.chat_message_image_min_height);
        // maxAspect is the ratio at which an image at full width would exactly reach maxH. With
        // width 600 and maxH 800 it is 0.75. An aspect of 1.5 then gives a height of 400, while
        // 0.5 is capped at 800.
        float maxAspect = (float)width / maxH;

        if (aspect != 0) {
            height = aspect > maxAspect ? (int)(width / aspect) : maxH;
        } else {
            height = minH;
        }

        // The parent's specs are ignored, and both dimensions are fixed from the computed values.
        int heightMeasureSpec2 = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        int widthMeasureSpec2 = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        setMeasuredDimension(widthMeasureSpec2, heightMeasureSpec2);
    }

    public void setImage(Bitmap bitmap) {
        // A new drawable is built on each call using the arrowSide stored at that moment.
        drawable = new ChatImageDrawable(getContext(), bitmap, arrowSide);
        setImageDrawable(drawable);
    }
}
