/*
 * Binds the dia_select_user_role layout to fields for three Guidelines, a description text, and
 * two parallel groups of background view, image and title, one named for an employer and one for a
 * worker. Both inflate overloads end in bind, which searches for the ten children in a fixed
 * order. It throws a NullPointerException naming the first missing ID, and builds a binding only
 * when every lookup succeeds, so all ten public fields are non-null. The root must be a
 * ConstraintLayout.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class DiaSelectUserRoleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Guidelines are ConstraintLayout helper views. They are required like the visible children,
     * so a layout lacking one fails bind.
     */
    @NonNull
    public final Guideline guidelineCenter;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final TextView selectUserRoleDescription;

    /**
     * Typed as plain View, so the lookup in bind accepts any view class under this ID and can fail
     * only when the ID is absent.
     */
    @NonNull
    public final View selectUserRoleEmployerBg;

    @NonNull
    public final ImageView selectUserRoleEmployerImageView;

    @NonNull
    public final TextView selectUserRoleEmployerTitle;

    @NonNull
    public final View selectUserRoleWorkerBg;

    @NonNull
    public final ImageView selectUserRoleWorkerImageView;

    @NonNull
    public final TextView selectUserRoleWorkerTitle;

    /**
     * Ten views arrive in one call, and several share a type: three Guidelines, two Views, two
     * ImageViews and three TextViews. The order must match bind's return statement, or views land
     * in the wrong fields without a compile error.
     */
    private DiaSelectUserRoleBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineLeft,
            @NonNull Guideline guidelineRight, @NonNull TextView selectUserRoleDescription,
            @NonNull View selectUserRoleEmployerBg,
            @NonNull ImageView selectUserRoleEmployerImageView,
            @NonNull TextView selectUserRoleEmployerTitle, @NonNull View selectUserRoleWorkerBg,
            @NonNull ImageView selectUserRoleWorkerImageView,
            @NonNull TextView selectUserRoleWorkerTitle) {
        this.rootView = rootView;
        this.guidelineCenter = guidelineCenter;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.selectUserRoleDescription = selectUserRoleDescription;
        this.selectUserRoleEmployerBg = selectUserRoleEmployerBg;
        this.selectUserRoleEmployerImageView = selectUserRoleEmployerImageView;
        this.selectUserRoleEmployerTitle = selectUserRoleEmployerTitle;
        this.selectUserRoleWorkerBg = selectUserRoleWorkerBg;
        this.selectUserRoleWorkerImageView = selectUserRoleWorkerImageView;
        this.selectUserRoleWorkerTitle = selectUserRoleWorkerTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiaSelectUserRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiaSelectUserRoleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the inflated root rather than parent.
        // addView below runs only on request and needs parent to be non-null.
        View root = inflater.inflate(R.layout.dia_select_user_role, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiaSelectUserRoleBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its ID.
        int id;
        missingId: {
            // Guidelines are checked first, then the description, then the employer group and the
            // worker group, each as background, image, title.
            id = R.id.guidelineCenter;
            Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
            if (guidelineCenter == null) {
                break missingId;
            }

            id = R.id.guidelineLeft;
            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = R.id.guidelineRight;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            id = R.id.selectUserRoleDescription;
            TextView selectUserRoleDescription = ViewBindings.findChildViewById(rootView, id);
            if (selectUserRoleDescription == null) {
                break missingId;
            }

            id = R.id.selectUserRoleEmployerBg;
            View selectUserRoleEmployerBg = ViewBindings.findChildViewById(rootView, id);
            if (selectUserRoleEmployerBg == null) {
                break missingId;
            }

            id = R.id.selectUserRoleEmployerImageView;
            ImageView selectUserRoleEmployerImageView = ViewBindings.findChildViewById(rootView, id);
            if (selectUserRoleEmployerImageView == null) {
                break missingId;
            }

            id = R.id.selectUserRoleEmployerTitle;
            TextView selectUserRoleEmployerTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectUserRoleEmployerTitle == null) {
                break missingId;
            }

            id = R.id.selectUserRoleWorkerBg;
            View selectUserRoleWorkerBg = ViewBindings.findChildViewById(rootView, id);
            if (selectUserRoleWorkerBg == null) {
                break missingId;
            }

            id = R.id.selectUserRoleWorkerImageView;
            ImageView selectUserRoleWorkerImageView = ViewBindings.findChildViewById(rootView, id);
            if (selectUserRoleWorkerImageView == null) {
                break missingId;
            }

            id = R.id.selectUserRoleWorkerTitle;
            TextView selectUserRoleWorkerTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectUserRoleWorkerTitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes after all ten lookups, so a root of another type
            // throws ClassCastException here.
            return new DiaSelectUserRoleBinding((ConstraintLayout) rootView, guidelineCenter,
                    guidelineLeft, guidelineRight, selectUserRoleDescription,
                    selectUserRoleEmployerBg, selectUserRoleEmployerImageView,
                    selectUserRoleEmployerTitle, selectUserRoleWorkerBg,
                    selectUserRoleWorkerImageView, selectUserRoleWorkerTitle);
        }
        // Example: if only selectUserRoleWorkerBg is missing, the first seven lookups succeed and
        // the eighth breaks out. The message then ends with "id/selectUserRoleWorkerBg".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
