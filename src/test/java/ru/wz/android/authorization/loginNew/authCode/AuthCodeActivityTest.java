/*
 * Tests AuthCodeActivity against the stub server. The cases are: a wrong code shows the attempts
 * left; a code sent by SMS to an entered phone signs in, with or without a new code requested
 * first; a phone of no account still leaves the screen usable; and a refused new code shows the
 * server error and ends the loading. Most tests start the screen through its companion start
 * method from a plain host activity and build it from the started intent, while one goes through
 * the sign-in screen. A sign-in counts as done when the screen finishes and the auth info provider
 * holds the account's token. enterPhone holds the shared phone-entry steps.
 */
package ru.wz.android.authorization.loginNew.authCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.wz.android.authorization.Screens.host;
import static ru.wz.android.authorization.Screens.login;
import static ru.wz.android.authorization.Screens.nextStarted;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import dagger.hilt.EntryPoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.wz.android.R;
import ru.wz.android.SignedInUser;
import ru.wz.android.authorization.AuthMethodEnum;
import ru.wz.android.authorization.loginOrRegistration.LoginOrRegistrationActivity;
import ru.wz.android.utils.WZGlideModule;

/** The code screen: a wrong code, answered by the server, is shown with the attempts left. */
@RunWith(RobolectricTestRunner.class)
public class AuthCodeActivityTest extends SignedInUser {

    @Before
    public void setUp() {
        // Every test opens screens or sends requests that need the device id, so it is set first.
        giveDeviceAnId();
    }

