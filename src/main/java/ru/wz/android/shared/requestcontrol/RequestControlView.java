/*
 * Shows the display data produced for a failed request and reports the user's response back to the
 * presenter. setView and setPresenter must both be called before show; the root view is held
 * weakly, and show returns quietly once that view is gone or the data is null. A positive title id
 * gives a modal alert dialog; otherwise a long snackbar shows a plain, result-tagged, formatted or
 * quantity string. The action button calls proceed, while swipe, timeout or dialog dismissal calls
 * remove.
 */
package ru.wz.android.shared.requestcontrol;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;

import ru.wz.android.R;
import ru.wz.android.home.net.GeneralNetworkEvent;
import ru.wz.android.shared.requestcontrol.handlers.RequestHandleData;
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlPresenter;
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlView;
import ru.wz.android.utils.extensions.byClass.SnackbarKt;

public class RequestControlView implements IRequestControlView {
    /**
     * Static, so it holds the tag set by the most recently constructed instance, and older
     * instances log under that tag too.
     */
    static String TAG = RequestControlView.class.getSimpleName();

    IRequestControlPresenter presenter;

    /**
     * Held weakly so this object does not keep a detached screen's view alive; show checks for
     * null before using it.
     */
    WeakReference<View> rootHolder;

    public RequestControlView() {
        // Appends the instance hash in hex, so a hash of 255 gives the tag RequestControlView-ff.
        TAG = "RequestControlView-" + Integer.toString(hashCode(), 16);
    }

    @Override
    public void show(final RequestHandleData data) {
        final View root = rootHolder.get();
        if(root == null || data == null) return;

        // A positive title id selects the dialog; zero or negative falls through to a snackbar.
        if(data.getTitleId() > 0) {
            showAlertDialog(data);
        }
        else {
            Snackbar snack;
            // Without hint parameters the hint id is used directly; with parameters, the resource
            // type decides between quantity and plain formatting.
            if(data.getHintParams() == null) {
                // When the result code is requested, the GeneralNetworkEvent result is appended in
                // parentheses, so a hint "No connection" with result 500 reads "No connection
                // (500)".
                if(data.getShowResultCode())
                    snack = Snackbar.make(
                            root,
                            root.getResources().getString(data.getHintId()) + " (" + ((GeneralNetworkEvent)data.getEvent()).getResult() + ")",
                            Snackbar.LENGTH_LONG
                    );
                else
                    snack = Snackbar.make(root, data.getHintId(), Snackbar.LENGTH_LONG);
                Log.e(TAG, root.getResources().getString(data.getHintId()) + " snack: "  + Integer.toHexString(snack.hashCode()) + ", parent: " + Integer.toHexString(rootHolder.get().hashCode()));
                // Only this branch makes links in the snackbar text clickable and allows up to
                // three lines; the branches with parameters keep the default text view settings.
                TextView textView = snack.getView().findViewById(R.id.snackbar_text);
                if(textView != null) {
                    textView.setLinksClickable(true);
                    textView.setMovementMethod(new LinkMovementMethod());
                    textView.setMaxLines(3);
                }
            }
            else if(root.getResources().getResourceTypeName(data.getHintId()).equals("plurals")) {
                int i = (Integer)data.getHintParams()[0];
                snack = Snackbar.make(
                        root,
                        root.getResources().getQuantityString(data.getHintId(), i, data.getHintParams()),
                        Snackbar.LENGTH_LONG
                );
                Log.e(TAG, root.getResources().getQuantityString(data.getHintId(), i, data.getHintParams()) + " snack: "  + Integer.toHexString(snack.hashCode()) + ", parent: " + Integer.toHexString(rootHolder.get().hashCode()));
            }
            else {
                snack = Snackbar.make(
                        root,
                        root.getResources().getString(data.getHintId(), data.getHintParams()),
                        Snackbar.LENGTH_LONG
                );
                Log.e(TAG, root.getResources().getString(data.getHintId()) + " snack: "  + Integer.toHexString(snack.hashCode()) + ", parent: " + Integer.toHexString(rootHolder.get().hashCode()));
            }

            // A positive action id adds a button that hands the same data to proceed, so the
            // presenter can retry or navigate.
            if(data.getActionId() > 0) {
                snack.setAction(data.getActionId(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.proceed(data);
                    }
                });
            }
            // The height is adjusted in onShown, once the snackbar is laid out on screen.
            snack.setCallback(new Snackbar.Callback() {
                @Override
                public void onShown(Snackbar snack) {
                    super.onShown(snack);
                    SnackbarKt.snackbarAdjustHeight(snack);
                }

                @Override
                public void onDismissed(Snackbar snackbar, int i) {
                    // Only swipe and timeout count as the user letting the message go; dismissal
                    // by the action button, by a newer snackbar or by code does not call remove.
                    if(i == Snackbar.Callback.DISMISS_EVENT_SWIPE || i == Snackbar.Callback.DISMISS_EVENT_TIMEOUT) {
                        presenter.remove(data);
                        Log.v(TAG, "dismissed snack " + Integer.toHexString(snackbar.hashCode()) + " by event: " + i);
                    }
                    super.onDismissed(snackbar, i);
                }
            });
            snack.show();
        }
    }

    /**
     * The remaining view callbacks have no work to do, since this view only shows request
     * outcomes.
     */
    @Override
    public void onErrorConnection() {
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
    public void onNoError() {
    }

    public void setPresenter(IRequestControlPresenter presenter) {
        this.presenter = presenter;
    }

    public void setView(View view) {
        this.rootHolder = new WeakReference<>(view);
    }

    /**
     * The positive button only dismisses, and every dismissal, by button or by cancelling, reaches
     * the dismiss listener that calls remove, so the dialog offers no retry.
     */
    private void showAlertDialog(final RequestHandleData data) {
        View root = rootHolder.get();
        new AlertDialog.Builder(root.getContext())
                .setPositiveButton(data.getActionId(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        presenter.remove(data);
                        Log.v(TAG, "dismissed alert " + Integer.toHexString(hashCode()) + " by event: " + data.getEvent());
                    }
                })
                .setTitle(data.getTitleId())
                .setMessage(data.getHintId())
                .setCancelable(true)
                .create()
                .show();
    }
}
