/*
 * Binds a LinearLayout holding two SocialButton views, one under the fb id and one under the
 * google id, so callers can set them up without findViewById. inflate builds the layout and calls
 * bind. bind checks both ids and throws, naming the first one missing.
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
import ru.wz.android.authorization.social.view.SocialButton;

public final class LayoutSocialButtonsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id among the root's descendants; a view under this id that is not a SocialButton
     * throws ClassCastException during bind.
     */
    @NonNull
    public final SocialButton fbSocialLoginButton;

    @NonNull
    public final SocialButton googleSocialLoginButton;

    private LayoutSocialButtonsBinding(@NonNull LinearLayout rootView,
            @NonNull SocialButton fbSocialLoginButton,
            @NonNull SocialButton googleSocialLoginButton) {
        this.rootView = rootView;
        this.fbSocialLoginButton = fbSocialLoginButton;
        this.googleSocialLoginButton = googleSocialLoginButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSocialButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the layout with no parent and leaves it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSocialButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives this layout's root; the parent, when given, only
        // shapes layout params.
        View root = inflater.inflate(R.layout.layout_social_buttons, parent, false);
        // A true flag with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSocialButtonsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by id.
        int id;
        // The fb button is checked first, so it is the one reported when both are absent.
        missingId: {
            id = R.id.fb_social_login_button;
            SocialButton fbSocialLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (fbSocialLoginButton == null) {
                break missingId;
            }

            id = R.id.google_social_login_button;
            SocialButton googleSocialLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (googleSocialLoginButton == null) {
                break missingId;
            }

            // Both buttons are non-null at this point.
            return new LayoutSocialButtonsBinding((LinearLayout) rootView, fbSocialLoginButton,
                    googleSocialLoginButton);
        }
        // Only reached through a break, with id set to the button lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
