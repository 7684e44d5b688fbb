/*
 * Wires the holder's views from its layout. The front layout is required and gets a touch listener
 * that forwards to onFrontLayoutTouch. The avatar is looked up without a check and may stay null.
 * unbind clears both fields and the touch listener, and it may run only once.
 */
package ru.wz.android.mainUserScreens.abstractOrderLists.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class SwipeRevealOrderViewHolder_ViewBinding implements Unbinder {
  private SwipeRevealOrderViewHolder target;

  private View frontLayoutView;

  public SwipeRevealOrderViewHolder_ViewBinding(final SwipeRevealOrderViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.it_order_front_layout, "field 'frontLayout' and method 'onFrontLayoutTouch'");
    target.frontLayout = Utils.castView(view, R.id.it_order_front_layout, "field 'frontLayout'", ViewGroup.class);
    frontLayoutView = view;
    // When this returns true, the view's own onTouchEvent is skipped; onFrontLayoutTouch calls it
    // itself when the detector does not consume the event.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.onFrontLayoutTouch(event);
      }
    });
    target.avatar = source.findViewById(R.id.order_avatar);
  }

  @Override
  public void unbind() {
    SwipeRevealOrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frontLayout = null;
    target.avatar = null;

    // The touch listener is removed so the view no longer forwards events to the released holder.
    frontLayoutView.setOnTouchListener(null);
    frontLayoutView = null;
  }
}
