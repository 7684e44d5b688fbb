/*
 * Exercises registration by e-mail under Robolectric with the stub server. The long test chains
 * the welcome, onboarding, e-mail and registration screens, then the accepted dialog, the sign-in
 * sheet, the code screen and home. It builds each screen from the intent the previous one started,
 * and finds dialogs and sheets by their fragment tags. The other tests check the name-length rule
 * and how the sign-in sheet reacts to answers posted through EBusUtil.post without any request
 * being made. screenWithLoginSheet is the setup shared by those two; it returns the controller, so
 * a test can recreate the activity.
 */
package ru.wz.android.authorization.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.wz.android.authorization.Screens.host;
import static ru.wz.android.authorization.Screens.nextStarted;
import static ru.wz.android.authorization.Screens.welcome;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import ru.wz.android.R;
import ru.wz.android.SignedInUser;
import ru.wz.android.authorization.loginOrRegistration.LoginOrRegistrationActivity;
import ru.wz.android.authorization.onboarding.OnboardingBaseActivity;
import ru.wz.android.authorization.registrationNew.RegistrationAcceptedDialog;
import ru.wz.android.authorization.welcomeScreenNew.WelcomeActivity;
import ru.wz.android.authorization.loginNew.LoginBottomSheetDialogFragment;
import ru.wz.android.authorization.loginNew.authCode.AuthCodeActivity;
import ru.wz.android.authorization.AuthMethodEnum;
import ru.wz.android.authorization.social.network.SocialLoginResponse;
import ru.wz.android.authorization.welcomeScreenNew.AuthSocialErrorBottomSheet;
import ru.wz.android.data.authorization.net.LoginCodeSendRequest;
import ru.wz.android.data.authorization.net.LoginCodeSendResponse;
import ru.wz.android.home.HomeActivity;
import ru.wz.android.ordersLists.ListsSession;
import ru.wz.android.stubserver.StubServer;
import ru.wz.android.utils.EBusUtil;

