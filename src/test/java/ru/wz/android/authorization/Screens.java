package ru.wz.android.authorization;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.wz.android.R;
import ru.wz.android.authorization.welcomeScreenNew.WelcomeActivity;

/** Waiting in tests for what the app does on the main looper after the stub server answered. */
public final class Screens {

    private Screens() {
    }

    /** A plain screen for the app's start methods, which start activities from an activity. */
    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The launcher screen, started through its intent, once its counters came and its buttons act. */
    public static WelcomeActivity welcome() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        until(() -> welcome.findViewById(R.id.welcomeInfoGroup).getVisibility() == View.VISIBLE);
        // The counters and their result code come one after the other.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        return welcome;
    }

    /** Runs the main looper until the condition holds (at most about 10 s); true when it holds. */
    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        return condition.getAsBoolean();
    }

    /** The next activity started (by any screen or the application). */
    public static Intent nextStarted() throws InterruptedException {
        Intent[] started = new Intent[1];
        until(() -> started[0] != null
                || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull("no activity started", started[0]);
        return started[0];
    }
}
