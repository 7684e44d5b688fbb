/*
 * Binds the R.layout.frag_notify tree, whose LinearLayout root has an ImageButton, a
 * DefaultStubView, a FrameLayout, a RecyclerView and a TextView among its descendants. inflate
 * builds the tree and bind finds each child by id, throwing on the first one absent; the root is
 * exposed both by getRoot and by the notifyRoot field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.DefaultStubView;

/**
 * Реализация ViewBinding для экрана уведомлений (frag_notify.xml).
 */
public final class FragNotifyBinding implements ViewBinding {
    /**
     * Same object as notifyRoot; bind casts the root twice and passes both results.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton notifyCloseBtn;

    @NonNull
    public final DefaultStubView notifyEmptyContainer;

    @NonNull
    public final FrameLayout notifyLoader;

    @NonNull
    public final RecyclerView notifyRecycler;

    /**
     * The root view itself rather than a descendant, so it is never looked up by id.
     */
    @NonNull
    public final LinearLayout notifyRoot;

    @NonNull
    public final TextView notifyTitle;

    private FragNotifyBinding(@NonNull LinearLayout rootView, @NonNull ImageButton notifyCloseBtn,
                              @NonNull DefaultStubView notifyEmptyContainer, @NonNull FrameLayout notifyLoader,
                              @NonNull RecyclerView notifyRecycler, @NonNull LinearLayout notifyRoot,
                              @NonNull TextView notifyTitle) {
        this.rootView = rootView;
        this.notifyCloseBtn = notifyCloseBtn;
        this.notifyEmptyContainer = notifyEmptyContainer;
        this.notifyLoader = notifyLoader;
        this.notifyRecycler = notifyRecycler;
        this.notifyRoot = notifyRoot;
        this.notifyTitle = notifyTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // parent supplies layout params only; when attachToParent is true it must be non-null, and
        // the root is added afterwards so bind gets the root rather than the parent.
        View root = inflater.inflate(R.layout.frag_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragNotifyBinding bind(@NonNull View rootView) {
        // Holds the id under lookup; after a break it names the view that was not found.
        int id;
        missingId:
        {
            id = R.id.notifyCloseBtn;
            // Checks run in alphabetical id order, so an absent notifyCloseBtn is reported before
            // any later view.
            ImageButton notifyCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (notifyCloseBtn == null) {
                break missingId;
            }

            id = R.id.notifyEmptyContainer;
            DefaultStubView notifyEmptyContainer = ViewBindings.findChildViewById(rootView, id);
            if (notifyEmptyContainer == null) {
                break missingId;
            }

            id = R.id.notifyLoader;
            FrameLayout notifyLoader = ViewBindings.findChildViewById(rootView, id);
            if (notifyLoader == null) {
                break missingId;
            }

            id = R.id.notifyRecycler;
            RecyclerView notifyRecycler = ViewBindings.findChildViewById(rootView, id);
            if (notifyRecycler == null) {
                break missingId;
            }

            // The root is cast here, between lookups: a root that is not a LinearLayout throws
            // ClassCastException before notifyTitle is checked, even if notifyTitle is also
            // absent.
            LinearLayout notifyRoot = (LinearLayout) rootView;

            id = R.id.notifyTitle;
            TextView notifyTitle = ViewBindings.findChildViewById(rootView, id);
            if (notifyTitle == null) {
                break missingId;
            }

            // Casting rootView again yields the same reference as notifyRoot, so both fields point
            // to one view.
            return new FragNotifyBinding((LinearLayout) rootView, notifyCloseBtn, notifyEmptyContainer,
                    notifyLoader, notifyRecycler, notifyRoot, notifyTitle);
        }
        // Converts the last attempted id into its resource name for the message, e.g. one ending
        // in id/notifyTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