/** Registration by e-mail, reached from the welcome screen's role buttons, and its name rule. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest extends SignedInUser {

    @Before
    public void setUp() {
        giveDeviceAnId();
    }

    @Test
    public void freelancerRegistersFromTheWelcomeScreen() throws Exception {
        WelcomeActivity welcome = welcome();
        // Tapping the worker role leads into onboarding rather than straight to the e-mail screen.
        welcome.findViewById(R.id.welcomeFreelancerButton).performClick();

        OnboardingBaseActivity onboarding =
                Robolectric.buildActivity(OnboardingBaseActivity.class, nextStarted()).setup().get();
        // The registration button is awaited until enabled, because clicking a disabled view does
        // nothing.
        assertTrue(await(() -> onboarding.findViewById(R.id.onboardingRegistration).isEnabled()));
        onboarding.findViewById(R.id.onboardingRegistration).performClick();

        LoginOrRegistrationActivity login =
                Robolectric.buildActivity(LoginOrRegistrationActivity.class, nextStarted()).setup().get();
        assertTrue(await(() -> login.findViewById(R.id.loginNextBtn).isEnabled()));
        ((EditText) login.findViewById(R.id.loginEmailET)).setText("petr@example.com");
        login.findViewById(R.id.loginNextBtn).performClick();

        // The server knows no such address, so the app offers registration, keeping the role.
        Intent registrationIntent = nextStarted();
        assertEquals(RegistrationActivity.class.getName(), registrationIntent.getComponent().getClassName());
        // The default is true, so this passes only if the extra is present and false: the worker
        // role chosen on the welcome screen was carried through to registration.
        assertFalse(registrationIntent.getBooleanExtra("is_employer", true));
        RegistrationActivity registration =
                Robolectric.buildActivity(RegistrationActivity.class, registrationIntent).setup().get();
        assertTrue(await(() -> registration.findViewById(R.id.registrationRegisterBtn).isEnabled()));
        // The address typed on the e-mail screen arrives prefilled, so only the name has to be
        // entered.
        assertEquals("petr@example.com",
                ((EditText) registration.findViewById(R.id.registrationEmailET)).getText().toString());
        ((EditText) registration.findViewById(R.id.registrationNameET)).setText("Пётр");
        registration.findViewById(R.id.registrationRegisterBtn).performClick();

        // The accepted dialog, found by its tag, marks a successful registration; the server's
        // user record is checked after it.
        assertTrue(await(() -> registration.getSupportFragmentManager()
                .findFragmentByTag(RegistrationAcceptedDialog.Companion.getTAG()) != null));
        assertNotNull(server.userByEmail("petr@example.com"));
        // The name is read from the user's "public" object, the same part that ChatAttachmentsTest
        // embeds into orders.
        assertEquals("Пётр", server.userByEmail("petr@example.com").getAsJsonObject("public").get("name").getAsString());

        // Closing the dialog opens the sign-in sheet with the address; the code sent signs the new account in.
        JsonObject customer = server.addUser("customer", "Анна", "anna@example.com");
        // The order is created before the new worker signs in, so home's first load already holds
        // it.
        ListsSession.order(server, 11, StubServer.id(customer), 0, 2, "Перевести статью", 700);
        RegistrationAcceptedDialog accepted = (RegistrationAcceptedDialog) registration.getSupportFragmentManager()
                .findFragmentByTag(RegistrationAcceptedDialog.Companion.getTAG());
        // The button is reached through requireDialog, because a DialogFragment's views live in
        // its dialog window rather than in the activity.
        accepted.requireDialog().findViewById(R.id.registrationAcceptedBackButton).performClick();
        // The sign-in sheet opens as a fragment on the same registration activity, not as a new
        // activity, so it is looked up by tag.
        assertTrue(await(() -> registration.getSupportFragmentManager().findFragmentByTag(LoginBottomSheetDialogFragment.Companion.getTAG()) != null));
        ((DialogFragment) registration.getSupportFragmentManager().findFragmentByTag(LoginBottomSheetDialogFragment.Companion.getTAG()))
                .requireDialog().findViewById(R.id.loginBtnLogin).performClick();
        // The sheet's login button started the code screen, whose intent is taken with nextStarted
        // like the others.
        AuthCodeActivity code = Robolectric.buildActivity(AuthCodeActivity.class, nextStarted()).setup().get();
        ((EditText) code.findViewById(R.id.authCodePin)).setText(server.auth.sentCode("petr@example.com"));
        // The code screen finishing marks the code as accepted; only then is home's intent the
        // next one started.
        assertTrue(await(code::isFinishing));

        // The new worker lands on home, whose new-orders list shows the server's open order.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, nextStarted()).setup().get();
        // shownList is asserted without await, so the list must already hold the order as soon as
        // setup returns.
        assertTrue(ListsSession.shownList(home, R.id.workerOpenRecycler).contains("Перевести статью"));
    }

    @Test
    public void tooShortNameIsShownOnTheNameField() throws Exception {
        // start is called on the host activity, which under Robolectric only records the intent;
        // the screen is then built from that intent.
        RegistrationActivity.start(host(), true);
        RegistrationActivity screen = Robolectric.buildActivity(RegistrationActivity.class, nextStarted()).setup().get();
        EditText name = screen.findViewById(R.id.registrationNameET);
        // A one-letter name is given to trigger the short-name error.
        name.setText("Я");
        screen.findViewById(R.id.registrationRegisterBtn).performClick();

        TextInputLayout field = screen.findViewById(R.id.registrationNameInputLayout);
        // The error is set asynchronously, so it is awaited before being compared with the string
        // resource.
        assertTrue(await(() -> field.getError() != null));
        assertEquals(screen.getString(R.string.registration_error_name_short), field.getError().toString());
    }

    @Test
    public void loginSheetShowsAServerErrorOfAnUnlistedCode() throws Exception {
        RegistrationActivity screen = screenWithLoginSheet().get();
        LoginCodeSendResponse answer = new LoginCodeSendResponse();
        answer.setResult(5); // the server's internal error
        // The answer carries the request it replies to: the address, the Letter method, and null
        // for the last two arguments.
        answer.setRequest(new LoginCodeSendRequest("ivan@example.com", AuthMethodEnum.Letter, null, null));
        // Posted with no request made, so the open sheet has to react to the answer alone.
        EBusUtil.post(answer);

        assertTrue(await(() -> ShadowToast.getTextOfLatestToast() != null));
        // The expected text is account_confirm_error formatted with the result code 5, so the
        // unlisted code must appear in the toast.
        assertEquals(screen.getString(R.string.account_confirm_error, 5), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void socialSignInErrorSheetOutlivesARecreateOfTheScreen() throws Exception {
        ActivityController<RegistrationActivity> screen = screenWithLoginSheet();
        SocialLoginResponse answer = new SocialLoginResponse();
        // An error string on the social answer is what should bring up the error sheet.
        answer.setError("invalid_grant");
        EBusUtil.post(answer);
        assertTrue(await(() -> screen.get().getSupportFragmentManager().findFragmentByTag(AuthSocialErrorBottomSheet.Companion.getTAG()) != null));

        // recreate destroys and rebuilds the activity, so screen.get() then returns the new
        // instance; this is why every lambda calls get() instead of keeping one reference.
        screen.recreate();
        // The sheet must be found again on the new activity's fragment manager, which shows it
        // survived the rebuild.
        assertTrue(await(() -> screen.get().getSupportFragmentManager().findFragmentByTag(AuthSocialErrorBottomSheet.Companion.getTAG()) != null));
    }

    /** The registration screen with the sign-in sheet open on it, once the sheet takes an e-mail. */
    private static ActivityController<RegistrationActivity> screenWithLoginSheet() {
        RegistrationActivity.start(host(), true);
        ActivityController<RegistrationActivity> screen = Robolectric.buildActivity(RegistrationActivity.class, nextStarted()).setup();
        // The sheet is shown on this screen's fragment manager; the wait below covers its
        // appearing asynchronously.
        LoginBottomSheetDialogFragment.Companion.showOrCreateBottomSheet(screen.get().getSupportFragmentManager(), null, false);
        // Both the sheet and its enabled login button are awaited, so a test starting from here
        // can post answers to a ready sheet.
        assertTrue(await(() -> LoginBottomSheetDialogFragment.Companion.findBottomSheet(screen.get().getSupportFragmentManager()) != null
                && LoginBottomSheetDialogFragment.Companion.findBottomSheet(screen.get().getSupportFragmentManager())
                        .requireDialog().findViewById(R.id.loginBtnLogin).isEnabled()));
        // The controller, not the activity, is returned so that a caller can recreate the screen.
        return screen;
    }
}
