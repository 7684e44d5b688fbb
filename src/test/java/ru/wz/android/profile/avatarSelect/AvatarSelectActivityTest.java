/*
 * Runs the avatar flow from the gallery: a 600 by 600 PNG is written to the app's cache with
 * ImageIO, and the activity, started with the gallery source, launches a picker. The test answers
 * that launch with the file's URI, confirms and expects the activity to finish. It then opens the
 * profile and waits for the server's public profile to gain avatarMiddle.
 */
package ru.wz.android.profile.avatarSelect;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.wz.android.R;
import ru.wz.android.SignedInUser;
import ru.wz.android.profile.ProfileActivity;

/** Avatar: a picture from the gallery, cropped, is uploaded and set as the profile's avatar. */
@RunWith(RobolectricTestRunner.class)
public class AvatarSelectActivityTest extends SignedInUser {

  @Test
  public void theCroppedPictureBecomesTheAvatar() throws Exception {
    JsonObject me = server.user(signIn(server, "freelancer"));
    File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
    ImageIO.write(new BufferedImage(600, 600, BufferedImage.TYPE_INT_RGB), "png", picture);
    Intent start = new Intent(RuntimeEnvironment.getApplication(), AvatarSelectActivity.class)
        .putExtra(AvatarSelectActivity.ARG_SOURCE, AvatarSelectActivity.SOURCE_GALLERY);
    AvatarSelectActivity activity = Robolectric.buildActivity(AvatarSelectActivity.class, start).setup().get();
    Intent gallery = shadowOf(activity).getNextStartedActivity();
    shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    // The ignored always-false wait only lets time pass, so work on the picked picture can run
    // before confirm is tapped.
    await(() -> false, 20);
    activity.findViewById(R.id.confirmBtn).performClick();
    assertTrue(activity.isFinishing());

    Robolectric.buildActivity(ProfileActivity.class).setup();
    assertTrue(await(() -> me.getAsJsonObject("public").has("avatarMiddle")));
  }
}
