/*
 * Runs an action on each view holder that a RecyclerView currently has on screen.
 * RecyclerViewLifecycleBinder registers itself as the view's attach-state listener through bind.
 * When the view leaves the window, it walks the visible holders and unregisters each one through
 * EBusUtil. Only LinearLayoutManager and FlexboxLayoutManager are walked, each by its own method,
 * and any other layout manager leaves the action uncalled.
 */
package ru.wz.android.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

public class RecyclerAdapterUtil {

  public static class RecyclerViewLifecycleBinder implements View.OnAttachStateChangeListener, IAction {
    private final String TAG = RecyclerViewLifecycleBinder.class.getName();

    public void bind(RecyclerView rView) {
      rView.addOnAttachStateChangeListener(this);
    }

    public void unbind(RecyclerView rView) {
      rView.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
      // The cast holds only while the binder is attached through bind, which accepts only
      // RecyclerViews.
      allVisibleHolder((RecyclerView) v, this);
    }

    @Override
    public void execute(RecyclerView.ViewHolder vh) {
      EBusUtil.unregister(vh);
    }
  }

  public interface IAction {
    void execute(RecyclerView.ViewHolder vh);
  }

  public static void allVisibleHolder(RecyclerView rView, IAction iA) {
    RecyclerView.LayoutManager lManager = rView.getLayoutManager();
    if (lManager instanceof LinearLayoutManager) {
      try {
        // The last position is made exclusive by adding one: with positions 3 to 7 visible, size
        // is 8 and holders 3, 4, 5, 6 and 7 are visited.
        for (int iPos = ((LinearLayoutManager) lManager).findFirstVisibleItemPosition(),
             size = ((LinearLayoutManager) lManager).findLastVisibleItemPosition() + 1;
             iPos < size;
             iPos++) {
          RecyclerView.ViewHolder vh = rView.findViewHolderForAdapterPosition(iPos);
          // A position with no bound holder yields null and is skipped.
          if (vh != null) {
            iA.execute(vh);
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public static void allVisibleHolderFlexbox(RecyclerView rView, IAction iA) {
    RecyclerView.LayoutManager lManager = rView.getLayoutManager();
    if (lManager instanceof FlexboxLayoutManager) {
      try {
        for (int iPos = ((FlexboxLayoutManager) lManager).findFirstVisibleItemPosition(),
             size = ((FlexboxLayoutManager) lManager).findLastVisibleItemPosition() + 1;
             iPos < size;
             iPos++) {
          RecyclerView.ViewHolder vh = rView.findViewHolderForAdapterPosition(iPos);
          if (vh != null) {
            iA.execute(vh);
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
