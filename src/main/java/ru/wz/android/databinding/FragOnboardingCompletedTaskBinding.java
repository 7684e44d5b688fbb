/*
 * Binds the R.layout.frag_onboarding_completed_task tree, a ConstraintLayout root with one
 * RecyclerView and two TextViews among its descendants. inflate builds the tree, and bind resolves
 * all three children by id, returning a binding only when each is present and otherwise throwing
 * with the name of the first one absent.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

/**
 * Реализация ViewBinding для экрана онбординга "задание выполнено" (frag_onboarding_completed_task.xml).
 */
public final class FragOnboardingCompletedTaskBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView onboardingCompletedTaskRecycler;

    @NonNull
    public final TextView onboardingCompletedTaskText;

    @NonNull
    public final TextView onboardingCompletedTaskTitle;

    /**
     * Private: callers obtain instances only from bind, after all three references were found.
     */
    private FragOnboardingCompletedTaskBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull RecyclerView onboardingCompletedTaskRecycler,
                                               @NonNull TextView onboardingCompletedTaskText,
                                               @NonNull TextView onboardingCompletedTaskTitle) {
        this.rootView = rootView;
        this.onboardingCompletedTaskRecycler = onboardingCompletedTaskRecycler;
        this.onboardingCompletedTaskText = onboardingCompletedTaskText;
        this.onboardingCompletedTaskTitle = onboardingCompletedTaskTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragOnboardingCompletedTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a container, leaving placement entirely to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragOnboardingCompletedTaskBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // parent, if given, only shapes layout params; attachToParent true with a null parent
        // makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.frag_onboarding_completed_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragOnboardingCompletedTaskBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so a break leaves the failing id here, e.g.
        // onboardingCompletedTaskText when the recycler exists but the text does not.
        int id;
        missingId:
        {
            // The RecyclerView is checked first, as ids are checked in alphabetical order.
            id = R.id.onboardingCompletedTaskRecycler;
            RecyclerView onboardingCompletedTaskRecycler = ViewBindings.findChildViewById(rootView, id);
            if (onboardingCompletedTaskRecycler == null) {
                break missingId;
            }

            id = R.id.onboardingCompletedTaskText;
            TextView onboardingCompletedTaskText = ViewBindings.findChildViewById(rootView, id);
            if (onboardingCompletedTaskText == null) {
                break missingId;
            }

            id = R.id.onboardingCompletedTaskTitle;
            TextView onboardingCompletedTaskTitle = ViewBindings.findChildViewById(rootView, id);
            if (onboardingCompletedTaskTitle == null) {
                break missingId;
            }

            // Reached only if no check broke out; the cast needs a ConstraintLayout root.
            return new FragOnboardingCompletedTaskBinding((ConstraintLayout) rootView,
                    onboardingCompletedTaskRecycler, onboardingCompletedTaskText,
                    onboardingCompletedTaskTitle);
        }
        // Resource name of the absent id, such as one ending in id/onboardingCompletedTaskTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
