/*
 * Runs the blocked-e-mail flow against the stub server. An account flagged as blocked signs in and
 * lands on the blocked-e-mail screen, where it swaps the old address for a new one. It confirms
 * the swap with a code sent to the account's phone, and then signs in with the new address through
 * the ordinary code screen. signInWith does the sign-in screen steps that both passes share.
 */
package ru.wz.android.authorization.blockedEmail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.wz.android.authorization.Screens.login;
import static ru.wz.android.authorization.Screens.nextStarted;

import android.accounts.AccountManager;
import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.wz.android.R;
import ru.wz.android.SignedInUser;
import ru.wz.android.authorization.loginNew.authCode.AuthCodeActivity;
import ru.wz.android.authorization.loginOrRegistration.LoginOrRegistrationActivity;
import ru.wz.android.data.authorization.AuthInfoProvider;

/** A blocked e-mail is changed with a code sent to the account's phone; the new e-mail then signs in. */
@RunWith(RobolectricTestRunner.class)
public class BlockedEmailActivityTest extends SignedInUser {

    /**
     * The server records the code it sends under this exact number, so the same string is used to
     * look the code up.
     */
    private static final String PHONE = "+79005556677";

    /** Enters the e-mail on the sign-in screen and taps next; gives the screen that opens. */
    private static <T extends Activity> T signInWith(String email, Class<T> next) throws Exception {
        LoginOrRegistrationActivity login = login();
        ((EditText) login.findViewById(R.id.loginEmailET)).setText(email);
        login.findViewById(R.id.loginNextBtn).performClick();
        // The next screen is built from the intent the sign-in screen actually started, so it gets
        // the extras the app passes.
        return Robolectric.buildActivity(next, nextStarted()).setup().get();
    }

    @Test
    public void blockedEmailIsChangedThroughThePhoneAndTheNewOneSignsIn() throws Exception {
        giveDeviceAnId();
        JsonObject user = server.addUser("customer", "Иван", "old@example.com");
        user.addProperty("phone", PHONE);
        // With this flag, signing in with the old address is expected to open BlockedEmailActivity
        // rather than the code screen.
        user.addProperty("emailBlocked", true);

        BlockedEmailActivity blocked = signInWith("old@example.com", BlockedEmailActivity.class);
        // The form's views appear only after the screen loads, so they are awaited before they are
        // used.
        assertTrue(await(() -> blocked.findViewById(R.id.beEnterEmailDescriptionNextBtn) != null));
        ((EditText) blocked.findViewById(R.id.beEnterEmailDescriptionOldEdit)).setText("old@example.com");
        ((EditText) blocked.findViewById(R.id.beEnterEmailDescriptionNewEdit)).setText("new@example.com");
        assertTrue(await(() -> blocked.findViewById(R.id.beEnterEmailDescriptionNextBtn).isEnabled()));
        blocked.findViewById(R.id.beEnterEmailDescriptionNextBtn).performClick();

        // The code goes to the phone: a wrong one shows the attempts left, the right one changes the e-mail.
        assertTrue(await(() -> blocked.findViewById(R.id.beEnterCodePin) != null && server.auth.sentCode(PHONE) != null));
        String code = server.auth.sentCode(PHONE);
        EditText pin = blocked.findViewById(R.id.beEnterCodePin);
        // The wrong code is whichever of 1111 and 2222 differs from the sent one, so it can never
        // match by chance.
        pin.setText(code.equals("1111") ? "2222" : "1111");
        TextView caption = blocked.findViewById(R.id.beEnterCodeCaption);
        // After one wrong entry the caption must equal the plural text for quantity 2, with 2
        // filled in.
        String attemptsLeft = blocked.getResources().getQuantityString(R.plurals.phone_code_edit_error, 2, 2);
        assertTrue(await(() -> attemptsLeft.equals(caption.getText().toString())));
        pin.setText(code);
        blocked.findViewById(R.id.beEnterCodeSendBtn).performClick();
        assertTrue(await(() -> blocked.findViewById(R.id.beFinishedButton) != null));
        // The server's own account object now holds the new address, which shows the change
        // reached the backend and not only the screen.
        assertEquals("new@example.com", user.get("email").getAsString());
        blocked.findViewById(R.id.beFinishedButton).performClick();

        // The new address is not blocked, so the code screen opens. The code is read from the
        // server's record for that address.
        AuthCodeActivity codeScreen = signInWith("new@example.com", AuthCodeActivity.class);
        ((EditText) codeScreen.findViewById(R.id.authCodePin)).setText(server.auth.sentCode("new@example.com"));
        // The code screen finishing marks a successful sign-in. The stored account's name then
        // shows which address signed in.
        assertTrue(await(codeScreen::isFinishing));
        assertEquals("new@example.com", AccountManager.get(RuntimeEnvironment.getApplication())
                .getAccountsByType(AuthInfoProvider.Companion.getACCOUNT_TYPE())[0].name);
    }
}