    @Test
    public void wrongCodeShowsTheAttemptsLeftAndKeepsTheScreen() throws Exception {
        String email = "anna@example.com";
        server.addUser("freelancer", "Анна", email);
        // The code is requested through the repository rather than the screen, so the server
        // already holds a code before the screen opens.
        repositories().authorizationRepository().requestLoginCode(email, AuthMethodEnum.Letter, null, null);
        assertTrue(await(() -> server.auth.sentCode(email) != null));
        // Picking the one of 1111 and 2222 that differs from the sent code makes the entry wrong
        // every time.
        String wrong = server.auth.sentCode(email).equals("1111") ? "2222" : "1111";

        // The screen is started as it would be after a letter was sent. It is then built from the
        // intent this call issues.
        AuthCodeActivity.Companion.start(host(), email, AuthMethodEnum.Letter.getValue(), 60, null, null,
                AuthMethodEnum.Letter.getValue());
        AuthCodeActivity screen = Robolectric.buildActivity(AuthCodeActivity.class, nextStarted()).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.authCodeSendBtn).getVisibility()); // no empty code to send
        ((EditText) screen.findViewById(R.id.authCodePin)).setText(wrong);

        TextView error = screen.findViewById(R.id.authCodeError);
        assertTrue(await(() -> error.getText().length() > 0));
        // The error must be the exact attempts text with 2 filled in, and a wrong code must not
        // close the screen.
        assertEquals(screen.getString(R.string.auth_code_wrong_have_attempt, 2), error.getText().toString());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void signsInWithTheCodeSentToThePhone() throws Exception {
        JsonObject user = server.addUser("freelancer", "Олег", "oleg@example.com");
        // This number is the one entered below, so the SMS code the server keeps under it belongs
        // to this account.
        user.addProperty("phone", "+79001112233");
        // A short letter was sent; the code may come by SMS instead, to a phone the user enters.
        AuthCodeActivity.Companion.start(host(), "oleg@example.com", AuthMethodEnum.LetterShort.getValue(), 0, null, null,
                AuthMethodEnum.SMS.getValue());
        AuthCodeActivity screen = Robolectric.buildActivity(AuthCodeActivity.class, nextStarted()).setup().get();
        assertTrue(await(() -> screen.findViewById(R.id.authCodeEnterPhoneBtn).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, screen.findViewById(R.id.authCodeNewCodeBtn).getVisibility()); // one offer, not both
        // Only the ten digits after the country code are typed. The field's +7 prefix makes the
        // full number, under which the server records the code.
        enterPhone(screen, "9001112233");

        assertTrue(await(() -> server.auth.sentCode("+79001112233") != null));
        ((EditText) screen.findViewById(R.id.authCodePin)).setText(server.auth.sentCode("+79001112233"));
        assertTrue(await(screen::isFinishing));
        // The token the app now holds must be this account's own token from the stub server.
        assertEquals(user.get("token").getAsString(), EntryPoints.get(RuntimeEnvironment.getApplication(),
                WZGlideModule.GladeEntryPoint.class).authInfoProvider().getAuthToken().getAccessToken());
    }

    @Test
    public void signsInByPhoneAfterANewCode() throws Exception {
        JsonObject user = server.addUser("freelancer", "Ольга", "olga@example.com");
        user.addProperty("phone", "+79004445566");
        // The server is shared by every test in the class, so this is set back to 60 at the end.
        server.auth.secondsToResend = 0; // each wait over at once
        LoginOrRegistrationActivity login = login();
        ((EditText) login.findViewById(R.id.loginEmailET)).setText("olga@example.com");
        login.findViewById(R.id.loginNextBtn).performClick();
        // nextStarted waits until the code screen is started, by which time the letter's code
        // exists, so it is read as the first code.
        Intent codeIntent = nextStarted();
        String letter = server.auth.sentCode("olga@example.com");
        AuthCodeActivity screen = Robolectric.buildActivity(AuthCodeActivity.class, codeIntent).setup().get();

        assertTrue(await(() -> screen.findViewById(R.id.authCodeNewCodeBtn).getVisibility() == View.VISIBLE));
        screen.findViewById(R.id.authCodeNewCodeBtn).performClick();
        // A resend shows as the server's code for the address changing from the first letter's
        // code.
        assertTrue(await(() -> !letter.equals(server.auth.sentCode("olga@example.com"))));
        View progress = screen.findViewById(R.id.authCodeProgressBG);
        // The loading overlay must be gone before the next tap, or the tap would hit a busy
        // screen.
        assertTrue(await(() -> progress.getVisibility() == View.GONE));

        // The short letter may be followed by an SMS to the phone the user enters.
        assertTrue(await(() -> screen.findViewById(R.id.authCodeEnterPhoneBtn).getVisibility() == View.VISIBLE));
        enterPhone(screen, "9004445566");
        assertTrue(await(() -> server.auth.sentCode("+79004445566") != null && progress.getVisibility() == View.GONE));

        ((EditText) screen.findViewById(R.id.authCodePin)).setText(server.auth.sentCode("+79004445566"));
        assertTrue(await(screen::isFinishing));
        assertEquals(user.get("token").getAsString(), EntryPoints.get(RuntimeEnvironment.getApplication(),
                WZGlideModule.GladeEntryPoint.class).authInfoProvider().getAuthToken().getAccessToken());
        // Restores the server's wait for the other tests of the class.
        server.auth.secondsToResend = 60;
    }

    @Test
    public void aPhoneOfNoAccountLeavesTheScreenUsable() throws Exception {
        // The account has a phone, but a different number, one of no account, is entered below.
        server.addUser("freelancer", "Пётр", "petr@example.com").addProperty("phone", "+79007778899");
        AuthCodeActivity.Companion.start(host(), "petr@example.com", AuthMethodEnum.LetterShort.getValue(), 0, null, null,
                AuthMethodEnum.SMS.getValue());
        AuthCodeActivity screen = Robolectric.buildActivity(AuthCodeActivity.class, nextStarted()).setup().get();
        assertTrue(await(() -> screen.findViewById(R.id.authCodeEnterPhoneBtn).getVisibility() == View.VISIBLE));
        enterPhone(screen, "9000000001");

        // Answered as an SMS sent: the screen says so and takes a code again.
        TextView text = screen.findViewById(R.id.authCodeText);
        View progress = screen.findViewById(R.id.authCodeProgressBG);
        // The server answers as if an SMS was sent, so the screen switches to its SMS text and
        // ends the loading. Any code typed then gets an error while the screen stays open.
        assertTrue(await(() -> screen.getString(R.string.auth_code_text_sms).equals(text.getText().toString())
                && progress.getVisibility() == View.GONE));
        ((EditText) screen.findViewById(R.id.authCodePin)).setText("1234");
        TextView error = screen.findViewById(R.id.authCodeError);
        assertTrue(await(() -> error.getText().length() > 0));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aRefusedNewCodeIsToldAndEndsTheLoading() throws Exception {
        server.addUser("freelancer", "Вера", "vera@example.com").addProperty("banned", true); // the server refuses to send
        AuthCodeActivity.Companion.start(host(), "vera@example.com", AuthMethodEnum.Letter.getValue(), 0, null, null,
                AuthMethodEnum.LetterShort.getValue());
        AuthCodeActivity screen = Robolectric.buildActivity(AuthCodeActivity.class, nextStarted()).setup().get();
        assertTrue(await(() -> screen.findViewById(R.id.authCodeNewCodeBtn).getVisibility() == View.VISIBLE));
        screen.findViewById(R.id.authCodeNewCodeBtn).performClick();

        View progress = screen.findViewById(R.id.authCodeProgressBG);
        TextView error = screen.findViewById(R.id.authCodeError);
        // The result is not asserted here, so the two checks below report on their own whether the
        // progress or the error failed.
        await(() -> progress.getVisibility() == View.GONE && error.getText().length() > 0);
        assertEquals(View.GONE, progress.getVisibility());
        // A refused send must show the generic server error text.
        assertEquals(screen.getString(R.string.login_error_server_error), error.getText().toString());
    }

    /** Opens the phone entry of the code screen, enters a Russian number and sends it. */
    private static void enterPhone(AuthCodeActivity screen, String digits) {
        screen.findViewById(R.id.authCodeEnterPhoneBtn).performClick();
        TextInputLayout phone = screen.findViewById(R.id.phoneEnterElementInput);
        assertTrue(await(() -> "+7 ".equals(String.valueOf(phone.getPrefixText()))));
        shadowOf(Looper.getMainLooper()).idle(); // the field's formatter is attached after the country's prefix
        ((EditText) screen.findViewById(R.id.phoneEnterElementET)).setText(digits);
        // Send is tapped only once the field has taken the number and enabled the button.
        assertTrue(await(() -> screen.findViewById(R.id.phoneEnterSendButton).isEnabled()));
        screen.findViewById(R.id.phoneEnterSendButton).performClick();
    }
}
