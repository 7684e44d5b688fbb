/*
 * Exercises CreateVacancyActivity against the stub server. Before each test the vacancy list is
 * cleared, a fresh customer is signed in, and the form is built and awaited until its pager shows.
 * Tests write field values straight into CreateVacancyRepository, then jump the pager to its last
 * page and click publish. Outcomes are read from the server's JSON (vacancy count, status,
 * contacts, the recruiter's balance) and from the activity's finishing state or snackbar. Category
 * 5 is added once per class because fillForm selects that id.
 */
package ru.wz.android.vacancies.createVacancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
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
import ru.wz.android.data.vacancies.CreateVacancyRepository;
import ru.wz.android.home.HomeActivity;
import ru.wz.android.vacancies.createVacancy.pages.selectPrice.lackMoney.CreateVacancyLackMoneyPayBottomSheet;
import ru.wz.android.vacancies.vacancy.myVacancy.MyVacancyActivity;

/** Creating a vacancy: the form filled, published from its price page, kept as a draft, short of money, or empty and refused; the published ones (remote and in a city) on the recruiter's tab, the city on the vacancy's page. */
@RunWith(RobolectricTestRunner.class)
public class CreateVacancyActivityTest extends SignedInUser {

  /**
   * Reassigned before each test. Tests change its balance property directly on the server's
   * record.
   */
  private JsonObject recruiter;
  /**
   * Replaced mid-test when a second form is opened, so the publish and refusal helpers act on the
   * latest one.
   */
  private CreateVacancyActivity activity;

  @BeforeClass
  public static void addData() {
    JsonObject category = new JsonObject();
    category.addProperty("id", 5);
    category.addProperty("name", "Продажи");
    server.vacancies.categories.add(category);
  }

  @Before
  public void openForm() {
    // Vacancies left by earlier tests would break the exact counts and index-based reads below.
    server.vacancies.vacancies.clear();
    recruiter = server.addUser("customer", "Ирина", null);
    signIn(server, recruiter);
    Application app = RuntimeEnvironment.getApplication();
    activity = Robolectric.buildActivity(CreateVacancyActivity.class, new Intent(app, CreateVacancyActivity.class)).setup().get();
    assertTrue(await(() -> activity.findViewById(R.id.createVacancyPager).getVisibility() == View.VISIBLE));
  }

  /** What the form pages write: category, subject, responsibilities and a phone. */
  private void fillForm() {
    // This bypasses the widgets by calling the repository the pages write into, so no page has to
    // be visited.
    CreateVacancyRepository form = repositories().createVacancyRepository();
    form.selectCategory(5);
    form.updateSubject("Продавец-консультант");
    form.updatecreateVacancySelectResponsibilityEditText("Консультировать покупателей");
    form.setContactsPhone("+79001234567");
  }

  private void publishFromPricePage() {
    ViewPager2 pager = activity.findViewById(R.id.createVacancyPager);
    // Jumps without animation to the last page, which holds the publish button. That view only
    // exists once the page is attached, hence the wait.
    pager.setCurrentItem(pager.getAdapter().getItemCount() - 1, false);
    assertTrue(await(() -> activity.findViewById(R.id.createVacancySelectCreateVacancy) != null));
    activity.findViewById(R.id.createVacancySelectCreateVacancy).performClick();
  }

  @Test
  public void publishesTheVacancyAndClosesTheForm() {
    // A balance of 1000 is enough to publish. The 500 expected afterwards means the publish
    // deducted 500.
    recruiter.addProperty("balance", 1000);
    fillForm();
    publishFromPricePage();

    assertTrue(await(() -> activity.isFinishing()));
    assertEquals(1, server.vacancies.vacancies.size());
    JsonObject saved = server.vacancies.vacancies.get(0);
    assertEquals("Продавец-консультант", saved.get("subject").getAsString());
    assertEquals("+79001234567", saved.getAsJsonObject("contacts").get("phone").getAsString());
    // Status 3 here, against 1 for the draft left by back-press in the next test.
    assertEquals(3, saved.get("status").getAsInt());
    assertEquals(500, recruiter.get("balance").getAsInt());
  }

  @Test
  public void leavingAFilledFormSavesADraft() {
    fillForm();
    // Going through the back dispatcher runs the activity's own back callback, which is what saves
    // the draft.
    activity.getOnBackPressedDispatcher().onBackPressed();

    // Finishing is checked at once, but the draft's arrival on the server is awaited.
    assertTrue(activity.isFinishing());
    assertTrue(await(() -> server.vacancies.vacancies.size() == 1));
    JsonObject saved = server.vacancies.vacancies.get(0);
    assertTrue(saved.get("toDraft").getAsBoolean());
    assertEquals(1, saved.get("status").getAsInt());
  }

