package ru.wz.android;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ru.wz.android.stubserver.StubServer;

/**
 * The start command (README; left out of plain `mvn test`, run with -Dtest=StartApp): starts the
 * stub backend, lets Robolectric create the application from the manifest, starts the launcher
 * activity through its MAIN/LAUNCHER intent, prints the texts the screen shows and saves a PNG of
 * it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

  private static StubServer server;

  @BeforeClass
  public static void startServer() throws Exception {
    server = StubServer.start();
    System.setProperty("wz.server", server.url());
    System.out.println("Stub server: " + server.url());
  }

  @AfterClass
  public static void stopServer() {
    System.clearProperty("wz.server");
    server.stop();
  }

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // A device has an ANDROID_ID (the app derives its device id from it); Robolectric's has none.
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2b9c0e7a1d3e4b");
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertNotNull("no MAIN/LAUNCHER activity in the manifest", intent);
    Class<? extends Activity> launcher =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();

    // Answers of the stub server arrive on background threads and are posted to the main looper.
    for (int i = 0; i < 30; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
    }

    View root = activity.getWindow().getDecorView();
    System.out.println("Screen of " + launcher.getName() + ":");
    printTexts(root);

    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File png = new File("target", "screen.png").getAbsoluteFile();
    png.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot: " + png);
  }

  private static void printTexts(View view) {
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.length() > 0) {
        System.out.println("  " + view.getClass().getSimpleName() + idName(view) + ": " + text);
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        printTexts(group.getChildAt(i));
      }
    }
  }

  private static String idName(View view) {
    if (view.getId() == View.NO_ID) {
      return "";
    }
    try {
      return " #" + view.getResources().getResourceEntryName(view.getId());
    } catch (Resources.NotFoundException e) {
      return "";
    }
  }
}
