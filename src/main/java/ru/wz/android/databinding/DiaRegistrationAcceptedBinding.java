/*
 * Binds the dia_registration_accepted layout, whose root is a
 * RegistrationAcceptedDialogDrawBackgroundView, to fields for back and check-mail buttons, a
 * PicEmailSendingDrawBackground image, and title and body text. inflate hands the inflated view to
 * bind, which finds five children by ID and throws a NullPointerException naming the first one
 * absent. The root is exposed twice: privately as rootView for getRoot, and publicly as
 * registrationAcceptedLayout. Both fields hold the same object.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.registration.PicEmailSendingDrawBackground;
import ru.wz.android.views.registration.RegistrationAcceptedDialogDrawBackgroundView;

public final class DiaRegistrationAcceptedBinding implements ViewBinding {
    /**
     * getRoot returns this with its custom type, so callers reach the root's own methods without a
     * cast.
     */
    @NonNull
    private final RegistrationAcceptedDialogDrawBackgroundView rootView;

    @NonNull
    public final Button registrationAcceptedBackButton;

    @NonNull
    public final Button registrationAcceptedCheckMailButton;

    @NonNull
    public final PicEmailSendingDrawBackground registrationAcceptedImgBG;

    /**
     * Same instance as rootView, not a child view. bind fills it from the root itself instead of
     * an ID lookup.
     */
    @NonNull
    public final RegistrationAcceptedDialogDrawBackgroundView registrationAcceptedLayout;

    @NonNull
    public final TextView registrationAcceptedText;

    @NonNull
    public final TextView registrationAcceptedTitle;

    /**
     * Parameter order must match bind's return call. Two Buttons and two TextViews share types, so
     * a swap would compile unnoticed.
     */
    private DiaRegistrationAcceptedBinding(
            @NonNull RegistrationAcceptedDialogDrawBackgroundView rootView,
            @NonNull Button registrationAcceptedBackButton,
            @NonNull Button registrationAcceptedCheckMailButton,
            @NonNull PicEmailSendingDrawBackground registrationAcceptedImgBG,
            @NonNull RegistrationAcceptedDialogDrawBackgroundView registrationAcceptedLayout,
            @NonNull TextView registrationAcceptedText,
            @NonNull TextView registrationAcceptedTitle) {
        this.rootView = rootView;
        this.registrationAcceptedBackButton = registrationAcceptedBackButton;
        this.registrationAcceptedCheckMailButton = registrationAcceptedCheckMailButton;
        this.registrationAcceptedImgBG = registrationAcceptedImgBG;
        this.registrationAcceptedLayout = registrationAcceptedLayout;
        this.registrationAcceptedText = registrationAcceptedText;
        this.registrationAcceptedTitle = registrationAcceptedTitle;
    }

    @Override
    @NonNull
    public RegistrationAcceptedDialogDrawBackgroundView getRoot() {
        return rootView;
    }

    @NonNull
    public static DiaRegistrationAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiaRegistrationAcceptedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root; attaching happens afterwards
        // only on request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.dia_registration_accepted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiaRegistrationAcceptedBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.registrationAcceptedBackButton;
            Button registrationAcceptedBackButton = ViewBindings.findChildViewById(rootView, id);
            if (registrationAcceptedBackButton == null) {
                break missingId;
            }

            id = R.id.registrationAcceptedCheckMailButton;
            Button registrationAcceptedCheckMailButton = ViewBindings.findChildViewById(rootView, id);
            if (registrationAcceptedCheckMailButton == null) {
                break missingId;
            }

            // The found view is assigned as a PicEmailSendingDrawBackground. A view of another
            // class under this ID fails with ClassCastException, not the missing-view error.
            id = R.id.registrationAcceptedImgBG;
            PicEmailSendingDrawBackground registrationAcceptedImgBG = ViewBindings.findChildViewById(rootView, id);
            if (registrationAcceptedImgBG == null) {
                break missingId;
            }

            // The layout view is the root itself.
            RegistrationAcceptedDialogDrawBackgroundView registrationAcceptedLayout = (RegistrationAcceptedDialogDrawBackgroundView) rootView;

            // The root cast just above cannot break out of the block and leaves id unchanged. A
            // root of another type throws ClassCastException there, before the text views are
            // searched.
            id = R.id.registrationAcceptedText;
            TextView registrationAcceptedText = ViewBindings.findChildViewById(rootView, id);
            if (registrationAcceptedText == null) {
                break missingId;
            }

            id = R.id.registrationAcceptedTitle;
            TextView registrationAcceptedTitle = ViewBindings.findChildViewById(rootView, id);
            if (registrationAcceptedTitle == null) {
                break missingId;
            }

            // rootView is cast again to the same type for the constructor, so the earlier cast
            // already guarantees this one succeeds.
            return new DiaRegistrationAcceptedBinding(
                    (RegistrationAcceptedDialogDrawBackgroundView) rootView,
                    registrationAcceptedBackButton, registrationAcceptedCheckMailButton,
                    registrationAcceptedImgBG, registrationAcceptedLayout, registrationAcceptedText,
                    registrationAcceptedTitle);
        }
        // Example: with the buttons and image present but registrationAcceptedText missing, id
        // holds R.id.registrationAcceptedText and the message ends with
        // "id/registrationAcceptedText".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
