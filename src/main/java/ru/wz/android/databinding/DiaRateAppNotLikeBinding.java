/*
 * Binds the dia_rate_app_not_like layout, a LinearLayout root with a negative and a positive
 * Button. The inflate overloads inflate the layout and pass it to bind, which looks up both
 * buttons and returns a binding only when each is found.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class DiaRateAppNotLikeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button diaRateNegativeBtn;

    @NonNull
    public final Button diaRatePositiveBtn;

    /**
     * Both parameters are Buttons, so swapping them would compile. bind passes the negative button
     * first, matching the field order here.
     */
    private DiaRateAppNotLikeBinding(@NonNull LinearLayout rootView,
            @NonNull Button diaRateNegativeBtn, @NonNull Button diaRatePositiveBtn) {
        this.rootView = rootView;
        this.diaRateNegativeBtn = diaRateNegativeBtn;
        this.diaRatePositiveBtn = diaRatePositiveBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiaRateAppNotLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiaRateAppNotLikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here regardless of attachToParent, so inflate returns the layout
        // root itself. The optional addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.dia_rate_app_not_like, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiaRateAppNotLikeBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.diaRateNegativeBtn;
            Button diaRateNegativeBtn = ViewBindings.findChildViewById(rootView, id);
            if (diaRateNegativeBtn == null) {
                break missingId;
            }

            id = R.id.diaRatePositiveBtn;
            Button diaRatePositiveBtn = ViewBindings.findChildViewById(rootView, id);
            if (diaRatePositiveBtn == null) {
                break missingId;
            }

            return new DiaRateAppNotLikeBinding((LinearLayout) rootView, diaRateNegativeBtn,
                    diaRatePositiveBtn);
        }
        // Example: with diaRateNegativeBtn present and diaRatePositiveBtn absent, id holds
        // R.id.diaRatePositiveBtn and the message ends with "id/diaRatePositiveBtn".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
