/*
 * Panel that shows one candidate's card with the price that candidate offered and an accept button
 * for that offer. setCandidateItem fills the card, turns off the card's own accept button and
 * shows the offer as a whole number. Clicks on the panel's accept button go to the listener set
 * through setPriceOfferAcceptListener.
 */
package ru.wz.android.chat.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.wz.android.R;
import ru.wz.android.models.candidate.Candidate;
import ru.wz.android.orders.order.pages.candidates.candidatesList.adapters.CandidateItem;
import ru.wz.android.orders.order.pages.interfaces.ICandidateClickListener;

public class PriceOfferStubView extends LinearLayout {

    private IPriceOfferAcceptListener priceOfferAcceptListener;

    @BindView(R.id.v_price_offer_stub_candidate) CandidateInfoCardView candidateInfoCardView;
    @BindView(R.id.v_price_offer_stub_price_amount) TextView tvPrice;

    private CandidateItem candidateItem;

    public PriceOfferStubView(Context context) {
        super(context);
        init(null);
    }

    public PriceOfferStubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PriceOfferStubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Inflates the layout into this view before binding, so the fields exist by the time any
     * setter runs; attrs is not read.
     */
    private void init(AttributeSet attrs) {
        View.inflate(getContext(), R.layout.view_price_offer_stub, this);
        ButterKnife.bind(this);
    }

    public void setPriceOfferAcceptListener(IPriceOfferAcceptListener priceOfferAcceptListener) {
        this.priceOfferAcceptListener = priceOfferAcceptListener;
    }

    public void setCandidateItem(CandidateItem candidateItem, ICandidateClickListener candidateClickListener) {
        this.candidateItem = candidateItem;
        candidateInfoCardView.bind(candidateItem, candidateClickListener);
        // Called after bind, so the disabled state is the last one applied to the card's accept
        // button.
        candidateInfoCardView.disableAcceptButton();
        // The offer is truncated, not rounded: 2500.75 shows as 2500.
        tvPrice.setText(String.valueOf((int)candidateItem.getCandidate().getPriceOffer()));
    }

    @OnClick(R.id.v_price_offer_stub_accept_button)
    void clickedAccept() {
        // With no listener the click is ignored. candidateItem must have been set beforehand for
        // getCandidate to be reached.
        if (priceOfferAcceptListener != null) {
            priceOfferAcceptListener.onPriceOfferAccepted(candidateItem.getCandidate());
        }
    }

    public interface IPriceOfferAcceptListener {
        void onPriceOfferAccepted(Candidate candidate);
    }
}
