/*
 * Draws 180 white dots at random spots over the layout's area. Dot positions and radii are drawn
 * again from one seeded Random each time the size changes, and onDraw paints whatever the arrays
 * hold at that moment.
 */
package ru.wz.android.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import java.util.Random;

public class StarFieldView extends RelativeLayout {

  private static final String TAG = StarFieldView.class.getSimpleName();

  private RectF rectf;
  private Paint paint;
  private Random random;
  private int POINT_COUNT = 180;
  private float[] pWidth;
  private float[] pHeight;
  private float[] pSize;

  public StarFieldView(Context context) {
    super(context);
    init();
  }

  public StarFieldView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public StarFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    // RelativeLayout skips onDraw by default, and this turns drawing on.
    setWillNotDraw(false);
    int top = getResources().getDisplayMetrics().density <= 1.5 ? 60 : 111;
    rectf = new RectF(54 * getResources().getDisplayMetrics().density, top * getResources().getDisplayMetrics().density, 164 * getResources().getDisplayMetrics().density, (top+110) * getResources().getDisplayMetrics().density);
    paint = new Paint();
    random = new Random();
    // The fixed seed gives each new instance the same sequence, so views of equal size get the
    // same dots on first layout; later size changes continue the sequence and give new dots.
    random.setSeed(1555078200);
    pWidth = new float[POINT_COUNT];
    pHeight = new float[POINT_COUNT];
    pSize = new float[POINT_COUNT];
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    Log.v(TAG,"Size changed: "+w+"x"+h);
    // nextInt(size) gives radii from 0 to 3 below density 2 and from 0 to 5 at density 2 and
    // above; a dot with radius 0 stays invisible.
    int size = getResources().getDisplayMetrics().density < 2 ? 4 : 6;
    // Random.nextInt rejects a zero bound, so a zero width or height keeps the previous dots.
    if (MeasureSpec.getSize(w) == 0 || MeasureSpec.getSize(h) == 0) return;
    for (int i = 0; i < POINT_COUNT; i++) {
      pWidth[i] = random.nextInt(MeasureSpec.getSize(w));
      pHeight[i] = random.nextInt(MeasureSpec.getSize(h));
      pSize[i] = random.nextInt(size);
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // draw points
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(Color.WHITE);
    for (int i = 0; i < POINT_COUNT; i++) {
      canvas.drawCircle(pWidth[i], pHeight[i], pSize[i], paint);
    }
  }
}
