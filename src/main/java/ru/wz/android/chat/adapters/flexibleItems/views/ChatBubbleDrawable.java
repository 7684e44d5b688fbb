package ru.wz.android.chat.adapters.flexibleItems.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import ru.wz.android.R;

/**
 * Драйвер для обрисовки сообщения чата
 */
public final class ChatBubbleDrawable extends Drawable {
    /**
     * Arrow side values; any arrowSide other than SIDE_RIGHT draws the arrow on the left.
     */
    public static final int SIDE_LEFT = 0;
    public static final int SIDE_RIGHT = 1;

    // Краска рисования
    private final Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // Путь рисования
    private final Path path = new Path();
    // Скругление углов
    private float radius;
    // Смещение по вертикали стрелки
    private int arrowPosY;
    //Ширина стрелки
    private int arrowWidth;
    // Половина высоты стрелки
    private int arrowSemiHeight;

    // Сторона, с которой находится стрелка
    private int arrowSide = SIDE_LEFT;
    /**
     * Set only by the four-argument constructor and read only in updatePath, so it takes effect at
     * the next bounds change.
     */
    private boolean isInverse = false;

    /**
     * Default containing bubble. With some standard contstants
     *
     * @param c         - context
     * @param colorRes  - color resource id, like a @color/...,
     * @param arrowSide - arrow side, can be left or right. Right side is mirrored horizontally by matrix.
     * @see #SIDE_LEFT
     * @see #SIDE_RIGHT
     */
    public ChatBubbleDrawable(Context c, int colorRes, int arrowSide) {
        rectPaint.setColor(c.getResources().getColor(colorRes));
        this.arrowSide = arrowSide;

        radius = c.getResources().getDimension(R.dimen.chat_message_corner_radius);
        arrowPosY = c.getResources().getDimensionPixelSize(R.dimen.chat_message_arrow_pos_y);
        arrowWidth = c.getResources().getDimensionPixelSize(R.dimen.chat_message_arrow_width);
        // Integer division drops the odd pixel, e.g. a height of 9 px gives a half-height of 4, so
        // the arrow base spans 8 px.
        arrowSemiHeight = c.getResources().getDimensionPixelSize(R.dimen.chat_message_arrow_height) / 2;
    }

    /**
     * Creates bubble with special possibility (like inverse)
     *
     * @param c         - context
     * @param colorRes  - color resource id, like a @color/...,
     * @param arrowSide - arrow side, can be left or right. Right side is mirrored horizontally by matrix.
     * @param inverse   - inverse fill.
     * @see #SIDE_LEFT
     * @see #SIDE_RIGHT
     */
    public ChatBubbleDrawable(Context c, int colorRes, int arrowSide, boolean inverse) {
        this(c, colorRes, arrowSide);
        this.isInverse = inverse;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The path is built only here, so draw() paints nothing until bounds are set and then uses
        // the outline from the last bounds.
        updatePath(bounds);
    }

    /**
     * Creates the path by our pattern and some values
     *
     * @param bounds - target bounds
     */
    private void updatePath(Rect bounds) {
        // The outline runs clockwise from the top of the arrow base. The body starts arrowWidth in
        // from bounds.left, and each corner is a quadratic curve with its control point at the
        // corner. The arrow tip sits on bounds.left.
        path.reset();
        // arrowPosY is used as an absolute y, not offset by bounds.top.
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

        // The fill type selects normal or inverse fill; inverse fill paints the area outside
        // the outline.
        path.setFillType(isInverse ? Path.FillType.INVERSE_WINDING : Path.FillType.WINDING);

        // The left-side path is mirrored. With bounds starting at x = 0, x maps to width - x, e.g.
        // for width 200 the arrow tip at 0 lands at 200.
        if (arrowSide == SIDE_RIGHT) {
            Matrix m = new Matrix();
            m.preScale(-1, 1);
            m.postTranslate(bounds.right - bounds.left, 0);
            path.transform(m);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(path, rectPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        throw new UnsupportedOperationException("Not implemented.");
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        rectPaint.setColorFilter(colorFilter);
    }

    /**
     * Returns the live paint, so a color change shows on the next draw without rebuilding the
     * path.
     */
    public Paint getPaint() {
        return rectPaint;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
