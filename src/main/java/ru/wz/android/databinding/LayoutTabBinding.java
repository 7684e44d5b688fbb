/*
 * Binds a tab view with a RelativeLayout root and two TextViews, one under this app's id and one
 * under the platform id text1. inflate and bind follow the same lookup-then-construct path, and
 * bind fails with the missing view's resource name.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class LayoutTabBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tabNotificationTV;

    /**
     * Lives under android.R.id.text1, the framework's id, not one declared in this app's R.
     */
    @NonNull
    public final TextView text1;

    private LayoutTabBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tabNotificationTV, @NonNull TextView text1) {
        this.rootView = rootView;
        this.tabNotificationTV = tabNotificationTV;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept unattached during inflation so bind always gets the tab root.
        View root = inflater.inflate(R.layout.layout_tab, parent, false);
        // parent must be non-null for attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTabBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by id.
        int id;
        // tabNotificationTV is checked before text1; if both are missing, only tabNotificationTV
        // is named.
        missingId: {
            id = R.id.tabNotificationTV;
            TextView tabNotificationTV = ViewBindings.findChildViewById(rootView, id);
            if (tabNotificationTV == null) {
                break missingId;
            }

            // Reads the platform R class; getResourceName below resolves it under the android
            // package.
            id = android.R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            return new LayoutTabBinding((RelativeLayout) rootView, tabNotificationTV, text1);
        }
        // The failing id, app or platform, is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
