/*
 * Opens the signed-in user's own profile screen against the stub server and checks what it shows.
 * The name and e-mail must appear, and the phone row is visible for a user with a phone and gone
 * for one without. The Google account must detach when its social button is tapped. Each test adds
 * its user to the server, signs in and then builds the activity with open.
 */
package ru.wz.android.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.wz.android.R;
import ru.wz.android.SignedInUser;
import ru.wz.android.authorization.social.view.SocialWithTextButton;

/**
 * The own profile: name, e-mail and the phone row, shown only once the phone is confirmed; the
 * Google account detached from the social block.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest extends SignedInUser {

  private ProfileActivity open() {
    return Robolectric.buildActivity(ProfileActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)).setup().get();
  }

  @Test
  public void showsTheSignedInUsersProfile() {
    JsonObject me = server.addUser("freelancer", "Ирина Смирнова", "irina@example.org");
    me.addProperty("phone", "+79001234567");
    signIn(server, me);
    ProfileActivity activity = open();

    TextView name = activity.findViewById(R.id.profileNameTV);
    // The name is awaited because the screen fills it only after loading; the e-mail and phone row
    // are read straight after.
    assertTrue(await(() -> "Ирина Смирнова".equals(name.getText().toString())));
    assertEquals("irina@example.org", ((TextView) activity.findViewById(R.id.profileEmailTV)).getText().toString());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.profilePhoneView).getVisibility());
  }

  @Test
  public void anUnconfirmedPhoneHidesThePhoneRow() {
    // Added with no phone, this user must see the phone row gone.
    signIn(server, server.addUser("freelancer", "Олег", null));
    ProfileActivity activity = open();

    TextView name = activity.findViewById(R.id.profileNameTV);
    assertTrue(await(() -> "Олег".equals(name.getText().toString())));
    assertEquals(View.GONE, activity.findViewById(R.id.profilePhoneView).getVisibility());
  }

  @Test
  public void detachesTheGoogleAccount() {
    JsonObject me = server.addUser("freelancer", "Анна", "anna@example.org");
    JsonObject social = new JsonObject();
    social.addProperty("fbAttached", false);
    social.addProperty("googleAttached", true);
    social.addProperty("appleAttached", false);
    // The test keeps the social object now held by the server's user, so it can read the server's
    // flag after the tap.
    me.add("social", social);
    signIn(server, me);
    ProfileActivity activity = open();

    SocialWithTextButton google = activity.findViewById(R.id.google_social_login_button);
    assertTrue(await(() -> activity.findViewById(R.id.profileSocialLayout).getVisibility() == View.VISIBLE));
    assertTrue(google.isAttached());
    google.performClick();
    // First the button must show as detached, then the server's flag must turn false, and the
    // progress indicator must be left invisible.
    assertTrue(await(() -> !google.isAttached()));
    assertTrue(await(() -> !social.get("googleAttached").getAsBoolean()));
    assertEquals(View.INVISIBLE, activity.findViewById(R.id.google_social_login_progress).getVisibility());
  }
}
