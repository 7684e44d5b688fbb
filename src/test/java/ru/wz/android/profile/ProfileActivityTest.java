package ru.wz.android.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.wz.android.data.authorization.TestSession.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.wz.android.R;
import ru.wz.android.data.authorization.TestSession;
import ru.wz.android.stubserver.StubServer;

/** The own profile: name, e-mail and the phone row, shown only once the phone is confirmed. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

  private static StubServer server;

  @BeforeClass
  public static void startServer() throws Exception {
    server = StubServer.start();
    System.setProperty("wz.server", server.url());
  }

  @AfterClass
  public static void stopServer() {
    System.clearProperty("wz.server");
    server.stop();
  }

  private ProfileActivity open() {
    return Robolectric.buildActivity(ProfileActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)).setup().get();
  }

  @Test
  public void showsTheSignedInUsersProfile() {
    JsonObject me = TestSession.signIn(server, 1, "Ирина Смирнова");
    me.addProperty("email", "irina@example.org");
    me.addProperty("phone", "+79001234567");
    ProfileActivity activity = open();

    TextView name = activity.findViewById(R.id.profileNameTV);
    assertTrue(waitFor(() -> "Ирина Смирнова".equals(name.getText().toString())));
    assertEquals("irina@example.org", ((TextView) activity.findViewById(R.id.profileEmailTV)).getText().toString());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.profilePhoneView).getVisibility());
  }

  @Test
  public void anUnconfirmedPhoneHidesThePhoneRow() {
    TestSession.signIn(server, 2, "Олег");
    ProfileActivity activity = open();

    TextView name = activity.findViewById(R.id.profileNameTV);
    assertTrue(waitFor(() -> "Олег".equals(name.getText().toString())));
    assertEquals(View.GONE, activity.findViewById(R.id.profilePhoneView).getVisibility());
  }
}
