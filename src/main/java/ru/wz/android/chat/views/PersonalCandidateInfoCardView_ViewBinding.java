/*
 * Connects a PersonalCandidateInfoCardView to its root, name label, avatar and two action buttons,
 * and sends clicks on the avatar, accept and decline views to candidateClicked, acceptClicked and
 * declineClicked. Each clicked view is kept in a field of this binding so unbind can detach its
 * listener after clearing the target's fields; unbind throws if the binding was already released.
 */
package ru.wz.android.chat.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.views.AvatarView;

public class PersonalCandidateInfoCardView_ViewBinding implements Unbinder {
    private PersonalCandidateInfoCardView target;

    private View view2131362126;
    private View view2131362718;
    private View view2131362719;

    /**
     * Uses the card itself as the view tree to search.
     */
    public PersonalCandidateInfoCardView_ViewBinding(PersonalCandidateInfoCardView target) {
        this(target, target);
    }

    public PersonalCandidateInfoCardView_ViewBinding(final PersonalCandidateInfoCardView target, View source) {
        this.target = target;

        View view;
        target.root = Utils.findRequiredView(source, R.id.it_personal_cand_list_root, "field 'root'");
        target.tvName = Utils.findRequiredViewAsType(source, R.id.candInfoNameTV, "field 'tvName'", TextView.class);
        // The avatar is both a field and a click target, so it is looked up once and then cast;
        // castView throws if the view is not an AvatarView.
        view = Utils.findRequiredView(source, R.id.candInfoAvatarView, "field 'avatarView' and method 'candidateClicked'");
        target.avatarView = Utils.castView(view, R.id.candInfoAvatarView, "field 'avatarView'", AvatarView.class);
        view2131362126 = view;
        // Debouncing ignores further clicks until the main thread has handled the current one, so
        // a burst of taps reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.candidateClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_personal_candidate_accept, "field 'btnAccept' and method 'acceptClicked'");
        target.btnAccept = Utils.castView(view, R.id.ib_personal_candidate_accept, "field 'btnAccept'", ImageButton.class);
        view2131362718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.acceptClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_personal_candidate_decline, "field 'btnDecline' and method 'declineClicked'");
        target.btnDecline = Utils.castView(view, R.id.ib_personal_candidate_decline, "field 'btnDecline'", ImageButton.class);
        view2131362719 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.declineClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PersonalCandidateInfoCardView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.tvName = null;
        target.avatarView = null;
        target.btnAccept = null;
        target.btnDecline = null;

        // Listeners are removed through the binding's own references because the target's avatar
        // and button fields are already null here.
        view2131362126.setOnClickListener(null);
        view2131362126 = null;
        view2131362718.setOnClickListener(null);
        view2131362718 = null;
        view2131362719.setOnClickListener(null);
        view2131362719 = null;
    }
}
