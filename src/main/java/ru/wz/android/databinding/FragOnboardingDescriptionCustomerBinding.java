/*
 * Binds the R.layout.frag_onboarding_description_customer tree, a ConstraintLayout root with two
 * TextViews among its descendants. inflate creates the tree and bind finds both children by id,
 * throwing NullPointerException with the resource name of the first one absent.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

/**
 * Реализация ViewBinding для экрана описания заказчика онбординга (frag_onboarding_description_customer.xml).
 */
public final class FragOnboardingDescriptionCustomerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView onboardingDescriptionText;

    @NonNull
    public final TextView onboardingDescriptionTitle;

    /**
     * Private; only bind constructs instances, after both TextViews were found.
     */
    private FragOnboardingDescriptionCustomerBinding(@NonNull ConstraintLayout rootView,
                                                     @NonNull TextView onboardingDescriptionText,
                                                     @NonNull TextView onboardingDescriptionTitle) {
        this.rootView = rootView;
        this.onboardingDescriptionText = onboardingDescriptionText;
        this.onboardingDescriptionTitle = onboardingDescriptionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragOnboardingDescriptionCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is created detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragOnboardingDescriptionCustomerBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        // attachToParent is handled by hand after inflation so bind always gets the new root; a
        // true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.frag_onboarding_description_customer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragOnboardingDescriptionCustomerBinding bind(@NonNull View rootView) {
        // Carries the id of the current lookup into the error path below.
        int id;
        missingId:
        {
            // The text view is checked before the title, so if both are absent the message names
            // onboardingDescriptionText.
            id = R.id.onboardingDescriptionText;
            TextView onboardingDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (onboardingDescriptionText == null) {
                break missingId;
            }

            id = R.id.onboardingDescriptionTitle;
            TextView onboardingDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (onboardingDescriptionTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other type throws
            // ClassCastException.
            return new FragOnboardingDescriptionCustomerBinding((ConstraintLayout) rootView,
                    onboardingDescriptionText, onboardingDescriptionTitle);
        }
        // Reached only via break; yields a name ending in id/onboardingDescriptionTitle when only
        // the title is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
