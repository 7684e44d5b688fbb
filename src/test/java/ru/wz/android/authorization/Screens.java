package ru.wz.android.authorization;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.wz.android.SignedInUser.await;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.wz.android.R;
import ru.wz.android.authorization.loginOrRegistration.LoginOrRegistrationActivity;
import ru.wz.android.authorization.welcomeScreenNew.WelcomeActivity;

/** Screens the authorization tests open, and the activities the app starts from them. */
public final class Screens {

    private Screens() {
    }

    /** A plain screen for the app's start methods, which start activities from an activity. */
    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The launcher screen, started through its intent, once its counters came and its buttons act. */
    public static WelcomeActivity welcome() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        await(() -> welcome.findViewById(R.id.welcomeInfoGroup).getVisibility() == View.VISIBLE);
        await(() -> false, 20); // the counters and their result code come one after the other
        return welcome;
    }

    /** The sign-in screen, started as the app starts it, once it takes an e-mail. */
    public static LoginOrRegistrationActivity login() {
        LoginOrRegistrationActivity.Companion.start(host(), null);
        LoginOrRegistrationActivity login = Robolectric.buildActivity(LoginOrRegistrationActivity.class, nextStarted()).setup().get();
        assertTrue(await(() -> login.findViewById(R.id.loginNextBtn).isEnabled()));
        return login;
    }

    /** The next activity started (by any screen or the application). */
    public static Intent nextStarted() {
        Intent[] started = new Intent[1];
        await(() -> started[0] != null
                || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull("no activity started", started[0]);
        return started[0];
    }
}
