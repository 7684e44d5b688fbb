/*
 * Draws a bitmap clipped to a rounded chat-bubble outline with a small triangular arrow on one
 * side. The bitmap is set as a clamped shader on the fill paint. On each bounds change a matrix
 * scales and centres the bitmap into the bounds, and the outline path is rebuilt. draw then fills
 * that path, so the image shows only inside the bubble. Changing the arrow side later rebuilds
 * only the path, because the image placement does not depend on the side.
 */
package ru.wz.android.chat.adapters.flexibleItems.imageMessages.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import ru.wz.android.R;

public final class ChatImageDrawable extends Drawable {

    /**
     * Fill paint that carries the bitmap shader, so filling any shape with it paints the image
     * pixels under that shape.
     */
    private final Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    /**
     * srcRect holds the full bitmap size and stays fixed after construction, while dstRect is
     * overwritten with the current bounds on every bounds change.
     */
    private final RectF srcRect = new RectF();
    private final RectF dstRect = new RectF();

    private final Matrix matrix = new Matrix();
    private final Shader shader;

    /**
     * Only SIDE_RIGHT mirrors the outline, so any other value draws the arrow on the left.
     */
    private int arrowSide = SIDE_LEFT;

    private float radius;
    private int arrowPosY;
    private int arrowWidth;
    /**
     * Half of the arrow height, in whole pixels after integer division: a 15 px height gives 7.
     */
    private int arrowSemiHeight;

    public static final int SIDE_LEFT = 0;
    public static final int SIDE_RIGHT = 1;


    public ChatImageDrawable(@NonNull Context ctx, Bitmap bitmap, @IntRange(from=0, to=1) int arrowSide) {
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        rectPaint.setShader(shader);

        srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());

        this.arrowSide = arrowSide;
        // The corner radius stays a float, while the arrow sizes are rounded to whole pixels.
        radius = ctx.getResources().getDimension(R.dimen.chat_message_corner_radius);
        arrowPosY = ctx.getResources().getDimensionPixelSize(R.dimen.chat_message_arrow_pos_y);
        arrowWidth = ctx.getResources().getDimensionPixelSize(R.dimen.chat_message_arrow_width);
        arrowSemiHeight = ctx.getResources().getDimensionPixelSize(R.dimen.chat_message_arrow_height) / 2;
    }

    public ChatImageDrawable(@NonNull Context ctx, @DrawableRes int imageRes, @IntRange(from=0, to=1) int arrowSide) {
        this(ctx, BitmapFactory.decodeResource(ctx.getResources(), imageRes), arrowSide);
    }

    //=============================================
    // Public API

    @IntRange(from = 0, to = 1)
    public int getArrowSide() {
        return arrowSide;
    }

    public void setArrowSide(@IntRange(from = 0, to = 1) int arrowSide) {
        this.arrowSide = arrowSide;
        updatePath();
        invalidateSelf();
    }

    //=============================================
    // Lifecycle

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateMatrix(bounds);
        updatePath();
    }

    /**
     * ScaleToFit.CENTER keeps the aspect ratio: a 400x200 bitmap in 300x300 bounds is scaled by
     * 0.75 to 300x150 and shifted down by 75. With CLAMP tiling, the bands left above and below
     * the image repeat its edge pixels instead of staying empty.
     */
    private void updateMatrix(@NonNull Rect bounds) {
        dstRect.set(bounds);

        // Find the scaling required to fit the src rect into the dst rect
        matrix.setRectToRect(srcRect, dstRect, Matrix.ScaleToFit.CENTER);

        // Uses the offsets from the scaled rect calculation, to centre the scaled shader
        shader.setLocalMatrix(matrix);
    }

    /**
     * Traces the bubble clockwise from the top of the arrow gap. The body's left edge is inset by
     * arrowWidth, and each corner is a quadratic curve whose control point is the true corner. The
     * path then closes through the arrow tip at bounds.left. arrowPosY is taken as an absolute y
     * and is not offset by bounds.top.
     */
    private void updatePath() {
        Rect bounds = getBounds();

        path.reset();
        path.moveTo(bounds.left + arrowWidth, arrowPosY - arrowSemiHeight);
        path.lineTo(bounds.left + arrowWidth, bounds.top + radius);

        path.quadTo(bounds.left + arrowWidth, bounds.top, bounds.left + arrowWidth + radius, bounds.top);
        path.lineTo(bounds.right - radius, bounds.top);
        path.quadTo(bounds.right, bounds.top, bounds.right, bounds.top + radius);
        path.lineTo(bounds.right, bounds.bottom - radius);
        path.quadTo(bounds.right, bounds.bottom, bounds.right - radius, bounds.bottom);
        path.lineTo(bounds.left + arrowWidth + radius, bounds.bottom);
        path.quadTo(bounds.left + arrowWidth, bounds.bottom, bounds.left + arrowWidth, bounds.bottom - radius);

        path.lineTo(bounds.left + arrowWidth, arrowPosY + arrowSemiHeight);
        path.lineTo(bounds.left, arrowPosY);
        path.lineTo(bounds.left + arrowWidth, arrowPosY - arrowSemiHeight);

        // Scaling x by -1 and then shifting by the width maps each x to width - x. With bounds
        // 0..300 and arrowWidth 10, the tip moves from 0 to 300 and the body edge moves from 10 to
        // 290.
        if (arrowSide == SIDE_RIGHT) {
            Matrix mirrorMatrix = new Matrix();
            mirrorMatrix.preScale(-1, 1);
            mirrorMatrix.postTranslate(bounds.right - bounds.left, 0); // shift view back
            path.transform(mirrorMatrix);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Only the path is filled, so the corners and the area beside the arrow stay transparent.
        canvas.drawPath(path, rectPaint);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        rectPaint.setColorFilter(cf);
    }

    @Override
    public void setAlpha(int alpha) {
        // Any alpha change made through the Drawable API ends in this exception.
        throw new UnsupportedOperationException("Not implemented.");
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the corners and the arrow margin are left unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}
