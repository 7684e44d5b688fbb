/*
 * Drives the e-mail sign-in screen under Robolectric against the stub server inherited from
 * SignedInUser. One test walks the welcome, e-mail and code screens. It builds each screen with
 * Robolectric.buildActivity from the intent the previous screen fired, since Robolectric does not
 * launch started activities on its own. The other two tests check refusals: a Cyrillic address is
 * stopped on the screen, and a blocked account gets a toast. Checks that depend on asynchronous
 * work are wrapped in await and asserted true, so they fail unless the condition comes to hold.
 */
package ru.wz.android.authorization.loginOrRegistration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.wz.android.authorization.Screens.login;
import static ru.wz.android.authorization.Screens.nextStarted;
import static ru.wz.android.authorization.Screens.welcome;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import dagger.hilt.EntryPoints;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ru.wz.android.R;
import ru.wz.android.SignedInUser;
import ru.wz.android.authorization.loginNew.authCode.AuthCodeActivity;
import ru.wz.android.authorization.welcomeScreenNew.WelcomeActivity;
import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.utils.WZGlideModule;

/** Signing in with a code sent to the e-mail, and what the e-mail screen refuses. */
@RunWith(RobolectricTestRunner.class)
public class LoginOrRegistrationActivityTest extends SignedInUser {

    @Before
    public void setUp() {
        // Every test in this class needs the device id given first, so it is done here once rather
        // than in each test.
        giveDeviceAnId();
    }

    @Test
    public void signsInFromTheWelcomeScreenWithTheCodeSentToTheEmail() throws Exception {
        // The account must exist on the server before the e-mail is submitted;
        // RegistrationActivityTest shows that an unknown address leads to registration instead of
        // the code screen.
        server.addUser("customer", "Иван", "ivan@example.com");
        WelcomeActivity welcome = welcome();

        welcome.findViewById(R.id.welcomeLoginButton).performClick();
        // The class of the fired intent is checked first, so a wrong navigation fails here rather
        // than later when the screen is built from it.
        Intent loginIntent = nextStarted();
        assertEquals(LoginOrRegistrationActivity.class.getName(), loginIntent.getComponent().getClassName());
        LoginOrRegistrationActivity login = Robolectric.buildActivity(LoginOrRegistrationActivity.class, loginIntent).setup().get();
        // The next button is waited on until enabled before typing and clicking, since a click on
        // a disabled view has no effect.
        assertTrue(await(() -> login.findViewById(R.id.loginNextBtn).isEnabled()));
        ((EditText) login.findViewById(R.id.loginEmailET)).setText("ivan@example.com");
        login.findViewById(R.id.loginNextBtn).performClick();

        Intent codeIntent = nextStarted();
        assertEquals(AuthCodeActivity.class.getName(), codeIntent.getComponent().getClassName());
        // The code is then read back from the stub server, so the test never depends on its value;
        // what is checked is that the screen finishes.
        AuthCodeActivity code = Robolectric.buildActivity(AuthCodeActivity.class, codeIntent).setup().get();
        ((EditText) code.findViewById(R.id.authCodePin)).setText(server.auth.sentCode("ivan@example.com"));

        // The code screen closes once the token is stored and the profile has come.
        assertTrue(await(code::isFinishing));
        // The stored account is read through the Hilt entry point of the running application, to
        // show that the sign-in reached the session and not just the screen.
        AuthInfoProvider session = EntryPoints.get(RuntimeEnvironment.getApplication(), WZGlideModule.GladeEntryPoint.class).authInfoProvider();
        assertEquals("ivan@example.com", session.getAccount().name);
    }

    @Test
    public void emailWithCyrillicLettersIsRefusedBeforeAnyCodeIsSent() throws Exception {
        LoginOrRegistrationActivity screen = login();
        EditText email = screen.findViewById(R.id.loginEmailET);
        // Cyrillic letters appear in both the local part and the domain.
        email.setText("иван@почта.рф");
        screen.findViewById(R.id.loginNextBtn).performClick();

        TextInputLayout field = screen.findViewById(R.id.loginEmailInputLayout);
        assertTrue(await(() -> field.getError() != null));
        assertEquals(screen.getString(R.string.login_error_bad_email_symbols), field.getError().toString());
        // Null from sentCode means no code was ever sent for this address, so the refusal happened
        // on the screen.
        assertNull(server.auth.sentCode("иван@почта.рф"));
    }

    @Test
    public void blockedUserIsToldTheAccountIsBlocked() throws Exception {
        // The banned flag is added to the object addUser returned; the test relies on the server
        // then refusing this account.
        server.addUser("freelancer", "Олег", "blocked@example.com").addProperty("banned", true);
        LoginOrRegistrationActivity screen = login();
        Application app = RuntimeEnvironment.getApplication();
        ((EditText) screen.findViewById(R.id.loginEmailET)).setText("blocked@example.com");
        screen.findViewById(R.id.loginNextBtn).performClick();

        // The toast appears asynchronously, so its presence is awaited before its text is
        // compared.
        assertTrue(await(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals(screen.getString(R.string.login_error_auth_account_blocked), ShadowToast.getTextOfLatestToast());
        // No activity was started, so a blocked account stays on the e-mail screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
