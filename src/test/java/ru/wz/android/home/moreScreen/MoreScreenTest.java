/*
 * Tests three settings screens reached from the More tab of HomeActivity, on the fixed screen size
 * set in Config. Before each test a freelancer is added and signed in, and the home activity is
 * set up; more() opens the tab and clicks a row by its text. Screens that a row starts are built
 * from the intent the home activity queued. Results are checked on the server's account JSON,
 * which the stub server updates when the app saves a setting.
 */
package ru.wz.android.home.moreScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import ru.wz.android.R;
import ru.wz.android.SignedInUser;
import ru.wz.android.home.BottomBarItemEnum;
import ru.wz.android.home.HomeActivity;
import ru.wz.android.home.moreScreen.englishKnowledge.EnglishKnowledgeActivity;
import ru.wz.android.home.moreScreen.portfolio.PortfolioActivity;

/** A worker's settings reached from the More tab: notifications, portfolio link, English tasks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MoreScreenTest extends SignedInUser {

  private JsonObject me;
  /**
   * Kept as a controller so a test can drive lifecycle steps, such as pause, on the same home
   * activity.
   */
  private ActivityController<HomeActivity> home;

  @Before
  public void signInWorker() {
    me = server.addUser("freelancer", "Иван", null);
    signIn(server, me);
    home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup();
  }

  /** Opens the More tab from the bottom bar and chooses its row. */
  private void more(String row) {
    home.get().findViewById(BottomBarItemEnum.MORE.getMenuItemId()).performClick();
    // The tab's recycler exists only once its fragment is attached and inflated, so it is polled
    // for rather than read right after the click.
    assertTrue(await(() -> home.get().findViewById(R.id.moreRecycler) != null));
    MoreTab.clickText(home.get().findViewById(R.id.moreRecycler), row);
  }

  /** The screen the row started, as the app starts it. */
  private <T extends Activity> T started(Class<T> screen) {
    // Takes the next intent the home activity started and runs it through create, start and
    // resume, standing in for the system starting that screen.
    return Robolectric.buildActivity(screen, shadowOf(home.get()).getNextStartedActivity()).setup().get();
  }

  @Test
  public void aSwitchedOffNotificationIsStoredOnTheServer() {
    more("Уведомления");
    assertTrue(await(() -> home.get().findViewById(R.id.notificationSettingsRecycler) != null));
    MoreTab.clickText(home.get().findViewById(R.id.notificationSettingsRecycler), "Новые заказы");
    // Without this pause the switched-off type is never sent, so the server check below would time
    // out.
    home.pause(); // the screen uploads the switched types when it leaves the foreground

    JsonArray off = new JsonArray();
    // JsonArray equality compares the elements in order, so the stored list must be exactly this
    // single value.
    off.add(1);
    assertTrue(await(() -> off.equals(me.get("disabledPushTypes"))));
  }

  @Test
  public void thePortfolioOpensTheGeneratedLink() {
    more("Портфолио");
    PortfolioActivity portfolio = started(PortfolioActivity.class);
    View open = portfolio.findViewById(R.id.defaultStubButton);
    assertTrue(await(open::isShown));
    open.performClick();

    Intent view = shadowOf(portfolio).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    // The browser is opened with the link the server holds for this account, and the portfolio
    // screen finishes itself once it has started it.
    assertEquals(me.get("editPortfolioUrl").getAsString(), view.getDataString());
    assertTrue(portfolio.isFinishing());
  }

  @Test
  public void theEnglishTasksSwitchIsStoredOnTheServer() {
    more("Знание английского");
    EnglishKnowledgeActivity english = started(EnglishKnowledgeActivity.class);
    CompoundButton receive = english.findViewById(R.id.englishKnowledgeSwitch);
    assertTrue(await(receive::isShown));
    // A new account starts with English tasks off, and the test button is shown in that state.
    assertFalse(receive.isChecked());
    assertTrue(english.findViewById(R.id.englishKnowledgeOpenTestBtn).isShown());

    receive.performClick();
    // The server record gains the key only once the change is uploaded, so both its presence and
    // its value are polled before the switch is checked again.
    assertTrue(await(() -> me.has("receiveEnglishTasks") && me.get("receiveEnglishTasks").getAsBoolean()));
    assertTrue(await(() -> receive.isShown() && receive.isChecked()));
  }
}
