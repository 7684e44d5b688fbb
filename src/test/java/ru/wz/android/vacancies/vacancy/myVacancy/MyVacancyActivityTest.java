/*
 * Walks one vacancy (id 1, category 5) through the owner's screens under Robolectric.
 * MyVacancyActivity shows it, and its edit button starts CreateVacancyActivity, built by hand from
 * the captured intent. Back-press then saves the change onto the server's JSON object. A second
 * MyVacancyActivity must show the new subject before deletion is confirmed in a dialog and the
 * server's list empties. The open helper always asks for id 1 and waits until the header matches
 * the expected subject.
 */
package ru.wz.android.vacancies.vacancy.myVacancy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ru.wz.android.R;
import ru.wz.android.SignedInUser;
import ru.wz.android.vacancies.createVacancy.CreateVacancyActivity;

/** The recruiter's own vacancy: shown, edited in the creation form (kept as a draft) and deleted. */
@RunWith(RobolectricTestRunner.class)
public class MyVacancyActivityTest extends SignedInUser {

  @BeforeClass
  public static void addData() {
    JsonObject category = new JsonObject();
    category.addProperty("id", 5);
    category.addProperty("name", "Продажи");
    server.vacancies.categories.add(category);
  }

  private MyVacancyActivity open(String subject) {
    MyVacancyActivity activity = Robolectric.buildActivity(MyVacancyActivity.class,
        MyVacancyActivity.Companion.startIntent(RuntimeEnvironment.getApplication(), 1, null)).setup().get();
    TextView header = activity.findViewById(R.id.vacancyHeaderTV);
    assertTrue(await(() -> subject.contentEquals(header.getText())));
    return activity;
  }

  @Test
  public void opensEditsAndDeletesTheVacancy() {
    JsonObject vacancy = new JsonObject();
    vacancy.addProperty("id", 1);
    // The value signIn returns becomes ownerId, tying the vacancy to the user just signed in.
    vacancy.addProperty("ownerId", signIn(server, "customer"));
    vacancy.addProperty("status", 3);
    vacancy.addProperty("subject", "Продавец");
    vacancy.addProperty("responsibilities", "Консультировать покупателей");
    vacancy.addProperty("categoryId", 5);
    vacancy.addProperty("reads", 0);
    JsonObject contacts = new JsonObject();
    contacts.addProperty("phone", "+79001234567");
    vacancy.add("contacts", contacts);
    // The server holds this same object, so its later updates can be read from this variable.
    server.vacancies.vacancies.add(vacancy);

    MyVacancyActivity activity = open("Продавец");
    activity.findViewById(R.id.vacancyEditBtn).performClick();
    // Robolectric does not launch started activities, so the intent is taken from the shadow and
    // the form is built from it.
    Intent edit = shadowOf(activity).getNextStartedActivity();
    CreateVacancyActivity form = Robolectric.buildActivity(CreateVacancyActivity.class, edit).setup().get();
    ViewPager2 pager = form.findViewById(R.id.createVacancyPager);
    assertTrue(await(() -> pager.getVisibility() == View.VISIBLE));
    // Page 1 holds the subject field. Its view exists only after the page is bound, hence the
    // wait.
    pager.setCurrentItem(1, false);
    assertTrue(await(() -> form.findViewById(R.id.createVacancySelectSubjectEditText) != null));
    EditText subject = form.findViewById(R.id.createVacancySelectSubjectEditText);
    // Waiting for the old subject shows the form loaded the existing vacancy before the text is
    // replaced.
    assertTrue(await(() -> "Продавец".contentEquals(subject.getText())));
    subject.setText("Старший продавец");
    form.getOnBackPressedDispatcher().onBackPressed();
    // The save may land after back-press returns, so the server's record is polled.
    assertTrue(await(() -> "Старший продавец".equals(vacancy.get("subject").getAsString())));

    // A fresh screen confirms the server now serves the new subject.
    MyVacancyActivity again = open("Старший продавец");
    again.findViewById(R.id.vacancyDeleteBtn).performClick();
    // Delete asks for confirmation, so the positive button is clicked once an AlertDialog exists.
    assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The only vacancy is removed, which leaves the server's list empty.
    assertTrue(await(server.vacancies.vacancies::isEmpty));
  }
}
