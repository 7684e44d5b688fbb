/*
 * Confirmation dialog for cancelling one order. newInstance stores the order id in the fragment
 * arguments, and onCreateDialog reads it back and builds an AlertDialog. Only the positive button
 * posts a CancelOrderAcceptedEvent carrying that id on the event bus, for whichever subscriber
 * handles the cancellation.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.events.CancelOrderAcceptedEvent;
import ru.wz.android.utils.EBusUtil;

public class CancelOrderDialog extends DialogFragment {
    public static final String TAG = CancelOrderDialog.class.getSimpleName();

    private static final String ARG_ORDER_ID = "arg_order_id";

    /**
     * Use this factory rather than the constructor, since onCreateDialog reads the id from the
     * arguments set here.
     */
    public static CancelOrderDialog newInstance(int orderId) {
        CancelOrderDialog frag = new CancelOrderDialog();

        Bundle arg = new Bundle();
        arg.putInt(ARG_ORDER_ID, orderId);

        frag.setArguments(arg);

        return frag;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Closes itself on every pause, so the dialog is never left showing after the host goes to
        // the background.
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle arg) {
        final int orderId = getArguments().getInt(ARG_ORDER_ID);

        return new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.orders_deleted_order_employer_btn_delete, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Only this button posts; the negative button, back or an outside tap just
                        // closes the dialog.
                        EBusUtil.post(
                                new CancelOrderAcceptedEvent(orderId)
                        );
                    }
                })
                .setNegativeButton(R.string.dialog_cancel, null)
                .setTitle(R.string.orders_deleted_order_employer_title)
                .setMessage(R.string.orders_deleted_order_employer_text)
                .setCancelable(true)
                .create();
    }
}
