/*
 * Bottom sheet that asks the user to confirm a price offer. newInstance stores the price in the
 * fragment arguments, and onCreateView reads it back and formats it into the message. The accept
 * button hands the price to the listener obtained from the parent fragment, which must implement
 * IChatView, and then dismisses. Close and cancel only dismiss.
 */
package ru.wz.android.chat.views;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.wz.android.R;
import ru.wz.android.chat.interfaces.IChatView;
import ru.wz.android.views.ExpandedBottomSheetDialog;

public class AcceptPriceOfferDialog extends BottomSheetDialogFragment {

    public static final String TAG = AcceptPriceOfferDialog.class.getSimpleName();

    private static final String ARG_PRICE = "ARG_PRICE";

    IAcceptPriceOfferDialogListener acceptPriceOfferDialogListener;

    @BindView(R.id.frag_accept_price_offer_btn_close) View btnClose;
    @BindView(R.id.frag_accept_price_offer_btn_cancel) View btnCancel;
    @BindView(R.id.frag_accept_price_offer_btn_accept) View btnAccept;
    @BindView(R.id.frag_accept_price_offer_text) TextView tvText;

    /**
     * Read from the arguments in onCreateView, so it is restored when the fragment is recreated.
     */
    float price;

    public static AcceptPriceOfferDialog newInstance(float price) {
        final AcceptPriceOfferDialog dialog = new AcceptPriceOfferDialog();
        dialog.setCancelable(true);
        Bundle args = new Bundle();
        args.putFloat(ARG_PRICE, price);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses ExpandedBottomSheetDialog with the fragment's theme in place of the default bottom
        // sheet dialog.
        return new ExpandedBottomSheetDialog(getActivity(), getTheme());
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        final View root = inflater.inflate(R.layout.frag_accept_price_offer_bottomsheet, container);
        ButterKnife.bind(this, root);
        this.price = getArguments().getFloat(ARG_PRICE);
        // The price is cut to an int before display, so 1499.9 shows as 1499.
        tvText.setText(getResources().getString(R.string.candidate_price_offer_dialog_text, String.valueOf((int)price)));
        return root;
    }

    @OnClick(R.id.frag_accept_price_offer_btn_close)
    void clickedClose() {
        dismiss();
    }

    @OnClick(R.id.frag_accept_price_offer_btn_cancel)
    void clickedCancel() {
        dismiss();
    }

    @OnClick(R.id.frag_accept_price_offer_btn_accept)
    void clickedAccept() {
        ((IChatView)getParentFragment()).getAcceptPriceOfferDialogListener()
                .priceOfferDialogAccepted(price);
        dismiss();
    }

    public interface IAcceptPriceOfferDialogListener {
        void priceOfferDialogAccepted(float price);
    }
}
