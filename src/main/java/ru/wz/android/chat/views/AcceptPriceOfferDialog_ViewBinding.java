/*
 * Wires AcceptPriceOfferDialog's three buttons and its text view from the inflated sheet and
 * routes each button's clicks to the dialog's matching handler. Each listener is a
 * DebouncingOnClickListener, which suppresses rapid repeated clicks so a quick double tap does not
 * run a handler twice. The views that got listeners are kept in their own fields so unbind can
 * detach them.
 */
package ru.wz.android.chat.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class AcceptPriceOfferDialog_ViewBinding implements Unbinder {
    private AcceptPriceOfferDialog target;

    private View closeClickView;
    private View cancelClickView;
    private View acceptClickView;

    public AcceptPriceOfferDialog_ViewBinding(AcceptPriceOfferDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.frag_accept_price_offer_btn_close, "field 'btnClose' and method 'clickedClose'");
        target.btnClose = view;
        closeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickedClose();
            }
        });
        view = Utils.findRequiredView(source, R.id.frag_accept_price_offer_btn_cancel, "field 'btnCancel' and method 'clickedCancel'");
        target.btnCancel = view;
        cancelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickedCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.frag_accept_price_offer_btn_accept, "field 'btnAccept' and method 'clickedAccept'");
        target.btnAccept = view;
        acceptClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickedAccept();
            }
        });
        target.tvText = Utils.findRequiredViewAsType(
                source, R.id.frag_accept_price_offer_text, "field 'tvText'", TextView.class);
    }

    @Override
    public void unbind() {
        AcceptPriceOfferDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail fast instead of nulling fields twice.
        this.target = null;

        target.btnClose = null;
        target.btnCancel = null;
        target.btnAccept = null;
        target.tvText = null;

        // The listeners are removed so the buttons no longer hold a reference to the dialog.
        closeClickView.setOnClickListener(null);
        closeClickView = null;
        cancelClickView.setOnClickListener(null);
        cancelClickView = null;
        acceptClickView.setOnClickListener(null);
        acceptClickView = null;

    }
}
