/*
 * Binds the dia_rate_app layout, whose LinearLayout root holds two nested LinearLayout sections,
 * to diaRateAppLikeLayout and diaRateAppNotLikeLayout. inflate passes the inflated view to bind.
 * bind requires both sections and throws a NullPointerException naming the first one missing.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class DiaRateAppBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set once by the constructor and never null on a binding returned by bind, like the other
     * section field.
     */
    @NonNull
    public final LinearLayout diaRateAppLikeLayout;

    @NonNull
    public final LinearLayout diaRateAppNotLikeLayout;

    private DiaRateAppBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout diaRateAppLikeLayout,
            @NonNull LinearLayout diaRateAppNotLikeLayout) {
        this.rootView = rootView;
        this.diaRateAppLikeLayout = diaRateAppLikeLayout;
        this.diaRateAppNotLikeLayout = diaRateAppNotLikeLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiaRateAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiaRateAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the parent, if given, only supplies layout params; attaching
        // follows through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.dia_rate_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiaRateAppBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.diaRateAppLikeLayout;
            LinearLayout diaRateAppLikeLayout = ViewBindings.findChildViewById(rootView, id);
            if (diaRateAppLikeLayout == null) {
                break missingId;
            }

            id = R.id.diaRateAppNotLikeLayout;
            LinearLayout diaRateAppNotLikeLayout = ViewBindings.findChildViewById(rootView, id);
            if (diaRateAppNotLikeLayout == null) {
                break missingId;
            }

            // All three references are LinearLayouts, but the root is cast only here. A root of
            // another type fails with ClassCastException after both sections are found.
            return new DiaRateAppBinding((LinearLayout) rootView, diaRateAppLikeLayout,
                    diaRateAppNotLikeLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
