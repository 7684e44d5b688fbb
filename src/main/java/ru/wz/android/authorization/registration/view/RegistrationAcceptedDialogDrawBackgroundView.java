/*
 * Layout that scatters white dots over its area behind its children. Positions and radii for a
 * fixed number of dots are chosen at random in onSizeChanged and kept in three parallel arrays.
 * onDraw reads those arrays back unchanged, so the pattern stays put across redraws and is
 * reshuffled only when the size changes.
 */
package ru.wz.android.authorization.registration.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.Random;

public class RegistrationAcceptedDialogDrawBackgroundView extends RelativeLayout {
	
	/**
	 * Sizes the three arrays in init, so it must not change after construction.
	 */
	private int POINT_COUNT = 180;
	
	private float[] pWidth;
	private float[] pHeight;
	private float[] pSize;
	
	private Paint paint;
	private Random random;
	
	public RegistrationAcceptedDialogDrawBackgroundView(Context context) {
		super(context);
		init();
	}
	
	public RegistrationAcceptedDialogDrawBackgroundView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	public RegistrationAcceptedDialogDrawBackgroundView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	private void init() {
		float dp = getResources().getDisplayMetrics().density;
		paint = new Paint();
		random = new Random();
		// Arrays are allocated once here and refilled in place on each size change.
		pWidth = new float[POINT_COUNT];
		pHeight = new float[POINT_COUNT];
		pSize = new float[POINT_COUNT];
		
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		int max = 6;
		// Radii are whole pixels from 0 to max minus 1, not scaled by density: at density 1.5 max
		// is 4, giving 0 to 3 px; at 2 or more, 0 to 5 px.
		if (getResources().getDisplayMetrics().density < 2) max = 4;
		for (int i = 0; i < POINT_COUNT; i++) {
			// MeasureSpec.getSize strips the mode bits, which a plain size does not have, so a
			// width of 300 gives x from 0 to 299.
			pWidth[i] = random.nextInt(MeasureSpec.getSize(w));
			pHeight[i] = random.nextInt(MeasureSpec.getSize(h));
			pSize[i] = random.nextInt(max);
		}
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0xFFFFFFFF);
		
		for (int i = 0; i < POINT_COUNT; i++) {
			// Until the first onSizeChanged every entry is 0, so all circles have radius 0.
			canvas.drawCircle(pWidth[i], pHeight[i], pSize[i], paint);
		}
	}
	
}
