/*
 * Opens VacancyActivity as a signed-in freelancer for a vacancy owned by user 1, seeded once per
 * class with a phone contact. One test starts it through the companion's startIntent with id 1,
 * then waits for the header, the phone and the server's read counter. The other feeds in a view
 * link whose path holds no number and checks that the screen closes without counting a read.
 */
package ru.wz.android.vacancies.vacancy.vacancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.wz.android.R;
import ru.wz.android.SignedInUser;
import ru.wz.android.views.NameValueView;

/** Opening a published vacancy as an applicant: its text and contacts without the owner's edit and delete, and a broken link. */
@RunWith(RobolectricTestRunner.class)
public class VacancyActivityTest extends SignedInUser {


  @BeforeClass
  public static void addData() {
    server.addUser("customer", "Ирина", null); // the vacancies' owner (id 1)
    JsonObject category = new JsonObject();
    category.addProperty("id", 5);
    category.addProperty("name", "Продажи");
    server.vacancies.categories.add(category);
    JsonObject contacts = new JsonObject();
    contacts.addProperty("phone", "+79001234567");
    JsonObject vacancy = new JsonObject();
    vacancy.addProperty("id", 1);
    vacancy.addProperty("ownerId", 1);
    vacancy.addProperty("status", 3);
    vacancy.addProperty("reads", 0);
    vacancy.addProperty("categoryId", 5);
    vacancy.addProperty("subject", "Продавец-консультант");
    vacancy.addProperty("responsibilities", "Консультировать покупателей");
    vacancy.add("contacts", contacts);
    server.vacancies.vacancies.add(vacancy);
  }

  @Before
  public void signIn() {
    signIn(server, server.addUser("freelancer", "Олег", null));
  }

  @Test
  public void showsTheVacancyWithItsContacts() {
    Application app = RuntimeEnvironment.getApplication();
    // Vacancy 1 is opened through the companion's startIntent, and setup() drives the full
    // lifecycle.
    VacancyActivity activity = Robolectric.buildActivity(VacancyActivity.class,
        VacancyActivity.Companion.startIntent(app, 1, null)).setup().get();

    TextView header = activity.findViewById(R.id.vacancyHeaderTV);
    assertTrue(await(() -> "Продавец-консультант".equals(header.getText().toString())));
    NameValueView phone = activity.findViewById(R.id.vacancyPhoneView);
    assertTrue(await(() -> "+79001234567".equals(phone.getTvValue().getText().toString())));
    // Opening counts a read, so reads goes from the seeded 0 to 1 on the server's record.
    assertTrue(await(() -> server.vacancies.vacancies.get(0).get("reads").getAsInt() == 1));
    // Another's vacancy: no edit or delete (only the owner's screen shows them).
    assertEquals(View.GONE, activity.findViewById(R.id.vacancyEditBtn).getVisibility());
    // The owner's controls stay hidden because the signed-in freelancer is not user 1.
    assertEquals(View.GONE, activity.findViewById(R.id.vacancyDeleteBtn).getVisibility());
  }

  @Test
  public void aLinkWithoutAVacancyNumberClosesTheScreen() {
    // The counter is read before opening because test order is not fixed, and the other test may
    // already have raised it.
    int reads = server.vacancies.vacancies.get(0).get("reads").getAsInt();
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/vacancy/abc"));
    // setClass makes the link intent explicit, so Robolectric builds this activity from it.
    link.setClass(RuntimeEnvironment.getApplication(), VacancyActivity.class);
    // Only create() runs, since the screen is expected to finish during onCreate.
    VacancyActivity activity = Robolectric.buildActivity(VacancyActivity.class, link).create().get();

    assertTrue(activity.isFinishing());
    // The counter is unchanged, so the broken link recorded no read.
    assertEquals(reads, server.vacancies.vacancies.get(0).get("reads").getAsInt());
  }
}
