/*
 * Layout that paints a translucent rounded rectangle behind its children. The rectangle is sized
 * once, in dp, at construction and does not follow the view's size.
 */
package ru.wz.android.authorization.registration.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PicEmailSendingDrawBackground extends RelativeLayout {
	
	private Paint paint;
	private RectF rectf;
	
	public PicEmailSendingDrawBackground(Context context) {
		super(context);
		init();
	}
	
	public PicEmailSendingDrawBackground(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	public PicEmailSendingDrawBackground(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	private void init() {
		// Bounds are dp values scaled by density (left 18, top 0, right 128, bottom 110), a 110 dp
		// square; at density 2 that is 36, 0, 256 and 220 pixels.
		rectf = new RectF(18 * getResources().getDisplayMetrics().density, 0f, 128 * getResources().getDisplayMetrics().density, 110 * getResources().getDisplayMetrics().density);
		paint = new Paint();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		paint.setStyle(Paint.Style.FILL);
		// ARGB colour whose alpha byte 0x66 gives about 40 percent opacity.
		paint.setColor(0x6613C1FE);
		// Corner radii are 40 dp horizontally and 22 dp vertically, scaled like the bounds; as a
		// ViewGroup this only reaches onDraw when willNotDraw is off, for example when it has a
		// background.
		canvas.drawRoundRect(rectf, 40 * getResources().getDisplayMetrics().density, 22 * getResources().getDisplayMetrics().density, paint);
		
	}
	
}
