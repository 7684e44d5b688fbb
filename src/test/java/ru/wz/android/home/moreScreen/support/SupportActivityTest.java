/*
 * Tests the support screen against the stub server's home routes, which record support requests
 * and can block an e-mail. Before each test the routes are reset, a customer signs in and
 * SupportActivity is set up. send() fills the two fields, drains the main looper and clicks the
 * send menu item. Each test then polls for its outcome and checks whether the server stored a
 * request. The outcomes are the screen finishing with the request stored, a field error, an API
 * error state on SupportViewModel, or an error icon on an attached file.
 */
package ru.wz.android.home.moreScreen.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Collections;

import ru.wz.android.R;
import ru.wz.android.SignedInUser;
import ru.wz.android.models.WZFile;
import ru.wz.android.stubserver.HomeRoutes;

/** Writing to support from the more screen: the request reaches the server, bad or blocked e-mails are told. */
@RunWith(RobolectricTestRunner.class)
public class SupportActivityTest extends SignedInUser {

  private SupportActivity activity;

  @Before
  public void openSupport() {
    Application app = RuntimeEnvironment.getApplication();
    // Resetting the routes keeps recorded requests and blocked e-mails from an earlier test out of
    // this one.
    HomeRoutes.reset(server);
    signIn(server, "customer");
    activity = Robolectric.buildActivity(SupportActivity.class, new Intent(app, SupportActivity.class)).setup().get();
  }

  private void send(String email, String message) throws InterruptedException {
    ((EditText) activity.findViewById(R.id.supportEmailET)).setText(email);
    ((EditText) activity.findViewById(R.id.supportMessageET)).setText(message);
    // Runs the tasks queued on the main looper by the text changes before the menu click.
    shadowOf(Looper.getMainLooper()).idle();
    shadowOf(activity).clickMenuItem(R.id.menu_action_send);
  }

  /** The error at the e-mail field: on its TextInputLayout when it sits in one, else on the field. */
  private CharSequence emailError() {
    TextInputLayout layout = activity.findViewById(R.id.supportEmailInputLayout);
    EditText email = activity.findViewById(R.id.supportEmailET);
    return layout.getError() != null ? layout.getError() : email.getError();
  }

  @Test
  public void messageIsSentAndTheScreenCloses() throws Exception {
    send("olga@wz.test", "Не приходят уведомления");
    // The boolean result is ignored here; the assertion below checks the same condition.
    await(activity::isFinishing);

    assertTrue(activity.isFinishing());
    // Exactly one request must reach the server, holding the typed e-mail and message unchanged.
    assertEquals(1, HomeRoutes.of(server).supportRequests().size());
    assertEquals("olga@wz.test", HomeRoutes.of(server).supportRequests().get(0).get("email").getAsString());
    assertEquals("Не приходят уведомления", HomeRoutes.of(server).supportRequests().get(0).get("message").getAsString());
  }

  @Test
  public void badEmailIsShownOnTheFieldAndNothingIsSent() throws Exception {
    send("olga-wz", "Не приходят уведомления");
    await(() -> emailError() != null);

    // String.valueOf turns the CharSequence error into a String so it compares equal to the
    // resource text.
    assertEquals(activity.getString(R.string.login_error_bad_email), String.valueOf(emailError()));
    assertTrue(HomeRoutes.of(server).supportRequests().isEmpty());
    assertFalse(activity.isFinishing());
  }

  @Test
  public void blockedEmailAnswerIsShownAndTheScreenStays() throws Exception {
    HomeRoutes.of(server).blockEmail("spam@wz.test");
    send("spam@wz.test", "Помогите");
    // the text the screen's snackbar shows (SupportActivity.showApiError)
    SupportViewModel viewModel = new ViewModelProvider(activity).get(SupportViewModel.class);
    await(() -> viewModel.getApiErrorState().getValue() != null);

    assertEquals(activity.getString(R.string.support_api_error_blocked_email), viewModel.getApiErrorState().getValue());
    assertFalse(activity.isFinishing());
    assertTrue(HomeRoutes.of(server).supportRequests().isEmpty());
  }

  @Test
  public void failedUploadStopsTheSendAndShowsTheFile() throws Exception {
    // a picked file that is gone before it is uploaded
    String gone = new File(activity.getCacheDir(), "screen.pdf").getPath();
    new ViewModelProvider(activity).get(SupportAttachedFilesViewModel.class)
        .addFiles(Collections.singletonList(new WZFile("screen.pdf", gone, null, null, 0, 0L, null)));
    send("olga@wz.test", "Не приходят уведомления");
    SupportViewModel viewModel = new ViewModelProvider(activity).get(SupportViewModel.class);

    // The test passes only when the file's error icon is visible and the view state is the plain
    // State, while the activity has not finished.
    assertTrue(await(() -> activity.findViewById(R.id.attachedFileDocumentErrorIV) != null
        && activity.findViewById(R.id.attachedFileDocumentErrorIV).isShown()
        && viewModel.getViewState().getValue() instanceof SupportViewState.State));
    assertFalse(activity.isFinishing());
    assertTrue(HomeRoutes.of(server).supportRequests().isEmpty());
  }
}
