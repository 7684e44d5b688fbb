package ru.wz.android.authorization.welcomeScreenNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.wz.android.R;
import ru.wz.android.app.MainWZApplication;
import ru.wz.android.stubserver.StubServer;

/**
 * The start: the application from the manifest, the launcher screen through its intent, and the
 * onboarding counters it loads from the backend, after which its buttons are enabled.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityStartTest {

  private static StubServer server;

  @BeforeClass
  public static void startServer() throws Exception {
    server = StubServer.start();
    System.setProperty("wz.server", server.url());
  }

  @AfterClass
  public static void stopServer() {
    System.clearProperty("wz.server");
    server.stop();
  }

  @Test
  public void launcherLoadsTheCountersAndEnablesItsButtons() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    assertTrue(app instanceof MainWZApplication);
    // A device has an ANDROID_ID (the app derives its device id from it); Robolectric's has none.
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2b9c0e7a1d3e4b");
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(WelcomeActivity.class.getName(), intent.getComponent().getClassName());

    WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
    for (int i = 0; i < 30 && activity.findViewById(R.id.welcomeProgress).getVisibility() == View.VISIBLE; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
    }

    assertEquals(View.GONE, activity.findViewById(R.id.welcomeProgress).getVisibility());
    Button login = activity.findViewById(R.id.welcomeLoginButton);
    assertEquals("Войти", login.getText().toString());
    assertTrue(login.isEnabled());
    assertEquals("Я заказчик", ((Button) activity.findViewById(R.id.welcomeCustomerButton)).getText().toString());
    assertEquals("Я исполнитель", ((Button) activity.findViewById(R.id.welcomeFreelancerButton)).getText().toString());
  }
}
