/*
 * Hides one child view when the visible window height drops sharply, as when an onscreen keyboard
 * opens, and shows it again when the height grows back. A global layout listener, added on attach
 * and removed on detach, calls processChanges, which compares the visible frame height with the
 * previous one against a pixel threshold from resources, updates the concealed flag and notifies
 * every registered listener.
 */
package ru.wz.android.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import java.util.HashSet;
import java.util.Set;

import ru.wz.android.R;

/** Show/hide layout of view by onscreen keyboard visibility 
 * Call {@link #setConceleableViewId(int)} to set id of layout <br>
 * Callback {@link IConcealChangedListener} could be added for events of view changed 
 * */
public class ConcealableKeyboardRelativeLayout extends RelativeLayout {
	private static final String TAG = "ConcealableKeyboardRelativeLayout";
	private Rect r = new Rect();
	private Set<IConcealChangedListener> concealChangedListeners = new HashSet<>();

	/**
	 * Starts at 0, so the first layout pass with a frame taller than the threshold shows the view
	 * and fires a callback.
	 */
	private int oldHeight;
	private boolean concealed;
	int thresholdDiff;
	private int resourseId;

	public ConcealableKeyboardRelativeLayout(Context context) {
		super(context);
		init();
	}

	public ConcealableKeyboardRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ConcealableKeyboardRelativeLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	private void init() {
		thresholdDiff = getResources().getDimensionPixelOffset(R.dimen.keyboard_height_difference_threshold);
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
	}

	@Override
	protected void onDetachedFromWindow() {
		getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
		super.onDetachedFromWindow();
	}

	/** Set id of layout that show/hidden when keyboard visibility changes */
	public void setConceleableViewId(int resourseId) {
		this.resourseId = resourseId;
	}

	/** Force show layout */
	public void forceFullSize() {
		// Does not touch oldHeight or notify listeners, so the next height change is still judged
		// against the last measured frame.
		View v;
		if(resourseId==0) {
			v = getChildAt(getChildCount() - 1);
		}else{
			v = findViewById(resourseId);
		}
		v.setVisibility(View.VISIBLE);
		concealed = false;
	}
	
	public void addOnConcealChangedListener(IConcealChangedListener listener) {
		concealChangedListeners.add(listener);
	}
	
	public void removeOnConcealChangedListener(IConcealChangedListener listener) {
		concealChangedListeners.remove(listener);
	}

	public boolean isConcealed() {
		return concealed;
	}
	
	/**
	 * Held in a field so that the instance removed on detach is the same one added on attach.
	 */
	private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::processChanges;
	
	protected void processChanges() {
		getRootView().getWindowVisibleDisplayFrame(r);
		View v;
		if(resourseId==0) {
			v = getChildAt(getChildCount() - 1);
		}else{
			v = findViewById(resourseId);
		}
		if (v == null)
			return;
		int height = r.height();
		// Example with a threshold of 150: a frame going from 1800 to 1000 differs by 800, so the
		// view goes GONE; shifts under the threshold change nothing.
		if(Math.abs(oldHeight-height)>thresholdDiff) {
			if(height<oldHeight) {
				v.setVisibility(View.GONE);
				concealed = true;
			}else{
				v.setVisibility(View.VISIBLE);
				concealed = false;
			}
			for (IConcealChangedListener l: concealChangedListeners)
				l.onConcealChanged(concealed);
		}

		// Updated on every pass, so several changes that are each below the threshold never
		// trigger a switch.
		oldHeight = height;
	}
	
	public interface IConcealChangedListener{
		void onConcealChanged(boolean concealed);
	}
}
