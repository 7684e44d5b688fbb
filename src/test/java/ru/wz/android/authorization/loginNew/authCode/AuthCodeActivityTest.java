package ru.wz.android.authorization.loginNew.authCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.wz.android.authorization.Screens.host;
import static ru.wz.android.authorization.Screens.nextStarted;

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
import ru.wz.android.utils.WZGlideModule;

/** The code screen: a wrong code, answered by the server, is shown with the attempts left. */
@RunWith(RobolectricTestRunner.class)
public class AuthCodeActivityTest extends SignedInUser {

    @Before
    public void setUp() {
        giveDeviceAnId();
    }

    @Test
    public void wrongCodeShowsTheAttemptsLeftAndKeepsTheScreen() throws Exception {
        String email = "anna@example.com";
        server.addUser("freelancer", "Анна", email);
        repositories().authorizationRepository().requestLoginCode(email, AuthMethodEnum.Letter, null, null);
        assertTrue(await(() -> server.auth.sentCode(email) != null));
        String wrong = server.auth.sentCode(email).equals("1111") ? "2222" : "1111";

        AuthCodeActivity.Companion.start(host(), email, AuthMethodEnum.Letter.getValue(), 60, null, null,
                AuthMethodEnum.Letter.getValue());
        AuthCodeActivity screen = Robolectric.buildActivity(AuthCodeActivity.class, nextStarted()).setup().get();
        ((EditText) screen.findViewById(R.id.authCodePin)).setText(wrong);

        TextView error = screen.findViewById(R.id.authCodeError);
        assertTrue(await(() -> error.getText().length() > 0));
        assertEquals(screen.getString(R.string.auth_code_wrong_have_attempt, 2), error.getText().toString());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void signsInWithTheCodeSentToThePhone() throws Exception {
        JsonObject user = server.addUser("freelancer", "Олег", "oleg@example.com");
        user.addProperty("phone", "+79001112233");
        // A short letter was sent; the code may come by SMS instead, to a phone the user enters.
        AuthCodeActivity.Companion.start(host(), "oleg@example.com", AuthMethodEnum.LetterShort.getValue(), 0, null, null,
                AuthMethodEnum.SMS.getValue());
        AuthCodeActivity screen = Robolectric.buildActivity(AuthCodeActivity.class, nextStarted()).setup().get();
        assertTrue(await(() -> screen.findViewById(R.id.authCodeEnterPhoneBtn).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, screen.findViewById(R.id.authCodeNewCodeBtn).getVisibility()); // one offer, not both
        screen.findViewById(R.id.authCodeEnterPhoneBtn).performClick();
        TextInputLayout phone = screen.findViewById(R.id.phoneEnterElementInput);
        assertTrue(await(() -> "+7 ".equals(String.valueOf(phone.getPrefixText()))));
        shadowOf(Looper.getMainLooper()).idle(); // the field's formatter is attached after the country's prefix
        ((EditText) screen.findViewById(R.id.phoneEnterElementET)).setText("9001112233");
        assertTrue(await(() -> screen.findViewById(R.id.phoneEnterSendButton).isEnabled()));
        screen.findViewById(R.id.phoneEnterSendButton).performClick();

        assertTrue(await(() -> server.auth.sentCode("+79001112233") != null));
        ((EditText) screen.findViewById(R.id.authCodePin)).setText(server.auth.sentCode("+79001112233"));
        assertTrue(await(screen::isFinishing));
        assertEquals(user.get("token").getAsString(), EntryPoints.get(RuntimeEnvironment.getApplication(),
                WZGlideModule.GladeEntryPoint.class).authInfoProvider().getAuthToken().getAccessToken());
    }
}
