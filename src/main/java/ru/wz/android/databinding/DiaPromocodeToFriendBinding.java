/*
 * Binds the dia_promocode_to_friend layout to fields for its close button, header and body text,
 * image, and the know-more and share buttons. Both inflate overloads funnel into bind, which
 * checks the six children one by one. It builds the instance only when all are present and
 * otherwise throws a NullPointerException naming the first missing ID. The root is cast to
 * ConstraintLayout and exposed through getRoot.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class DiaPromocodeToFriendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton promoToFriendCloseButton;

    @NonNull
    public final TextView promoToFriendHeaderTV;

    @NonNull
    public final ImageView promoToFriendIV;

    @NonNull
    public final Button promoToFriendKnowMoreButton;

    @NonNull
    public final Button promoToFriendShareButton;

    @NonNull
    public final TextView promoToFriendTextTV;

    /**
     * Takes views already checked by bind. Argument order must match bind's return call: two
     * Buttons and two TextViews share types, so a swap would still compile and put views in the
     * wrong fields.
     */
    private DiaPromocodeToFriendBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton promoToFriendCloseButton,
            @NonNull TextView promoToFriendHeaderTV, @NonNull ImageView promoToFriendIV,
            @NonNull Button promoToFriendKnowMoreButton,
            @NonNull Button promoToFriendShareButton, @NonNull TextView promoToFriendTextTV) {
        this.rootView = rootView;
        this.promoToFriendCloseButton = promoToFriendCloseButton;
        this.promoToFriendHeaderTV = promoToFriendHeaderTV;
        this.promoToFriendIV = promoToFriendIV;
        this.promoToFriendKnowMoreButton = promoToFriendKnowMoreButton;
        this.promoToFriendShareButton = promoToFriendShareButton;
        this.promoToFriendTextTV = promoToFriendTextTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiaPromocodeToFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching, so the root keeps
        // no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiaPromocodeToFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dia_promocode_to_friend, parent, false);
        if (attachToParent) {
            // addView is called only on request, and parent must be non-null then; attachToParent
            // true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiaPromocodeToFriendBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.promoToFriendCloseButton;
            ImageButton promoToFriendCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (promoToFriendCloseButton == null) {
                break missingId;
            }

            id = R.id.promoToFriendHeaderTV;
            TextView promoToFriendHeaderTV = ViewBindings.findChildViewById(rootView, id);
            if (promoToFriendHeaderTV == null) {
                break missingId;
            }

            id = R.id.promoToFriendIV;
            ImageView promoToFriendIV = ViewBindings.findChildViewById(rootView, id);
            if (promoToFriendIV == null) {
                break missingId;
            }

            // The two Buttons are checked in this order, know-more before share, and a missing one
            // breaks out with id still pointing at it.
            id = R.id.promoToFriendKnowMoreButton;
            Button promoToFriendKnowMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (promoToFriendKnowMoreButton == null) {
                break missingId;
            }

            id = R.id.promoToFriendShareButton;
            Button promoToFriendShareButton = ViewBindings.findChildViewById(rootView, id);
            if (promoToFriendShareButton == null) {
                break missingId;
            }

            id = R.id.promoToFriendTextTV;
            TextView promoToFriendTextTV = ViewBindings.findChildViewById(rootView, id);
            if (promoToFriendTextTV == null) {
                break missingId;
            }

            return new DiaPromocodeToFriendBinding((ConstraintLayout) rootView,
                    promoToFriendCloseButton, promoToFriendHeaderTV, promoToFriendIV,
                    promoToFriendKnowMoreButton, promoToFriendShareButton, promoToFriendTextTV);
        }
        // Example: if promoToFriendIV is absent, the first two lookups succeed and the third
        // breaks out. The message then ends with "id/promoToFriendIV".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
