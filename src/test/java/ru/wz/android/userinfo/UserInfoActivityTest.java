/*
 * Drives UserInfoActivity under Robolectric against the stub server, with a customer signed in
 * before each test. Test data goes into the server's JSON collections first. The open helper then
 * builds the activity with setup(). Views are polled with await because the screen fills from the
 * server after setup returns. The last test instead calls the showImageViewer string extension
 * directly and inspects the started intent through Robolectric's shadows.
 */
package ru.wz.android.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.StrictMode;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.wz.android.R;
import ru.wz.android.SignedInUser;
import ru.wz.android.data.UserRoleEnum;
import ru.wz.android.stubserver.StubServer;
import ru.wz.android.utils.extensions.byClass.StringKt;

/** Another user's page: the header and the feedbacks left about the user, or the empty hint. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest extends SignedInUser {

  @Before
  public void signIn() {
    signIn(server, server.addUser("customer", "Ирина", null));
  }

  /**
   * Every screen is opened for the worker role with order id 0. setup() drives create through
   * resume, so views exist on return while their data may still be loading.
   */
  private UserInfoActivity open(int userId) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class);
    intent.putExtra(UserInfoActivity.ARG_USER_ID, userId);
    intent.putExtra(UserInfoActivity.ARG_ORDER_ID, 0);
    intent.putExtra(UserInfoActivity.ARG_USER_ROLE, UserRoleEnum.WORKER);
    return Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
  }

  @Test
  public void showsTheWorkerAndTheFeedbacksAboutHim() {
    // The edits go to the record's nested "public" object. That object holds the id and the
    // freelancerSummary used below.
    JsonObject worker = server.addUser("freelancer", "Анна Петрова", null).getAsJsonObject("public");
    worker.addProperty("aboutMe", "Делаю сайты");
    worker.getAsJsonObject("freelancerSummary").addProperty("ordersCompleted", 2);
    int workerId = worker.get("id").getAsInt();
    // Holding the server's monitor keeps these additions from interleaving with any code that
    // synchronizes on the same object.
    synchronized (server) {
      for (int i = 1; i <= 2; i++) {
        JsonObject author = new JsonObject();
        author.addProperty("id", 1);
        author.addProperty("name", "Ирина");
        JsonObject feedback = new JsonObject();
        feedback.addProperty("id", i);
        // aboutUserId ties each feedback to this worker. Two are added (i = 1 and 2), matching the
        // count of 2 expected in the recycler.
        feedback.addProperty("aboutUserId", workerId);
        feedback.addProperty("role", "freelancer");
        // Adding i gives the two feedbacks distinct dates, just as their ids differ.
        feedback.addProperty("date", 1700000000000L + i);
        feedback.add("author", author);
        feedback.addProperty("orderTitle", "Сайт " + i);
        feedback.addProperty("comment", "Спасибо, всё сделано");
        server.vacancies.feedbacks.add(feedback);
      }
    }
    UserInfoActivity activity = open(workerId);

    TextView name = activity.findViewById(R.id.userInfoNameTV);
    // The name check waits for the profile to load. The feedback count gets its own wait, since
    // the list may arrive separately.
    assertTrue(await(() -> name != null && "Анна Петрова".equals(name.getText().toString())));
    assertEquals("Делаю сайты", ((TextView) activity.findViewById(R.id.userInfoAbout)).getText().toString());
    RecyclerView feedbacks = activity.findViewById(R.id.userInfoFeedbacksRecycler);
    assertTrue(await(() -> feedbacks.getAdapter().getItemCount() == 2));
    // A hidden progress bar and a visible title confirm the non-empty branch, the opposite of the
    // empty-hint test.
    assertEquals(View.GONE, activity.findViewById(R.id.userInfoFeedbacksProgress).getVisibility());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.userInfoFeedbacksTitleTV).getVisibility());
  }

  @Test
  public void aUserWithoutFeedbacksShowsTheEmptyHint() {
    // StubServer.id reads the new user's id. No feedback on the server names that id, so the empty
    // branch is expected.
    UserInfoActivity activity = open(StubServer.id(server.addUser("freelancer", "Пётр", null)));

    assertTrue(await(() -> activity.findViewById(R.id.userInfoFeedbacksEmptyStub).getVisibility() == View.VISIBLE));
    assertEquals(View.GONE, activity.findViewById(R.id.userInfoFeedbacksRecycler).getVisibility());
  }

  @Test
  public void aSavedPictureOpensInAnImageViewer() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // A real 8x8 PNG is written into the app's private files directory, so the helper has an
    // existing file to share.
    File image = new File(app.getFilesDir(), "avatar.png");
    try (FileOutputStream out = new FileOutputStream(image)) {
      Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    ComponentName viewer = new ComponentName("org.example.viewer", "org.example.viewer.ViewerActivity"); // an app that shows images
    IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
    view.addDataScheme("content");
    view.addDataScheme("file");
    view.addDataType("image/*");
    // This registers an activity matching ACTION_VIEW for content or file image URIs, so the start
    // resolves to a handler.
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, view);

    StrictMode.enableDeathOnFileUriExposure(); // as the system does for an app that targets API 24 or later
    try {
      StringKt.showImageViewer(image.getPath(), app);
    } finally {
      // The finally block switches the policy off again, so it does not carry into later tests in
      // the same process.
      StrictMode.disableDeathOnFileUriExposure();
    }

    // getNextStartedActivity returns the intent the helper launched and removes it from the
    // shadow's queue.
    Intent opened = shadowOf(app).getNextStartedActivity();
    assertEquals("content", opened.getData().getScheme()); // a file: link may not leave the app
    // The URI is read back through the content resolver and its byte count compared with the
    // file's length. A match shows the URI serves the file written above.
    assertEquals(image.length(), app.getContentResolver().openInputStream(opened.getData()).readAllBytes().length);
  }
}
