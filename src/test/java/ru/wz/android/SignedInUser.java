package ru.wz.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import dagger.hilt.EntryPoints;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import ru.wz.android.authorization.loginNew.net.LoginResponse;
import ru.wz.android.dagger.RepositoryModule.HiltRepositoriesEntryPoint;
import ru.wz.android.network.NetworkConfiguration;
import ru.wz.android.stubserver.StubServer;
import ru.wz.android.utils.EBusUtil;

/**
 * Test setup: an account on the stub server, signed in through the app's own handling of a login
 * answer (AuthorizationRepository stores the token, switches to authenticated mode and loads the
 * profile), and waits until the profile from the server is there.
 */
public final class SignedInUser {

  private SignedInUser() {}

  public static HiltRepositoriesEntryPoint repositories() {
    return EntryPoints.get(RuntimeEnvironment.getApplication(), HiltRepositoriesEntryPoint.class);
  }

  /** A new account of this role, signed in; returns its id. */
  public static int signIn(StubServer server, String role) {
    return signIn(server, server.addUser(role));
  }

  /** Signs in an account of the stub server; returns its id. */
  public static int signIn(StubServer server, JsonObject user) {
    JsonObject token = new JsonObject();
    token.addProperty("access_token", user.get("token").getAsString());
    token.addProperty("expires_in", 3600);
    token.addProperty("token_type", "Bearer");
    LoginResponse response = new Gson().fromJson(token, LoginResponse.class);
    response.setLogin("user" + user.get("id").getAsInt());
    response.setScopes(NetworkConfiguration.REQUIRED_SCOPES);
    HiltRepositoriesEntryPoint repositories = repositories();
    // The repository's collectors subscribe asynchronously: the answer is posted until it is taken.
    for (int i = 0; i < 50 && !repositories.authorizationRepository().isAuthorized(); i++) {
      EBusUtil.post(response);
      await(() -> repositories.authorizationRepository().isAuthorized(), 4);
    }
    await(() -> repositories.sessionRepository().getProfileFlow().getValue() != null, 100);
    return user.get("id").getAsInt();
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
}
