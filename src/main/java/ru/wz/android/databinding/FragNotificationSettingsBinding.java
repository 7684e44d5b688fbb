/*
 * Binds the R.layout.frag_notification_settings tree: inflate builds it and bind looks up four
 * required children of the ConstraintLayout root, a NotificationsDisabledAlertView, a Button, a
 * ProgressBar and a RecyclerView, stopping at the first id it cannot find. A successful bind
 * yields a fixed set of typed references for one view tree.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.NotificationsDisabledAlertView;

/**
 * Реализация ViewBinding для экрана настроек уведомлений (frag_notification_settings.xml).
 */
public final class FragNotificationSettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the project's own view class; the lookup's generic cast fails with
     * ClassCastException if the layout puts another view class under this id.
     */
    @NonNull
    public final NotificationsDisabledAlertView notificationSettingsDisabledAlert;

    @NonNull
    public final Button notificationSettingsHelpBtn;

    @NonNull
    public final ProgressBar notificationSettingsProgress;

    @NonNull
    public final RecyclerView notificationSettingsRecycler;

    private FragNotificationSettingsBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull NotificationsDisabledAlertView notificationSettingsDisabledAlert,
                                            @NonNull Button notificationSettingsHelpBtn,
                                            @NonNull ProgressBar notificationSettingsProgress,
                                            @NonNull RecyclerView notificationSettingsRecycler) {
        this.rootView = rootView;
        this.notificationSettingsDisabledAlert = notificationSettingsDisabledAlert;
        this.notificationSettingsHelpBtn = notificationSettingsHelpBtn;
        this.notificationSettingsProgress = notificationSettingsProgress;
        this.notificationSettingsRecycler = notificationSettingsRecycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build the root's layout params from,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Inflated unattached so the method can return a binding for the new root; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.frag_notification_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragNotificationSettingsBinding bind(@NonNull View rootView) {
        // Set before each lookup, so on failure it still holds the id that was not found; the
        // order is alphabetical, so the alert view is checked first.
        int id;
        missingId:
        {
            id = R.id.notificationSettingsDisabledAlert;
            // Returns null both for an absent id and when rootView is not a ViewGroup, so a leaf
            // root fails at this first check.
            NotificationsDisabledAlertView notificationSettingsDisabledAlert =
                    ViewBindings.findChildViewById(rootView, id);
            if (notificationSettingsDisabledAlert == null) {
                break missingId;
            }

            id = R.id.notificationSettingsHelpBtn;
            Button notificationSettingsHelpBtn = ViewBindings.findChildViewById(rootView, id);
            if (notificationSettingsHelpBtn == null) {
                break missingId;
            }

            id = R.id.notificationSettingsProgress;
            ProgressBar notificationSettingsProgress = ViewBindings.findChildViewById(rootView, id);
            if (notificationSettingsProgress == null) {
                break missingId;
            }

            id = R.id.notificationSettingsRecycler;
            RecyclerView notificationSettingsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (notificationSettingsRecycler == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast requires a ConstraintLayout
            // root.
            return new FragNotificationSettingsBinding((ConstraintLayout) rootView,
                    notificationSettingsDisabledAlert, notificationSettingsHelpBtn,
                    notificationSettingsProgress, notificationSettingsRecycler);
        }
        // Only a break reaches here; the id becomes a name such as one ending in
        // id/notificationSettingsHelpBtn for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
