package ru.wz.android.data.authorization;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import dagger.hilt.EntryPoints;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import ru.wz.android.authorization.loginNew.net.LoginResponse;
import ru.wz.android.dagger.RepositoryModule;
import ru.wz.android.stubserver.StubServer;
import ru.wz.android.utils.EBusUtil;

/**
 * Test setup: an account on the stub server, signed in through the app's own session code (the
 * login answer handled by AuthorizationRepository, which stores the token and switches the
 * network to authenticated mode).
 */
public final class TestSession {

  private TestSession() {}

  public static RepositoryModule.HiltRepositoriesEntryPoint repositories() {
    return EntryPoints.get(RuntimeEnvironment.getApplication(), RepositoryModule.HiltRepositoriesEntryPoint.class);
  }

  /** Adds the account to the server (or finds it) and signs the app in with its token. */
  public static JsonObject signIn(StubServer server, int id, String name) {
    // A device has an ANDROID_ID (the app derives its device id from it); Robolectric's has none.
    Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
        Settings.Secure.ANDROID_ID, "5f2b9c0e7a1d3e4b");
    JsonObject user = null;
    synchronized (server) {
      for (JsonObject u : server.users) {
        if (u.get("id").getAsInt() == id) user = u;
      }
      if (user == null) {
        user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("name", name);
        user.addProperty("accessToken", "token-" + id);
        user.addProperty("balance", 0);
        server.users.add(user);
      }
    }
    AuthorizationRepository authorization = repositories().authorizationRepository();
    LoginResponse login = new Gson().fromJson(
        "{\"access_token\":\"token-" + id + "\",\"expires_in\":3600,\"token_type\":\"Bearer\"}", LoginResponse.class);
    login.setLogin("user" + id + "@example.org");
    // The repository's login listener starts collecting on a background thread.
    waitFor(() -> {
      if (!authorization.isAuthorized()) EBusUtil.post(login);
      return authorization.isAuthorized();
    });
    return user;
  }

  /** Runs the main looper and waits (up to 6 s) for the stub server's answers to arrive. */
  public static boolean waitFor(BooleanSupplier condition) {
    for (int i = 0; i < 60; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      if (condition.getAsBoolean()) return true;
      try {
        Thread.sleep(100);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    shadowOf(Looper.getMainLooper()).idle();
    return condition.getAsBoolean();
  }
}
