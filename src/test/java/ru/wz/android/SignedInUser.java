package ru.wz.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import dagger.hilt.EntryPoints;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.wz.android.authorization.loginNew.net.LoginResponse;
import ru.wz.android.dagger.RepositoryModule.HiltRepositoriesEntryPoint;
import ru.wz.android.data.session.models.UserPrivate;
import ru.wz.android.network.NetworkConfiguration;
import ru.wz.android.profile.citySelect.CitySelectActivity;
import ru.wz.android.stubserver.StubServer;
import ru.wz.android.utils.EBusUtil;

/**
 * The one sign-in helper of the tests: an account of the stub server signed in through the app's
 * own handling of a login answer (AuthorizationRepository stores the account and token, switches to
 * authenticated mode and loads the profile). A test class that extends it gets the stub server
 * started once for the class, the app pointed at it.
 */
public abstract class SignedInUser {

  protected static StubServer server;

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

  public static HiltRepositoriesEntryPoint repositories() {
    return EntryPoints.get(RuntimeEnvironment.getApplication(), HiltRepositoriesEntryPoint.class);
  }

  /** A request of an account, as its own device sends it; the server must answer 200. */
  protected static void post(JsonObject account, String path, String json) throws Exception {
    HttpURLConnection http = (HttpURLConnection) new URL(server.url() + path).openConnection();
    http.setRequestMethod("POST");
    http.setDoOutput(true);
    http.setRequestProperty("Authorization", "Bearer " + account.get("token").getAsString());
    http.setRequestProperty("Content-Type", "application/json");
    try (OutputStream out = http.getOutputStream()) {
      out.write(json.getBytes(StandardCharsets.UTF_8));
    }
    assertEquals(200, http.getResponseCode());
  }

  /** A new account of this role, signed in; returns its id. */
  public static int signIn(StubServer server, String role) {
    return signIn(server, server.addUser(role, null, null));
  }

  /** Signs in an account of the stub server and waits for its profile; returns its id. */
  public static int signIn(StubServer server, JsonObject user) {
    giveDeviceAnId();
    // Notifications allowed already, so home's permission request is not among the started screens.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    int id = StubServer.id(user);
    JsonObject token = new JsonObject();
    token.addProperty("access_token", user.get("token").getAsString());
    token.addProperty("expires_in", 3600);
    token.addProperty("token_type", "Bearer");
    LoginResponse response = new Gson().fromJson(token, LoginResponse.class);
    response.setLogin("user" + id + "@example.org");
    response.setScopes(NetworkConfiguration.REQUIRED_SCOPES);
    HiltRepositoriesEntryPoint repositories = repositories();
    BooleanSupplier signedIn = () -> {
      UserPrivate profile = repositories.sessionRepository().getProfileFlow().getValue();
      return profile != null && profile.getId() == id;
    };
    // The repository's collectors subscribe asynchronously: the answer is posted until it is taken.
    for (int i = 0; i < 20 && !signedIn.getAsBoolean(); i++) {
      EBusUtil.post(response);
      await(signedIn, 10);
    }
    return id;
  }

  /** Gives the device its ANDROID_ID (the app derives its device id from it), which Robolectric leaves unset. */
  public static void giveDeviceAnId() {
    Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
        Settings.Secure.ANDROID_ID, "5f2b9c0e7a1d3e4b");
  }

  /** Lets the main looper and the app's background work run until the condition holds (up to 20 s). */
  public static boolean await(BooleanSupplier condition) {
    return await(condition, 200);
  }

  /** Lets the main looper and the app's background work run until the condition holds (or times out). */
  public static boolean await(BooleanSupplier condition, int steps) {
    for (int i = 0; i < steps && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      try {
        Thread.sleep(50);
      } catch (InterruptedException e) {
        throw new RuntimeException(e);
      }
    }
    return condition.getAsBoolean();
  }

  /** Taps the screen's place field, finds Казань in the city search and hands it back to the screen. */
  public static void pickKazan(Activity activity, int placeField) {
    activity.findViewById(placeField).performClick();
    Intent search = shadowOf(activity).getNextStartedActivity();
    CitySelectActivity cities = Robolectric.buildActivity(CitySelectActivity.class, search).setup().get();
    await(() -> false, 20);
    cities.getSearchView().setQuery("казан", false);
    RecyclerView list = cities.findViewById(R.id.citySelectRecycler);
    assertTrue(await(() -> list.getChildCount() == 1));
    list.getChildAt(0).performClick();
    shadowOf(activity).receiveResult(search, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
  }
}
