/*
 * Wraps the R.layout.frag_more view tree so callers get typed references to its children instead
 * of repeated lookups. inflate builds the tree and hands it to bind, the one place that finds each
 * child by id, null-checks it and calls the private constructor. Two children are included
 * layouts, so their fields hold nested bindings (ItemMoreBinding, ViewBonusesAndPromocodesBinding)
 * rather than views. All fields are final and set once, so a binding describes one view tree for
 * its whole life.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.home.moreScreen.views.UserRoleSelectorView;

/**
 * Реализация ViewBinding для экрана "Ещё" (frag_more.xml).
 */
public final class FragMoreBinding implements ViewBinding {
    /**
     * Returned by getRoot, whose override narrows the ViewBinding return type to FrameLayout so
     * callers need no cast.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout moreFragmentContainer;

    /**
     * Nested binding for an included layout, so the row's inner views are reached through this
     * object rather than through a raw View.
     */
    @NonNull
    public final ItemMoreBinding moreLogoutItem;

    @NonNull
    public final ScrollView moreMain;

    @NonNull
    public final ProgressBar moreProgress;

    @NonNull
    public final ViewBonusesAndPromocodesBinding morePromo;

    @NonNull
    public final RecyclerView moreRecycler;

    @NonNull
    public final UserRoleSelectorView moreRoleSelectorCustomer;

    @NonNull
    public final UserRoleSelectorView moreRoleSelectorFreelancer;

    private FragMoreBinding(@NonNull FrameLayout rootView,
                            @NonNull FrameLayout moreFragmentContainer,
                            @NonNull ItemMoreBinding moreLogoutItem, @NonNull ScrollView moreMain,
                            @NonNull ProgressBar moreProgress,
                            @NonNull ViewBonusesAndPromocodesBinding morePromo,
                            @NonNull RecyclerView moreRecycler,
                            @NonNull UserRoleSelectorView moreRoleSelectorCustomer,
                            @NonNull UserRoleSelectorView moreRoleSelectorFreelancer) {
        this.rootView = rootView;
        this.moreFragmentContainer = moreFragmentContainer;
        this.moreLogoutItem = moreLogoutItem;
        this.moreMain = moreMain;
        this.moreProgress = moreProgress;
        this.morePromo = morePromo;
        this.moreRecycler = moreRecycler;
        this.moreRoleSelectorCustomer = moreRoleSelectorCustomer;
        this.moreRoleSelectorFreelancer = moreRoleSelectorFreelancer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragMoreBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The parent is given with attachToParent false so the inflater can derive layout params
        // from it without adding the view; adding is done below only on request, and then parent
        // must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.frag_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragMoreBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so a break leaves the id of the first
        // view not found; checks run in alphabetical order of id name, so with both moreMain and
        // moreRecycler absent the message names moreMain.
        int id;
        missingId:
        {
            id = R.id.moreFragmentContainer;
            // findChildViewById searches only the descendants of rootView, never rootView itself,
            // and returns null when no view has the id.
            FrameLayout moreFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (moreFragmentContainer == null) {
                break missingId;
            }

            id = R.id.moreLogoutItem;
            View moreLogoutItem = ViewBindings.findChildViewById(rootView, id);
            if (moreLogoutItem == null) {
                break missingId;
            }
            // The included row is wrapped in its own binding straight after its null check, before
            // the remaining lookups run.
            ItemMoreBinding binding_moreLogoutItem = ItemMoreBinding.bind(moreLogoutItem);

            id = R.id.moreMain;
            ScrollView moreMain = ViewBindings.findChildViewById(rootView, id);
            if (moreMain == null) {
                break missingId;
            }

            id = R.id.moreProgress;
            ProgressBar moreProgress = ViewBindings.findChildViewById(rootView, id);
            if (moreProgress == null) {
                break missingId;
            }

            id = R.id.morePromo;
            View morePromo = ViewBindings.findChildViewById(rootView, id);
            if (morePromo == null) {
                break missingId;
            }
            ViewBonusesAndPromocodesBinding binding_morePromo =
                    ViewBonusesAndPromocodesBinding.bind(morePromo);

            id = R.id.moreRecycler;
            RecyclerView moreRecycler = ViewBindings.findChildViewById(rootView, id);
            if (moreRecycler == null) {
                break missingId;
            }

            id = R.id.moreRoleSelectorCustomer;
            UserRoleSelectorView moreRoleSelectorCustomer = ViewBindings.findChildViewById(rootView, id);
            if (moreRoleSelectorCustomer == null) {
                break missingId;
            }

            id = R.id.moreRoleSelectorFreelancer;
            UserRoleSelectorView moreRoleSelectorFreelancer = ViewBindings.findChildViewById(rootView, id);
            if (moreRoleSelectorFreelancer == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the cast then requires the layout root
            // to be a FrameLayout, else ClassCastException.
            return new FragMoreBinding((FrameLayout) rootView, moreFragmentContainer,
                    binding_moreLogoutItem, moreMain, moreProgress, binding_morePromo, moreRecycler,
                    moreRoleSelectorCustomer, moreRoleSelectorFreelancer);
        }
        // Reached only through a break; getResourceName turns the numeric id into a readable name,
        // such as one ending in id/moreMain.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
