/*
 * Shows a cancelable alert saying there is not enough money for an amount given at creation, and
 * reports the user's choice as events posted through EBusUtil. The amount travels in the fragment
 * arguments and is read back in onCreateDialog, which puts it in the message and in the accept
 * event. The positive button posts DialogAccepted and the negative one posts DialogDeclined; both
 * mark the dialog as answered and then dismiss it.
 */
package ru.wz.android.orders.order.pages.orderAbout.views;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ru.wz.android.R;
import ru.wz.android.mvp.DataEvent;
import ru.wz.android.utils.EBusUtil;

public class NoEnoughMoneyDialog extends DialogFragment {

    /**
     * Posted when the user picks the refill button; amount is the value passed to newInstance.
     */
    public static class DialogAccepted extends DataEvent {
        int amount;

        public DialogAccepted(int amount) {
            this.amount = amount;
        }

        public int getAmount() {
            return amount;
        }
    }

    public static class DialogDeclined extends DataEvent {
        public DialogDeclined() {
        }
    }

    public static final String TAG = NoEnoughMoneyDialog.class.getSimpleName();

    private static final String ARG_MONEY = "arg_money";

    /**
     * False until a button handler runs, so any other way of dismissing still counts as a decline
     * in onDismiss.
     */
    private boolean answered;

    /**
     * Puts the amount in the arguments Bundle, which the framework restores when it recreates the
     * fragment; onCreateDialog reads it from there.
     */
    public static NoEnoughMoneyDialog newInstance(int money) {
        NoEnoughMoneyDialog fragment = new NoEnoughMoneyDialog();

        Bundle args = new Bundle();
        args.putInt(ARG_MONEY, money);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Assumes the fragment came from newInstance, which is what sets the arguments.
        final int money = getArguments().getInt(ARG_MONEY);

        return new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.order_approve_tips_refill_button, (dialog, which) -> {
                    // Set before dismiss(), because dismiss() leads to onDismiss, which reads this
                    // flag.
                    answered = true;
                    EBusUtil.post(new DialogAccepted(money));
                    dismiss();
                })
                .setNegativeButton(R.string.order_approve_tips_cancel_button, (dialog, which) -> {
                    answered = true;
                    EBusUtil.post(new DialogDeclined());
                    dismiss();
                })
                .setTitle(R.string.order_approve_tips_refill_title)
                .setMessage(getString(R.string.order_increase_price_no_money_description, money))
                .setCancelable(true)
                .create();
    }

    /**
     * Runs on every dismissal, including back press or an outside tap (the dialog is cancelable)
     * and the dismiss() calls in the button handlers. DialogDeclined is posted here only when
     * no button has already posted its event.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!answered) {
            EBusUtil.post(new DialogDeclined());
        }
        super.onDismiss(dialog);
    }
}
