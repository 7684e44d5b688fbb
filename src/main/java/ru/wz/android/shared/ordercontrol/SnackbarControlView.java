/*
 * Shows pending order changes as snackbars with an undo action and ignores every other view
 * callback. showOrderPending sorts the handle data by change time, skips entries whose time has
 * run out, and builds a snackbar only for the oldest live entry, because the loop breaks after the
 * first one it schedules. The snackbar stays invisible until its height is adjusted and is shown
 * 500 ms later. Undo calls presenter.cancelOrderStatus, while a timeout or swipe calls
 * proceedOrderChange. setView and setPresenter must be called before showOrderPending runs.
 */
package ru.wz.android.shared.ordercontrol;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.wz.android.R;
import ru.wz.android.data.OrderControlProvider;
import ru.wz.android.shared.ordercontrol.handlers.OrderControlHandleData;
import ru.wz.android.shared.ordercontrol.interfaces.IOrderControlCancellablePresenter;
import ru.wz.android.shared.ordercontrol.interfaces.IOrderControlCancellableView;
import ru.wz.android.utils.ViewUtil;

public class SnackbarControlView implements IOrderControlCancellableView {
    IOrderControlCancellablePresenter presenter;
    /**
     * Static and overwritten by each constructor, so all instances log under the tag of the most
     * recently created one.
     */
    static String TAG;
    WeakReference<View> root;
    /**
     * Tracks scheduled and shown snackbars. WeakReference keeps identity equality, so a delayed
     * show can detect that its exact reference was removed.
     */
    private List<WeakReference<Snackbar>> snackbarReference = new ArrayList<>();

    public SnackbarControlView() {
        TAG = SnackbarControlView.class.getSimpleName() + "-" + Integer.toString(hashCode(), 16);
    }

    @Override
    public void showServerUnderMaintenance() {
    }

    @Override
    public void hideServerUnderMaintenance() {
    }

    @Override
    public void onLoadingStart() {

    }

    @Override
    public void onLoadingStop() {

    }


    @Override
    public void hideVirtualKeyboard() {
    }

    @Override
    public void showUnsupportedFeature(String feature) {

    }

    @Override
    public void onErrorConnection() {

    }

    @Override
    public void onNoError() {

    }

    @Override
    public void onErrorServiceUnavailable() {

    }

