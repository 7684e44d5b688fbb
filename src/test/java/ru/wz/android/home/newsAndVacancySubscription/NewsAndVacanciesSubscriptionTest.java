/*
 * Drives a newly signed-in user through the home screen's role choice and the subscription offer
 * that follows it, then checks the flags the stub server stores on the user. The test builds
 * HomeActivity, waits for each dialog by its tag, clicks the worker role and then the accept
 * button, and reads both flags from the same JsonObject the server was given.
 */
package ru.wz.android.home.newsAndVacancySubscription;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.wz.android.R;
import ru.wz.android.SignedInUser;
import ru.wz.android.home.HomeActivity;
import ru.wz.android.home.SelectUserRoleDialog;

/** A new user who picks the worker role is offered news and vacancies; accepting subscribes on the server. */
@RunWith(RobolectricTestRunner.class)
public class NewsAndVacanciesSubscriptionTest extends SignedInUser {

  /**
   * Returns the fragment only once it is a DialogFragment with a created view, so callers can both
   * poll for a shown dialog and click inside it; a missing fragment, another kind of fragment or
   * one without a view gives null.
   */
  private static Fragment shown(HomeActivity home, String tag) {
    Fragment f = home.getSupportFragmentManager().findFragmentByTag(tag);
    return f instanceof DialogFragment && f.getView() != null ? f : null;
  }

  @Test
  public void aWorkerAcceptsTheSubscriptionAfterChoosingTheRole() {
    Application app = RuntimeEnvironment.getApplication();
    // The other tests pass a role such as "freelancer" as the first argument, while this user is
    // added with null.
    JsonObject user = server.addUser(null, "Иван", "ivan@mail.ru");
    SignedInUser.signIn(server, user);
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.createIntent(app)).setup().get();
    assertTrue(SignedInUser.await(() -> shown(home, SelectUserRoleDialog.Companion.getTAG()) != null));
    shown(home, SelectUserRoleDialog.Companion.getTAG()).requireView().findViewById(R.id.selectUserRoleWorkerBg).performClick();

    String tag = NewsAndVacanciesSubscriptionDialog.Companion.getTAG();
    assertTrue("subscription offered", SignedInUser.await(() -> shown(home, tag) != null));
    shown(home, tag).requireView().findViewById(R.id.newsAndVacanciesSubAcceptButton).performClick();
    // The server writes the flags onto this same JsonObject, so the test polls for both keys
    // before reading them; reading a missing key would call getAsBoolean on null.
    assertTrue(SignedInUser.await(() -> user.has("subscribedVacancies") && user.has("subscribedWeeklyNews")));
    assertTrue(user.get("subscribedVacancies").getAsBoolean() && user.get("subscribedWeeklyNews").getAsBoolean());
  }
}
