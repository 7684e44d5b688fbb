/*
 * Holds typed references to the views of one candidate list row: a FrameLayout, an AvatarView, two
 * LinearLayouts, a TextView and two ImageButtons. inflate creates the row from its layout and
 * passes it to bind, and bind may also be called on an already inflated row. bind finds all seven
 * children by id before building the instance, so once construction succeeds every field is
 * non-null. Any missing child aborts the call with an exception that names it.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.AvatarView;

public final class ItemPersonalCandidatesListBinding implements ViewBinding {
    /**
     * Root of the row; the cast to LinearLayout happens only after every lookup succeeds, so a
     * wrong root class surfaces as ClassCastException at the constructor call.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout candInfoAvatarFrame;

    @NonNull
    public final AvatarView candInfoAvatarView;

    @NonNull
    public final LinearLayout candInfoNameCompLay;

    @NonNull
    public final TextView candInfoNameTV;

    @NonNull
    public final ImageButton ibPersonalCandidateAccept;

    @NonNull
    public final ImageButton ibPersonalCandidateDecline;

    /**
     * Unlike rootView, this LinearLayout is looked up by id among the root's descendants rather
     * than taken from the root.
     */
    @NonNull
    public final LinearLayout itPersonalCandListRoot;

    /**
     * Only bind calls this, after every argument has been checked against null.
     */
    private ItemPersonalCandidatesListBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout candInfoAvatarFrame, @NonNull AvatarView candInfoAvatarView,
            @NonNull LinearLayout candInfoNameCompLay, @NonNull TextView candInfoNameTV,
            @NonNull ImageButton ibPersonalCandidateAccept,
            @NonNull ImageButton ibPersonalCandidateDecline,
            @NonNull LinearLayout itPersonalCandListRoot) {
        this.rootView = rootView;
        this.candInfoAvatarFrame = candInfoAvatarFrame;
        this.candInfoAvatarView = candInfoAvatarView;
        this.candInfoNameCompLay = candInfoNameCompLay;
        this.candInfoNameTV = candInfoNameTV;
        this.ibPersonalCandidateAccept = ibPersonalCandidateAccept;
        this.ibPersonalCandidateDecline = ibPersonalCandidateDecline;
        this.itPersonalCandListRoot = itPersonalCandListRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonalCandidatesListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller is free to add the row to a
        // container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonalCandidatesListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the caller-side step below so that the value handed to bind is the
        // row's own root, never the parent.
        View root = inflater.inflate(R.layout.item_personal_candidates_list, parent, false);
        // A null parent with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonalCandidatesListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by id.
        int id;
        // The seven lookups run in a fixed order: if candInfoNameTV and the decline button are
        // both absent, the checks stop at candInfoNameTV, and only that id reaches the exception.
        missingId: {
            id = R.id.candInfoAvatarFrame;
            FrameLayout candInfoAvatarFrame = ViewBindings.findChildViewById(rootView, id);
            if (candInfoAvatarFrame == null) {
                break missingId;
            }

            id = R.id.candInfoAvatarView;
            AvatarView candInfoAvatarView = ViewBindings.findChildViewById(rootView, id);
            if (candInfoAvatarView == null) {
                break missingId;
            }

            id = R.id.candInfoNameCompLay;
            LinearLayout candInfoNameCompLay = ViewBindings.findChildViewById(rootView, id);
            if (candInfoNameCompLay == null) {
                break missingId;
            }

            id = R.id.candInfoNameTV;
            TextView candInfoNameTV = ViewBindings.findChildViewById(rootView, id);
            if (candInfoNameTV == null) {
                break missingId;
            }

            id = R.id.ib_personal_candidate_accept;
            // The result is cast to ImageButton at assignment, so a view of another class under
            // this id throws ClassCastException.
            ImageButton ibPersonalCandidateAccept = ViewBindings.findChildViewById(rootView, id);
            if (ibPersonalCandidateAccept == null) {
                break missingId;
            }

            id = R.id.ib_personal_candidate_decline;
            ImageButton ibPersonalCandidateDecline = ViewBindings.findChildViewById(rootView, id);
            if (ibPersonalCandidateDecline == null) {
                break missingId;
            }

            id = R.id.it_personal_cand_list_root;
            LinearLayout itPersonalCandListRoot = ViewBindings.findChildViewById(rootView, id);
            if (itPersonalCandListRoot == null) {
                break missingId;
            }

            // The constructor receives rootView cast to LinearLayout plus the seven children found
            // above.
            return new ItemPersonalCandidatesListBinding((LinearLayout) rootView,
                    candInfoAvatarFrame, candInfoAvatarView, candInfoNameCompLay, candInfoNameTV,
                    ibPersonalCandidateAccept, ibPersonalCandidateDecline, itPersonalCandListRoot);
        }
        // Reached only through a break; id is the first lookup that failed, and its resource name
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