    @Override
    public void showOrderPending(List<OrderControlHandleData> pendingOrders) {
        // Sorts the caller's list in place, oldest change first (ascending getTimeChange).
        Collections.sort(pendingOrders, new Comparator<OrderControlHandleData>() {
                    @Override
                    public int compare(OrderControlHandleData o1, OrderControlHandleData o2) {
                        return Long.valueOf(o1.getData().getTimeChange()).compareTo(o2.getData().getTimeChange());
                    }
                }
        );
        Log.e(TAG, "showing snackbars " + pendingOrders.size());

        for (OrderControlHandleData handleData : pendingOrders) {
            final OrderControlProvider.OrderChangeData data = handleData.getData();
            // getTimeChange must be a System.nanoTime() reading, since the difference from
            // nanoTime is converted from nanoseconds to elapsed milliseconds.
            final long durationExpired = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - data.getTimeChange());
            // Remaining time in ms. Example: 5 s duration with 1,200 ms elapsed gives 3,800. Zero
            // equals Snackbar.LENGTH_LONG and is skipped below. Negative values would be
            // read as LENGTH_SHORT (-1) or LENGTH_INDEFINITE (-2).
            final int duration = (int) (TimeUnit.SECONDS.toMillis(data.getSecondsDuration()) - durationExpired);
            // snackbar can not be shown with expired duration
            if (duration <= 0) {
                Log.e(TAG, "event expired ");
                continue;
            }
            // Requires setView to have been called and the root view still reachable; otherwise
            // root.get() returns null here.
            final Snackbar snackbar = Snackbar.make(root.get(), handleData.getHintId(), duration);
            // Allows up to three lines of hint text; the null check covers a snackbar layout
            // without a snackbar_text view.
            TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            if (tv != null) {
                tv.setMaxLines(3);
            }
            // hide until adjusting size
            snackbar.getView().setVisibility(View.INVISIBLE);
            // getStringRes also resolves the string through root, so it has the same requirement
            // as make above.
            Log.e(TAG, getStringRes(handleData.getHintId()) + " snack: " + Integer.toHexString(snackbar.hashCode()) + ", parent: " + Integer.toHexString(root.get().hashCode()));
            snackbar
                    .setAction(R.string.undo, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Sends the old status so the change is rolled back. Tapping the
                            // action dismisses with DISMISS_EVENT_ACTION, so onDismissed does not
                            // also proceed.
                            presenter.cancelOrderStatus(data.getOrderId(), data.getOldStatus());
                        }
                    })
                    .addCallback(new Snackbar.Callback() {
                        @Override
                        public void onDismissed(Snackbar snackbar, int event) {
                            // Only a timeout or swipe commits the new status. Action, manual
                            // dismissal from dismissSnackBar and other events just log.
                            if (event == Snackbar.Callback.DISMISS_EVENT_TIMEOUT || event == Snackbar.Callback.DISMISS_EVENT_SWIPE) {
                                presenter.proceedOrderChange(data.getOrderId(), data.getNewStatus());
                            } else {
                                Log.v(TAG, "dismissed snack " + Integer.toHexString(snackbar.hashCode()) + " by event: " + event);
                            }
                            // The iterator allows removal while traversing, and it drops this
                            // snackbar's reference so the list holds only snackbars that have not
                            // been dismissed.
                            Iterator<WeakReference<Snackbar>> iterator = snackbarReference.iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next().get() == snackbar) {
                                    iterator.remove();
                                }
                            }
                            super.onDismissed(snackbar, event);
                            // Detaches the callback once handled, so this snackbar no longer
                            // refers to it.
                            snackbar.removeCallback(this);
                        }

                        @Override
                        public void onShown(Snackbar snackbar) {
                            super.onShown(snackbar);
                            // Pairs with the INVISIBLE set before scheduling: the height is
                            // finished after showing, and only then is the view revealed.
                            ViewUtil.snackbarAdjustHeight(snackbar);
                            snackbar.getView().setVisibility(View.VISIBLE);
                        }
                    });
            // The same reference object is added to the list and captured by the runnable, so the
            // contains check matches it by identity.
            final WeakReference<Snackbar> reference = new WeakReference<>(snackbar);
            // show with a delay after the first height adjustment step
            root.get().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If dismissSnackBar cleared the list or the snackbar was dismissed within the
                    // 500 ms, the show is skipped.
                    if (!snackbarReference.contains(reference)) {
                        return;
                    }
                    ViewUtil.snackbarAdjustHeightStepOne(snackbar);
                    snackbar.show();
                }
            }, 500L);
            snackbarReference.add(reference);
            // Only one snackbar is scheduled per call; later entries in the sorted list are not
            // shown by this call.
            break;
        }
    }

    @Override
    public void dismissSnackBar() {
        // Both the reference and its referent are null-checked, because a collected snackbar
        // yields null from get().
        for (WeakReference<Snackbar> snackbarWeakReference : snackbarReference) {
            if (snackbarWeakReference != null) {
                final Snackbar snackbar = snackbarWeakReference.get();
                if (snackbar !=null) {
                    if (snackbar.isShownOrQueued()) {
                        // dismiss reports DISMISS_EVENT_MANUAL, so pausing neither proceeds with
                        // nor cancels the order change.
                        snackbar.dismiss();
                    }
                }
            }
        }
        // Snackbars still waiting for their delayed show are dropped as well.
        snackbarReference.clear();
    }

    public void setPresenter(IOrderControlCancellablePresenter presenter) {
        this.presenter = presenter;
    }

    public void setView(View view) {
        // Held weakly so this object does not keep the root view alive; every use calls root.get()
        // afresh.
        root = new WeakReference<>(view);
    }

    private String getStringRes(int resId) {
        return root.get().getContext().getString(resId);
    }
}
