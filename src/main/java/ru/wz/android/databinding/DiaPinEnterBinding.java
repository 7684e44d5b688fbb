/*
 * Binds the dia_pin_enter layout, a LinearLayout root holding a description TextView and a
 * PinView, to typed fields. inflate hands the view to bind, which finds both children or throws,
 * so the two public fields are never null on a returned binding.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;

import ru.wz.android.R;

public final class DiaPinEnterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView pinEnterDialogDescription;

    @NonNull
    public final PinView pinEnterDialogPin;

    private DiaPinEnterBinding(@NonNull LinearLayout rootView,
            @NonNull TextView pinEnterDialogDescription, @NonNull PinView pinEnterDialogPin) {
        this.rootView = rootView;
        this.pinEnterDialogDescription = pinEnterDialogDescription;
        this.pinEnterDialogPin = pinEnterDialogPin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiaPinEnterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiaPinEnterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, since attachToRoot true would make inflate return the parent
        // instead of the layout root. Attaching, if asked, is a separate addView that needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dia_pin_enter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiaPinEnterBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its ID.
        int id;
        missingId: {
            // The description is looked up before the PIN view, so if both are missing the error
            // names pinEnterDialogDescription.
            id = R.id.pinEnterDialogDescription;
            TextView pinEnterDialogDescription = ViewBindings.findChildViewById(rootView, id);
            if (pinEnterDialogDescription == null) {
                break missingId;
            }

            id = R.id.pinEnterDialogPin;
            PinView pinEnterDialogPin = ViewBindings.findChildViewById(rootView, id);
            if (pinEnterDialogPin == null) {
                break missingId;
            }

            // The LinearLayout cast happens last, so a root of another type throws
            // ClassCastException only after both lookups pass.
            return new DiaPinEnterBinding((LinearLayout) rootView, pinEnterDialogDescription,
                    pinEnterDialogPin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
