/*
 * Binds PriceOfferStubView's candidate card and price text by id and sends accept-button clicks to
 * clickedAccept through a DebouncingOnClickListener. unbind nulls the fields and removes that
 * listener.
 */
package ru.wz.android.chat.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class PriceOfferStubView_ViewBinding implements Unbinder {
    private PriceOfferStubView target;

    private View acceptClickView;

    public PriceOfferStubView_ViewBinding(PriceOfferStubView target) {
        // The view is its own source, so ids are looked up among the children it inflated.
        this(target, target);
    }

    public PriceOfferStubView_ViewBinding(PriceOfferStubView target, View source) {
        this.target = target;

        target.candidateInfoCardView = Utils.findRequiredViewAsType(
                source, R.id.v_price_offer_stub_candidate, "field 'candidateInfoCardView'", CandidateInfoCardView.class);
        target.tvPrice = Utils.findRequiredViewAsType(
                source, R.id.v_price_offer_stub_price_amount, "field 'tvPrice'", TextView.class);
        // The accept button has no field on the view. Only its listener is kept, in
        // acceptClickView, for unbind to remove.
        View view = Utils.findRequiredView(source, R.id.v_price_offer_stub_accept_button, "method 'clickedAccept'");
        acceptClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickedAccept();
            }
        });
    }

    @Override
    public void unbind() {
        PriceOfferStubView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw.
        this.target = null;

        target.candidateInfoCardView = null;
        target.tvPrice = null;

        acceptClickView.setOnClickListener(null);
        acceptClickView = null;
    }
}
