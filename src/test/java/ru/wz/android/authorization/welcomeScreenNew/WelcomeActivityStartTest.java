/*
 * Starts the welcome screen under Robolectric in two ways and checks the state its buttons reach
 * once the loading spinner hides. The first test starts it as a launcher would, from the
 * manifest's launch intent. The second drives the lifecycle step by step and taps a button between
 * create and start, so the tap lands before the counters' answer.
 */
package ru.wz.android.authorization.welcomeScreenNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.wz.android.R;
import ru.wz.android.SignedInUser;
import ru.wz.android.app.MainWZApplication;

/**
 * The start: the application from the manifest, the launcher screen through its intent, and the
 * onboarding counters it loads from the backend, after which its buttons are enabled (a button tapped
 * before they came shows a spinner until then).
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityStartTest extends SignedInUser {

  @Test
  public void launcherLoadsTheCountersAndEnablesItsButtons() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Robolectric builds the application class named in the manifest, so this checks that
    // MainWZApplication is the one declared there.
    assertTrue(app instanceof MainWZApplication);
    giveDeviceAnId();
    // getLaunchIntentForPackage resolves the manifest's launcher activity, which must be the
    // welcome screen.
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(WelcomeActivity.class.getName(), intent.getComponent().getClassName());

    WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
    // Unlike elsewhere, the wait's result is not asserted; the assertion on the next line fails
    // instead if the spinner is still visible.
    await(() -> activity.findViewById(R.id.welcomeProgress).getVisibility() != View.VISIBLE, 60);

    assertEquals(View.GONE, activity.findViewById(R.id.welcomeProgress).getVisibility());
    Button login = activity.findViewById(R.id.welcomeLoginButton);
    // The button texts are compared literally, so these checks hold only for the Russian string
    // resources.
    assertEquals("Войти", login.getText().toString());
    assertTrue(login.isEnabled());
    assertEquals("Я заказчик", ((Button) activity.findViewById(R.id.welcomeCustomerButton)).getText().toString());
    assertEquals("Я исполнитель", ((Button) activity.findViewById(R.id.welcomeFreelancerButton)).getText().toString());
  }

  @Test
  public void aButtonTappedBeforeTheCountersLoseItsSpinnerOnceTheyCome() throws Exception {
    giveDeviceAnId();
    // Only create has run here: the screen exists, but its lifecycle continues after the tap.
    ActivityController<WelcomeActivity> screen = Robolectric.buildActivity(WelcomeActivity.class).create();
    WelcomeActivity activity = screen.get();
    Button customer = activity.findViewById(R.id.welcomeCustomerButton);
    customer.performClick(); // before the counters' answer
    // The early tap shows that button's own spinner.
    assertEquals(View.VISIBLE, activity.findViewById(R.id.welcomeCustomerButtonProgress).getVisibility());
    // The remaining lifecycle steps run in order: start, postCreate, resume, then visible.
    screen.start().postCreate(null).resume().visible();

    assertTrue(await(() -> activity.findViewById(R.id.welcomeProgress).getVisibility() != View.VISIBLE));
    // Once the main spinner hides, the tapped button's spinner is gone and the button is enabled.
    assertEquals(View.GONE, activity.findViewById(R.id.welcomeCustomerButtonProgress).getVisibility());
    assertTrue(customer.isEnabled());
  }
}
