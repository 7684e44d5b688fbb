/*
 * Checks two things about a LogoutInteractor created with new rather than through Hilt. It must
 * hold the very SessionRepository instance that the app's Hilt graph returns. Its logout must then
 * clear the user both in that repository and behind the account provider seen by the Glide
 * module's entry point.
 */
package ru.wz.android.shared;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import dagger.hilt.android.EntryPointAccessors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.wz.android.SignedInUser;
import ru.wz.android.dagger.Injector;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.utils.WZGlideModule;

/**
 * The older Dagger component (dagger/Injector, built at the application's start) injecting an old
 * class: LogoutInteractor gets the app's own Hilt instances and ends the signed-in session.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutInteractorTest extends SignedInUser {

  @Test
  public void oldComponentInjectsTheAppsRepositoriesAndLogoutEndsTheSession() throws Exception {
    signIn(server, server.addUser("customer", "Анна", "anna@wz.test"));
    SessionRepository session = repositories().sessionRepository();
    assertNotNull(session.getUser());
    // The old component must already exist, because the interactor built next relies on it for its
    // fields.
    assertNotNull(Injector.getMainComponent());

    LogoutInteractor interactor = new LogoutInteractor();
    // assertSame checks identity. A separate but equal repository would fail here, because it
    // would not share the session the app reads.
    assertSame(session, interactor.sessionRepository);
    interactor.logout();
    // The await result is not asserted. The final assertNull is what fails if logout never clears
    // the user.
    await(() -> session.getUser() == null);

    // This reads the account through the Glide module's Hilt entry point, a second consumer of the
    // sign-in state.
    assertNull(EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(),
        WZGlideModule.GladeEntryPoint.class).authInfoProvider().getAccount());
    assertNull(session.getUser());
  }
}