  @Test
  public void shortOfMoneyShowsThePaySheet() {
    // 100 is below the 500 that a publish deducts in the first test, so the server refuses.
    recruiter.addProperty("balance", 100);
    fillForm();
    publishFromPricePage();

    assertTrue(await(() -> activity.getSupportFragmentManager()
        .findFragmentByTag(CreateVacancyLackMoneyPayBottomSheet.Companion.getTAG()) != null));
    // The refusal records neither a vacancy nor a charge.
    assertTrue(server.vacancies.vacancies.isEmpty());
    assertEquals(100, recruiter.get("balance").getAsInt());
    // The refusal's message goes (it has no edit action) and the form keeps its vacancy.
    refusedKeepingTheForm(R.string.vacancy_create_error_no_money);

    // Refilled, the same form publishes the one vacancy.
    recruiter.addProperty("balance", 1000);
    // The form is not refilled: the repository still holds its values. The count of 1 afterwards
    // shows the refused attempt left no extra vacancy.
    publishFromPricePage();
    assertTrue(await(() -> activity.isFinishing()));
    assertEquals(1, server.vacancies.vacancies.size());
    assertEquals(3, server.vacancies.vacancies.get(0).get("status").getAsInt());
  }

  @Test
  public void bothPublishedVacanciesShowOnTheRecruitersTabWithTheirPlaces() {
    recruiter.addProperty("balance", 1000);
    fillForm();
    publishFromPricePage();
    assertTrue(await(() -> activity.isFinishing()));
    Application app = RuntimeEnvironment.getApplication();
    // A second form is opened after the first finished. The place is picked first, then fillForm
    // runs and the subject is overwritten to tell the two vacancies apart.
    activity = Robolectric.buildActivity(CreateVacancyActivity.class, new Intent(app, CreateVacancyActivity.class)).setup().get();
    assertTrue(await(() -> activity.findViewById(R.id.createVacancyPager).getVisibility() == View.VISIBLE));
    // The second is placed in Казань, found through the form's place field.
    assertTrue(await(() -> activity.findViewById(R.id.createVacancySelectCategoryCity) != null));
    pickKazan(activity, R.id.createVacancySelectCategoryCity);
    fillForm();
    repositories().createVacancyRepository().updateSubject("Кассир");
    publishFromPricePage();
    assertTrue(await(() -> activity.isFinishing()));

    // Home is opened as the recruiter and switched to the vacancies tab. The single await needs
    // both subjects and both places at once, so the list must reflect both publishes.
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.createIntent(app)).setup().get();
    BottomNavigationView bar = home.findViewById(R.id.homeBottomBar);
    assertTrue(await(() -> bar.getMenu().findItem(R.id.action_vacancies) != null));
    bar.setSelectedItemId(R.id.action_vacancies);
    assertTrue(await(() -> home.findViewById(R.id.vacanciesRecruiterRecycler) != null
        && shows(home.findViewById(R.id.vacanciesRecruiterRecycler), "Продавец-консультант")
        && shows(home.findViewById(R.id.vacanciesRecruiterRecycler), "Кассир")
        && shows(home.findViewById(R.id.vacanciesRecruiterRecycler), "Удалённо")
        && shows(home.findViewById(R.id.vacanciesRecruiterRecycler), "Казань")));
    // Index 1 is the second entry in the server's list, the vacancy placed in Kazan. Its page
    // shows the full place name.
    MyVacancyActivity page = Robolectric.buildActivity(MyVacancyActivity.class, MyVacancyActivity.Companion.startIntent(app,
        server.vacancies.vacancies.get(1).get("id").getAsInt(), null)).setup().get();
    assertTrue(await(() -> shows(page.findViewById(R.id.vacancyPlaceOfWorkView), "Казань, Республика Татарстан, Россия")));
  }

  /**
   * A depth-first search of the view tree for a TextView whose text equals the string exactly.
   * contentEquals compares any CharSequence, including spanned text.
   */
  private static boolean shows(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return true;
    }
    // The instanceof check sits in the loop condition, so a plain View ends the loop at once and
    // never reaches the cast.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      if (shows(((ViewGroup) view).getChildAt(i), text)) {
        return true;
      }
    }
    return false;
  }

  @Test
  public void anEmptyFormIsRefusedAndStaysUsable() {
    // Nothing is filled, so the refusal expected is the one about the subject.
    publishFromPricePage();
    refusedKeepingTheForm(R.string.vacancy_create_error_subject);
  }

  /** The refusal's message shows, then goes, and the form stays shown with its vacancy. */
  private void refusedKeepingTheForm(int message) {
    // The message is resolved once up front, so the polling lambda only compares text.
    String refusal = activity.getString(message);
    assertTrue(await(() -> activity.findViewById(R.id.snackbar_text) != null
        && refusal.contentEquals(((TextView) activity.findViewById(R.id.snackbar_text)).getText())));
    // The snackbar's text view disappearing marks its dismissal. Only after that does the check
    // below the pause apply.
    assertTrue(await(() -> activity.findViewById(R.id.snackbar_text) == null));
    // The condition never holds, so this waits out the whole limit of 10 and its result is
    // ignored. This gives the activity time to react after the message goes.
    await(() -> false, 10);
    // The pager must still be visible after the pause, meaning the refusal neither finished the
    // form nor hid it.
    assertEquals(View.VISIBLE, activity.findViewById(R.id.createVacancyPager).getVisibility());
  }
}
