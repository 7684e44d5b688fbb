package ru.wz.android.shared;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import dagger.hilt.android.EntryPointAccessors;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.RepositoryModule;
import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.models.AuthToken;
import ru.wz.android.stubserver.HomeRoutes;
import ru.wz.android.stubserver.StubServer;
import ru.wz.android.utils.WZGlideModule;

/**
 * The older Dagger component (dagger/Injector, built at the application's start) injecting an old
 * class: LogoutInteractor gets the app's own Hilt instances and ends the signed-in session.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutInteractorTest {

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
  public void oldComponentInjectsTheAppsRepositoriesAndLogoutEndsTheSession() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0c2a9d3b4e71");
    AuthInfoProvider authInfo = EntryPointAccessors.fromApplication(app, WZGlideModule.GladeEntryPoint.class).authInfoProvider();
    SessionRepository session =
        EntryPointAccessors.fromApplication(app, RepositoryModule.HiltRepositoriesEntryPoint.class).sessionRepository();
    HomeRoutes.of(server).user(9, "Анна", false);
    authInfo.createAccount("anna@wz.test", null,
        new AuthToken("token-9", System.currentTimeMillis() + 3_600_000L, "Bearer", "refresh-9", null, null));
    session.requestProfile();
    for (int i = 0; i < 50 && session.getUser() == null; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
    }
    assertNotNull(session.getUser());
    assertNotNull(Injector.getMainComponent());

    LogoutInteractor interactor = new LogoutInteractor();
    assertSame(session, interactor.sessionRepository);
    interactor.logout();
    for (int i = 0; i < 50 && session.getUser() != null; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
    }

    assertNull(authInfo.getAccount());
    assertNull(session.getUser());
  }
}
