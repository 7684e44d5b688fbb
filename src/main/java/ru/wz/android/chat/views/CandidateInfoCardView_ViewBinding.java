/*
 * Connects CandidateInfoCardView's fields to views in its layout. It routes clicks on the card
 * root, the accept button, the decline button and the info button to candidateClicked,
 * acceptClicked, declineClicked and infoClicked. The one-argument constructor searches the card's
 * own hierarchy. Views with click handlers are remembered so unbind can remove their listeners,
 * and unbind also nulls every bound field.
 */
package ru.wz.android.chat.views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.orders.order.views.SuitabilityCandidateView;
import ru.wz.android.views.AvatarView;

public class CandidateInfoCardView_ViewBinding implements Unbinder {
    private CandidateInfoCardView target;

    /**
     * The four click views are stored apart from the target's fields because the info button has
     * no field on the card.
     */
    private View rootClickView;
    private View acceptClickView;
    private View declineClickView;
    private View infoClickView;

    public CandidateInfoCardView_ViewBinding(CandidateInfoCardView target) {
        this(target, target);
    }

    public CandidateInfoCardView_ViewBinding(CandidateInfoCardView target, View source) {
        this.target = target;

        View view;
        // The whole card root is clickable and reports candidateClicked; the buttons below get
        // listeners of their own.
        view = Utils.findRequiredView(source, R.id.it_cand_list_root, "field 'root' and method 'candidateClicked'");
        target.root = view;
        rootClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.candidateClicked();
            }
        });
        target.tvName = Utils.findRequiredViewAsType(
                source, R.id.it_cand_list_name, "field 'tvName'", TextView.class);
        target.tvNotification = Utils.findRequiredViewAsType(
                source, R.id.it_cand_list_notification_text, "field 'tvNotification'", TextView.class);
        target.avatarView = Utils.findRequiredViewAsType(
                source, R.id.it_cand_list_avatar, "field 'avatarView'", AvatarView.class);
        target.compatibilityView = Utils.findRequiredViewAsType(
                source, R.id.it_cand_list_compatibility, "field 'compatibilityView'", SuitabilityCandidateView.class);
        view = Utils.findRequiredView(source, R.id.it_cand_list_btn_accept, "field 'btnAccept' and method 'acceptClicked'");
        // castView checks that the found view is a Button and throws, naming the field, if the
        // layout uses another type.
        target.btnAccept = Utils.castView(view, R.id.it_cand_list_btn_accept, "field 'btnAccept'", Button.class);
        acceptClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.acceptClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.it_cand_list_btn_decline, "field 'btnDecline' and method 'declineClicked'");
        target.btnDecline = Utils.castView(view, R.id.it_cand_list_btn_decline, "field 'btnDecline'", Button.class);
        declineClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.declineClicked();
            }
        });
        // The info button is bound only for its click. The card keeps no field for it, so unbind
        // only detaches its listener.
        view = Utils.findRequiredView(source, R.id.it_cand_list_btn_info, "method 'infoClicked'");
        infoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.infoClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CandidateInfoCardView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a second unbind hits the check above and throws.
        this.target = null;

        target.root = null;
        target.tvName = null;
        target.tvNotification = null;
        target.avatarView = null;
        target.compatibilityView = null;
        target.btnAccept = null;
        target.btnDecline = null;

        // Listeners are cleared on all four views, so none of them keeps calling into a card that
        // has been unbound.
        rootClickView.setOnClickListener(null);
        rootClickView = null;
        acceptClickView.setOnClickListener(null);
        acceptClickView = null;
        declineClickView.setOnClickListener(null);
        declineClickView = null;
        infoClickView.setOnClickListener(null);
        infoClickView = null;
    }
}
