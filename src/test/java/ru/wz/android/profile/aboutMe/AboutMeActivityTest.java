/*
 * Checks the about-me editor against the stub server. The save helper opens the editor, waits for
 * the field to be enabled, types the text, taps save and confirms with the dialog's positive
 * button. One test expects the screen to close, the server's public aboutMe to hold the text and a
 * fresh editor to show it. The other expects an error toast with code 1107 while the screen stays
 * open.
 */
package ru.wz.android.profile.aboutMe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ru.wz.android.R;
import ru.wz.android.SignedInUser;

/** About me: the confirmed text is saved and shown on reopening; the server's refusal shows its code. */
@RunWith(RobolectricTestRunner.class)
public class AboutMeActivityTest extends SignedInUser {


  /** Opens the editor, types the text and confirms it in the dialog. */
  private AboutMeActivity save(String text) {
    AboutMeActivity activity = Robolectric.buildActivity(AboutMeActivity.class).setup().get();
    EditText field = activity.findViewById(R.id.aboutMeET);
    // The field is typed into only once it is enabled, that is, after the screen has loaded.
    assertTrue(await(field::isEnabled));
    field.setText(text);
    activity.findViewById(R.id.aboutMeSaveButton).performClick();
    assertTrue(await(() -> ShadowDialog.getLatestDialog() != null));
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    return activity;
  }

  @Test
  public void savedTextIsShownOnReopening() {
    JsonObject me = server.user(signIn(server, "freelancer"));
    AboutMeActivity activity = save("Делаю сайты и лендинги");

    assertTrue(await(activity::isFinishing));
    assertEquals("Делаю сайты и лендинги", me.getAsJsonObject("public").get("aboutMe").getAsString());
    EditText field = Robolectric.buildActivity(AboutMeActivity.class).setup().get().findViewById(R.id.aboutMeET);
    assertTrue(await(() -> "Делаю сайты и лендинги".equals(field.getText().toString())));
  }

  @Test
  public void refusedTextShowsTheErrorAndStays() {
    signIn(server, "freelancer");
    // A text of 2001 characters, which the server refuses, so the screen must not finish.
    AboutMeActivity activity = save("а".repeat(2001));

    String error = activity.getString(R.string.error_api_unprocessed, 1107);
    assertTrue(await(() -> error.equals(ShadowToast.getTextOfLatestToast())));
    assertTrue(!activity.isFinishing());
  }
}
