// Stand-in for the cookie-cutter image view: shades outside a centred circle and crops its square.
package com.adamstyrc.cookiecutter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * This view has no touch handling, so the picture cannot be moved or zoomed, unlike the library
 * view, which pans and pinch-zooms it.
 */
public class CookieCutterImageView extends AppCompatImageView {
    private final CookieCutterParams params = new CookieCutterParams();
    private final Paint shade = new Paint();
    private final Path hole = new Path();

    public CookieCutterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public CookieCutterParams getParams() {
        return params;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        hole.reset();
        hole.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        hole.addCircle(getWidth() / 2f, getHeight() / 2f, radius(), Path.Direction.CW);
        shade.setColor(params.getHoleParams().getColor());
        canvas.drawPath(hole, shade);
    }

    /** The square around the circle, as shown on screen; null before layout or without a picture. */
    public Bitmap getCroppedBitmap() {
        int size = (int) (radius() * 2);
        if (size <= 0 || getDrawable() == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-(getWidth() - size) / 2f, -(getHeight() - size) / 2f);
        canvas.concat(getImageMatrix());
        getDrawable().draw(canvas);
        return bitmap;
    }
}
