/*
 * Binds the feedback section of a user-info screen: a FeedBackCardView, a progress bar, a title,
 * and an empty-state group with an icon and two texts, all under a LinearLayout root. inflate
 * creates the view tree and hands it to bind. bind checks all seven children in a fixed order
 * before building the instance, so the fields are never null after it returns. A missing child
 * stops bind with an exception naming its resource id.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.userinfo.views.FeedBackCardView;

public final class LayoutUserinfoFeedbackBinding implements ViewBinding {
    /**
     * Returned by getRoot; set from the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A custom FeedBackCardView; the lookup casts to that class, so a different view type under
     * this id throws ClassCastException.
     */
    @NonNull
    public final FeedBackCardView userInfoFeedbackCard;

    @NonNull
    public final ImageView userInfoFeedbackEmptyIcon;

    /**
     * Found by id like the other children, so it is a descendant of the root, separate from
     * rootView.
     */
    @NonNull
    public final LinearLayout userInfoFeedbackEmptyLayout;

    @NonNull
    public final TextView userInfoFeedbackEmptyTextTV;

    @NonNull
    public final TextView userInfoFeedbackEmptyTitleTV;

    /**
     * Typed as ProgressBar; any other class under this id fails the cast in bind.
     */
    @NonNull
    public final ProgressBar userInfoFeedbackProgress;

    @NonNull
    public final TextView userInfoFeedbackTitle;

    /**
     * Private; every argument arrives from bind after its null check.
     */
    private LayoutUserinfoFeedbackBinding(@NonNull LinearLayout rootView,
            @NonNull FeedBackCardView userInfoFeedbackCard,
            @NonNull ImageView userInfoFeedbackEmptyIcon,
            @NonNull LinearLayout userInfoFeedbackEmptyLayout,
            @NonNull TextView userInfoFeedbackEmptyTextTV,
            @NonNull TextView userInfoFeedbackEmptyTitleTV,
            @NonNull ProgressBar userInfoFeedbackProgress, @NonNull TextView userInfoFeedbackTitle) {
        this.rootView = rootView;
        this.userInfoFeedbackCard = userInfoFeedbackCard;
        this.userInfoFeedbackEmptyIcon = userInfoFeedbackEmptyIcon;
        this.userInfoFeedbackEmptyLayout = userInfoFeedbackEmptyLayout;
        this.userInfoFeedbackEmptyTextTV = userInfoFeedbackEmptyTextTV;
        this.userInfoFeedbackEmptyTitleTV = userInfoFeedbackEmptyTitleTV;
        this.userInfoFeedbackProgress = userInfoFeedbackProgress;
        this.userInfoFeedbackTitle = userInfoFeedbackTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutUserinfoFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root's layout params are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUserinfoFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is this layout's root; attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.layout_userinfo_feedback, parent, false);
        // Requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutUserinfoFeedbackBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by id.
        int id;
        // Each check breaks out with id still set to the failing lookup; if both the card and the
        // title are absent, only userInfoFeedbackCard is reported, because it comes first.
        missingId: {
            id = R.id.userInfoFeedbackCard;
            FeedBackCardView userInfoFeedbackCard = ViewBindings.findChildViewById(rootView, id);
            if (userInfoFeedbackCard == null) {
                break missingId;
            }

            id = R.id.userInfoFeedbackEmptyIcon;
            ImageView userInfoFeedbackEmptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (userInfoFeedbackEmptyIcon == null) {
                break missingId;
            }

            id = R.id.userInfoFeedbackEmptyLayout;
            // Assigned to a LinearLayout, so a view of another class under this id throws
            // ClassCastException rather than breaking out.
            LinearLayout userInfoFeedbackEmptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (userInfoFeedbackEmptyLayout == null) {
                break missingId;
            }

            id = R.id.userInfoFeedbackEmptyTextTV;
            TextView userInfoFeedbackEmptyTextTV = ViewBindings.findChildViewById(rootView, id);
            if (userInfoFeedbackEmptyTextTV == null) {
                break missingId;
            }

            id = R.id.userInfoFeedbackEmptyTitleTV;
            TextView userInfoFeedbackEmptyTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (userInfoFeedbackEmptyTitleTV == null) {
                break missingId;
            }

            id = R.id.userInfoFeedbackProgress;
            ProgressBar userInfoFeedbackProgress = ViewBindings.findChildViewById(rootView, id);
            if (userInfoFeedbackProgress == null) {
                break missingId;
            }

            id = R.id.userInfoFeedbackTitle;
            TextView userInfoFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
            if (userInfoFeedbackTitle == null) {
                break missingId;
            }

            // All seven lookups succeeded; the root is cast to LinearLayout here.
            return new LayoutUserinfoFeedbackBinding((LinearLayout) rootView,
                    userInfoFeedbackCard, userInfoFeedbackEmptyIcon, userInfoFeedbackEmptyLayout,
                    userInfoFeedbackEmptyTextTV, userInfoFeedbackEmptyTitleTV,
                    userInfoFeedbackProgress, userInfoFeedbackTitle);
        }
        // Reached only through a break; the resource name of the first missing id is appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
