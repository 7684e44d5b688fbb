/*
 * Confirmation dialog for three candidate actions on an order: accepting a candidate, declining a
 * candidate, or declining a personal order. Factory methods pack the action id, the ids and the
 * candidate's title into the fragment arguments, and onCreateDialog reads them back to pick texts
 * and buttons. Confirming posts a matching event on the event bus. Cancelling only dismisses the
 * dialog.
 */
package ru.wz.android.orders.order.pages.candidates;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.wz.android.R;
import ru.wz.android.models.candidate.Candidate;
import ru.wz.android.orders.order.pages.events.CandidateAcceptConfirmedEvent;
import ru.wz.android.orders.order.pages.events.CandidateDeclineConfirmedEvent;
import ru.wz.android.orders.order.pages.events.PersonalDeclineConfirmedEvent;
import ru.wz.android.utils.EBusUtil;

public class ConfirmCandidateDialog extends DialogFragment {
    public static final String TAG = "ConfirmCandidateDialog";

    /**
     * Action ids kept in the arguments. They decide which texts and which event the dialog uses.
     */
    public static final int ACCEPT_CANDIDATE = 1;
    public static final int DECLINE_CANDIDATE = 2;
    public static final int DECLINE_PERSONAL = 3;

    /**
     * Argument keys. Keeping the data in the arguments bundle lets a recreated fragment rebuild
     * the same dialog.
     */
    private static final String ARG_ANALYTICS_LABEL = "arg_analytics_label";
    private static final String ARG_DIALOG_ID = "arg_dialog_id";
    private static final String ARG_CANDIDATE_ID = "arg_candidate_id";
    private static final String ARG_ORDER_ID = "arg_order_id";
    private static final String ARG_CANDIDATE_FULL_TITLE = "arg_candidate_full_title";

    @BindView(R.id.dia_confirm_candidate_title)
    TextView title;

    @BindView(R.id.dia_confirm_candidate_text)
    TextView text;

    public static ConfirmCandidateDialog newInstanceAccept(Candidate candidate, String analyticsLabel) {
        return newInstance(ACCEPT_CANDIDATE, candidate, analyticsLabel);
    }

    public static ConfirmCandidateDialog newInstanceDecline(Candidate candidate, String analyticsLabel) {
        return newInstance(DECLINE_CANDIDATE, candidate, analyticsLabel);
    }

    public static ConfirmCandidateDialog newInstanceDeclinePersonal(Candidate candidate, String analyticsLabel) {
        return newInstance(DECLINE_PERSONAL, candidate, analyticsLabel);
    }

    /**
     * The candidate and its user must not be null, because their ids and title are read here at
     * once.
     */
    private static ConfirmCandidateDialog newInstance(int dialogId, Candidate candidate, String analyticsLabel) {
        ConfirmCandidateDialog dialog = new ConfirmCandidateDialog();
        Bundle args = new Bundle();
        args.putString(ARG_ANALYTICS_LABEL, analyticsLabel);
        args.putInt(ARG_DIALOG_ID, dialogId);
        // The stored candidate id is the candidate's user id.
        args.putInt(ARG_CANDIDATE_ID, candidate.getUser().getId());
        args.putInt(ARG_ORDER_ID, candidate.getOrderId());
        args.putString(ARG_CANDIDATE_FULL_TITLE, candidate.getUser().getFullTitle());
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflates with no parent, because the view is handed to the alert dialog through setView.
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.dia_confirm_candidate, null);
        // Must run before the setText calls, since binding is what assigns title and text.
        ButterKnife.bind(this, contentView);

        String analyticsLabel = getArguments().getString(ARG_ANALYTICS_LABEL);
        final int dialogId = getArguments().getInt(ARG_DIALOG_ID);
        final int candidateId = getArguments().getInt(ARG_CANDIDATE_ID);
        final int orderId = getArguments().getInt(ARG_ORDER_ID);
        final String candidateFullTitle = getArguments().getString(ARG_CANDIDATE_FULL_TITLE);

        // Java matches case labels whatever their order. DECLINE_PERSONAL therefore still reaches
        // its own branch even though it comes after default, and default only catches unknown ids.
        // For example, a missing id reads back as 0 and gets the decline dialog.
        switch (dialogId) {
            case ACCEPT_CANDIDATE:
                text.setText(getResources().getString(R.string.candidate_accept_dia_text, candidateFullTitle));
                title.setText(getResources().getString(R.string.candidate_accept_dia_title));
                return new AlertDialog.Builder(getActivity())
                        .setPositiveButton(R.string.candidate_accept, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The accept event carries the candidate title, so receivers can
                                // show the name without another lookup.
                                EBusUtil.post(new CandidateAcceptConfirmedEvent(orderId, candidateId, candidateFullTitle, analyticsLabel));
                            }
                        })
                        .setNegativeButton(R.string.dialog_cancel, null)
                        .setView(contentView)
                        .create();

            case DECLINE_CANDIDATE:
            default:
                text.setText(R.string.candidate_decline_dia_text);
                title.setText(getResources().getString(R.string.candidate_decline_dia_title, candidateFullTitle));
                return new AlertDialog.Builder(getActivity())
                        .setPositiveButton(R.string.candidate_decline_dia_decline_btn, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The decline event carries the order and candidate ids but not
                                // the title.
                                EBusUtil.post(new CandidateDeclineConfirmedEvent(orderId, candidateId, analyticsLabel));
                            }
                        })
                        .setNegativeButton(R.string.dialog_cancel, null)
                        .setView(contentView)
                        .create();
            // Personal decline puts the candidate name in the body text and uses a fixed title,
            // the reverse of the candidate decline branch.
            case DECLINE_PERSONAL:
                text.setText(getResources().getString(R.string.candidate_decline_personal_dia_text, candidateFullTitle));
                title.setText(R.string.personal_candidate_decline_dia_title);
                return new AlertDialog.Builder(getActivity())
                        .setPositiveButton(R.string.candidate_decline_dia_decline_btn, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Only the order id and label are posted here. The candidate id
                                // read from the arguments is not used in this branch.
                                EBusUtil.post(new PersonalDeclineConfirmedEvent(orderId, analyticsLabel));
                            }
                        })
                        .setNegativeButton(R.string.dialog_cancel, null)
                        .setView(contentView)
                        .create();
        }
    }
}
