/*
 * Binds a layout that is only a LinearLayout with no looked-up children; bind wraps the given view
 * as both the root and vgCandEmptyRoot.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.wz.android.R;

public final class LayoutCandidatesEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Always the same object as rootView.
     */
    @NonNull
    public final LinearLayout vgCandEmptyRoot;

    private LayoutCandidatesEmptyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout vgCandEmptyRoot) {
        this.rootView = rootView;
        this.vgCandEmptyRoot = vgCandEmptyRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCandidatesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCandidatesEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // No lookups follow inflation, so bind can fail only on a null or non-LinearLayout root.
        View root = inflater.inflate(R.layout.layout_candidates_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCandidatesEmptyBinding bind(@NonNull View rootView) {
        // The only validation, since there are no child ids to look up.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the layout root is not a LinearLayout.
        LinearLayout linearLayout =
                (LinearLayout) rootView;
        return new LayoutCandidatesEmptyBinding(linearLayout, linearLayout);
    }
}
