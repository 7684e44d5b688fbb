/*
 * A list card for one candidate. bind fills the name, avatar, authority level and a passport icon
 * from the candidate's user, and remembers the candidate and listener that the click handlers
 * report to. Clicks on the avatar, accept and decline views reach the listener only when one is
 * set, and updateCandidateClickListener can swap it without rebinding data.
 */
package ru.wz.android.chat.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.wz.android.R;
import ru.wz.android.data.candidates.models.CandidateForList;
import ru.wz.android.orders.order.pages.interfaces.ICandidateClickListener;
import ru.wz.android.utils.extensions.byClass.ImageViewKt;
import ru.wz.android.views.AvatarView;

public class PersonalCandidateInfoCardView extends LinearLayout {

    @BindView(R.id.it_personal_cand_list_root)
    View root;
    @BindView(R.id.candInfoNameTV)
    TextView tvName;
    @BindView(R.id.candInfoAvatarView)
    AvatarView avatarView;
    @BindView(R.id.ib_personal_candidate_accept)
    ImageButton btnAccept;
    @BindView(R.id.ib_personal_candidate_decline)
    ImageButton btnDecline;

    private CandidateForList candidate;
    private ICandidateClickListener candidateClickListener;

    public PersonalCandidateInfoCardView(Context context) {
        super(context);

        // Every constructor inflates the layout and binds the fields.
        inflate(context, R.layout.item_personal_candidates_list, this);
        ButterKnife.bind(this);
    }

    public PersonalCandidateInfoCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_personal_candidates_list, this);
        ButterKnife.bind(this);
    }

    public PersonalCandidateInfoCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.item_personal_candidates_list, this);
        ButterKnife.bind(this);
    }

    public void updateCandidateClickListener(ICandidateClickListener listener) {
        candidateClickListener = listener;
    }

    public void bind(final CandidateForList _candidate, final ICandidateClickListener _listener) {
        candidate = _candidate;
        candidateClickListener = _listener;

        tvName.setText(candidate.getUser().getFullTitle());

        ImageViewKt.updateRecycledAvatar(avatarView.getPhotoView(), candidate.getUser().getAvatar(), R.drawable.ic_avatar_worker_44);
        avatarView.setAuthority(candidate.getUser().getAuthority().getLevel());

        // The passport icon goes at the end of the name; passing null when unverified removes an
        // icon left by an earlier bind of this card.
        boolean isPassportVerified = candidate.getUser().getPassportVerified();
        //noinspection ConstantConditions
        tvName.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                isPassportVerified ? tvName.getResources().getDrawable(R.drawable.ic_passport) : null,
                null);
    }

    /**
     * Takes a color resource id, not a color value, and resolves it before painting the root
     * layout rather than the card itself.
     */
    public void setBackgroundColor(int colorId) {
        root.setBackgroundColor(getResources().getColor(colorId));
    }

    /**
     * Needs bind to have run first, because the user id is read from candidate.
     */
    @OnClick(R.id.candInfoAvatarView)
    void candidateClicked() {
        if (candidateClickListener != null) {
            candidateClickListener.onCandidateInfoClicked(candidate.getUser().getId());
        }
    }

    /**
     * Accept and decline pass the whole candidate, which is null if only
     * updateCandidateClickListener was called.
     */
    @OnClick(R.id.ib_personal_candidate_accept)
    void acceptClicked() {
        if (candidateClickListener != null) {
            candidateClickListener.onCandidateAcceptClicked(candidate);
        }
    }

    @OnClick(R.id.ib_personal_candidate_decline)
    void declineClicked() {
        if (candidateClickListener != null) {
            candidateClickListener.onCandidateDeclineClicked(candidate);
        }
    }
}
