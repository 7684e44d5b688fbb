/*
 * A seekbar whose positions are discrete marks, each drawn as a dot except the one under the
 * current progress.
 */
package ru.wz.android.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import ru.wz.android.utils.extensions.byFunction.DpKt;

/** Draw dots on Seekbar marks*/
public class DottedSeekBar extends AppCompatSeekBar {
	Paint dotPaint = new Paint(); 
	int numMarks = 3;
	int size;

	public DottedSeekBar(Context context) {
		super(context);
		init();
	}

	public DottedSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public DottedSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}
	
	private void init() {
		dotPaint.setColor(Color.BLACK);
		setMax(numMarks-1);
		size = DpKt.getDp(1);
	}

	public void setNumMarks(int num) {
		// Values below 2 are ignored, which keeps the divisor in onDraw above zero.
		if (num-1 <= 0) return;
		this.numMarks = num;
		setMax(num - 1);
		invalidate();
	}

	@Override public synchronized void setProgress(final int progress) {
		// Posted to the view's message queue, so the change applies later and is skipped if the
		// progress already equals the target.
		post(new Runnable() {
			@Override
			public void run() {
				if(getProgress()!=progress)
					DottedSeekBar.super.setProgress(progress);
			}
		});
	};
	
	@Override
	protected synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		final float cy = canvas.getHeight() / 2f;
		// Example: width 320 with 16 pixels of padding each side and 3 marks gives step 144, so
		// dots sit at 16, 160 and 304.
		float step = (float)(canvas.getWidth() - getPaddingLeft() - getPaddingRight()) / (numMarks - 1);
		final int progress = getProgress();
		float correction;
		
		for (int i = 0; i < numMarks; i++) {
			if (i == progress) continue;
			// The end dots are moved inward by their radius so they stay within the track.
			if(i==0)
				correction = size;
			else if(i==numMarks-1)
				correction = -size;
			else 
				correction = 0f;
			
			canvas.drawCircle(getPaddingLeft() + i*step + correction, cy, size, dotPaint);
		}
	}
}
