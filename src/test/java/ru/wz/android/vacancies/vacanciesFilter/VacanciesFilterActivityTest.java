/*
 * Tests VacanciesFilterActivity with two published vacancies in categories 5 and 7, owned by user
 * 1 and seeded once for the class. Before each test a freelancer is signed in, the filter is
 * built, and the test waits for four selector rows. That makes row indexes 0 ("all"), 2 and 3 (the
 * categories) valid. Clicking a row toggles its tick, and accepting closes the screen.
 */
package ru.wz.android.vacancies.vacanciesFilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.wz.android.R;
import ru.wz.android.SignedInUser;
import ru.wz.android.data.vacancies.VacanciesRepository;
import ru.wz.android.models.vacancies.ApplicantVacancyShort;

/** The applicant's vacancy list narrowed by the category filter, and the filter's accept rule. */
@RunWith(RobolectricTestRunner.class)
public class VacanciesFilterActivityTest extends SignedInUser {

  private VacanciesFilterActivity activity;
  /**
   * Rows are reached by child index, so any row added to this layout shifts the indexes used
   * below.
   */
  private ViewGroup selector;

  @BeforeClass
  public static void addData() {
    server.addUser("customer", "Ирина", null); // the vacancies' owner (id 1)
    String[] names = {"Продажи", "IT"};
    // These are parallel arrays: ids[i] goes with names[i]. The loop gives vacancy i+1 category
    // ids[i], so vacancy 1 is in category 5 and vacancy 2 in category 7.
    int[] ids = {5, 7};
    for (int i = 0; i < ids.length; i++) {
      JsonObject category = new JsonObject();
      category.addProperty("id", ids[i]);
      category.addProperty("name", names[i]);
      server.vacancies.categories.add(category);
      JsonObject vacancy = new JsonObject();
      vacancy.addProperty("id", i + 1);
      vacancy.addProperty("ownerId", 1);
      vacancy.addProperty("status", 3);
      vacancy.addProperty("reads", 0);
      vacancy.addProperty("categoryId", ids[i]);
      vacancy.addProperty("subject", "Вакансия: " + names[i]);
      vacancy.addProperty("responsibilities", "Работа");
      server.vacancies.vacancies.add(vacancy);
    }
  }

  @Before
  public void openFilter() {
    signIn(server, server.addUser("freelancer", "Олег", null));
    activity = Robolectric.buildActivity(VacanciesFilterActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), VacanciesFilterActivity.class)).setup().get();
    selector = activity.findViewById(R.id.vacanciesFilterSelectorView);
    // Rows: "all", a divider, then one row per category.
    assertTrue(await(() -> selector.getChildCount() == 4));
  }

  @Test
  public void theListShowsOnlyTheChosenCategories() {
    selector.getChildAt(2).performClick(); // unticks "Продажи"
    // isFinishing is true right after the click, so accepting closes the screen without waiting.
    activity.findViewById(R.id.vacanciesFilterAcceptBtn).performClick();
    assertTrue(activity.isFinishing());

    VacanciesRepository vacancies = repositories().vacanciesRepository();
    // Nothing here opens the list screen, so the reload is started by hand and the flow is polled
    // until it holds a value.
    vacancies.reloadApplicantPublishedVacanciesList();
    assertTrue(await(() -> vacancies.getVacanciesListApplicantFlow().getValue() != null));
    List<ApplicantVacancyShort> list = vacancies.getVacanciesListApplicantFlow().getValue();
    // One vacancy remains, from the only category still ticked after row 2 was unticked.
    assertEquals(1, list.size());
    assertEquals("Вакансия: IT", list.get(0).getSubject());
  }

  @Test
  public void acceptIsHiddenWhileNoCategoryIsChosen() {
    View accept = activity.findViewById(R.id.vacanciesFilterAcceptBtn);
    // Unticking "all" leaves no category chosen. Ticking row 3 afterwards brings the accept button
    // back.
    selector.getChildAt(0).performClick(); // unticks "all"
    assertTrue(await(() -> accept.getVisibility() == View.GONE));
    selector.getChildAt(3).performClick();
    assertTrue(await(() -> accept.getVisibility() == View.VISIBLE));
  }

  @Test
  public void theCheckItemStaysDisabledAfterARecreateWithNoCategoryChosen() {
    // A controller is kept, rather than the field's activity, because recreate is called on it.
    ActivityController<VacanciesFilterActivity> filter = Robolectric.buildActivity(VacanciesFilterActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), VacanciesFilterActivity.class)).setup();
    ViewGroup rows = filter.get().findViewById(R.id.vacanciesFilterSelectorView);
    assertTrue(await(() -> rows.getChildCount() == 4));
    rows.getChildAt(0).performClick(); // unticks "all"
    assertTrue(await(() -> filter.get().findViewById(R.id.vacanciesFilterAcceptBtn).getVisibility() == View.GONE));

    // recreate rebuilds the activity from saved state. filter.get() returns the new instance
    // afterwards, which is why views are looked up again.
    filter.recreate();
    Menu menu = ((Toolbar) filter.get().findViewById(R.id.toolbar)).getMenu();
    // Waits for the toolbar menu to be inflated with its single item before its enabled state is
    // read.
    assertTrue(await(() -> menu.size() == 1));
    assertEquals(View.GONE, filter.get().findViewById(R.id.vacanciesFilterAcceptBtn).getVisibility());
    // Both the button and the menu item come back disabled, showing the no-category state survived
    // recreation.
    assertFalse(menu.getItem(0).isEnabled());
  }
}
