/*
 * Tests the home activity with a fresh stub-server account per test, after the server's home
 * routes are reset. Most tests build HomeActivity through its full lifecycle, then use waitFor to
 * poll until something appears: a fragment tagged with its class name, a dialog, a badge or a
 * started activity. The result is asserted afterwards. Fragments are found by tag in the support
 * fragment manager, and started activities are read from Robolectric's shadows of the activity or
 * the application. App-link tests pass VIEW intents at launch or through newIntent; one test also
 * resolves a link through the package manager to check that the manifest routes it to
 * HomeActivity.
 */
package ru.wz.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.wz.android.R;
import ru.wz.android.SignedInUser;
import ru.wz.android.authorization.welcomeScreenNew.WelcomeActivity;
import ru.wz.android.finances.FinancesFragment;
import ru.wz.android.home.moreScreen.MoreFragment;
import ru.wz.android.home.notify.NotifyBottomSheet;
import ru.wz.android.orders.order.OrderActivity;
import ru.wz.android.ordersLists.OrdersFragment;
import ru.wz.android.ordersLists.employer.createOrderOrVacancySelector.CreateOrderOrVacancySelectorActivity;
import ru.wz.android.stubserver.HomeRoutes;
import ru.wz.android.stubserver.StubServer;

/** The home screen of a signed-in user: its tabs, the role choice, app links, and a signed-out start. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends SignedInUser {

  private Application app;
  /**
   * The account from the last signIn(Boolean); the role tests read its live JSON, which the stub
   * server changes when the app switches the role.
   */
  private JsonObject me;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    giveDeviceAnId();
    HomeRoutes.reset(server);
  }

  /** A new account of the server with this role (null: none chosen yet), signed in. */
  private void signIn(Boolean isFreelancer) {
    // The null check comes first because unboxing a null Boolean in the inner ternary would throw;
    // true maps to freelancer and false to customer.
    me = server.addUser(isFreelancer == null ? null : isFreelancer ? "freelancer" : "customer", "Иван", "ivan@wz.test");
    // Resolves to the inherited signIn(server, user), not to this one-argument overload.
    signIn(server, me);
  }

  private boolean isFreelancer() {
    return me.get("isFreelancer").getAsBoolean();
  }

  /**
   * Polls up to 100 rounds. Each round advances the main looper's clock by 100 ms and sleeps 100
   * ms of real time for background work, so the wait is bounded at about 10 s. It returns silently
   * on timeout, which is why every caller asserts its condition again afterwards.
   */
  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
    }
    // A last idle runs any tasks posted during the final round before the caller asserts.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static boolean shows(HomeActivity activity, Class<?> fragment) {
    // Finds only fragments added under their class's full name as tag; a fragment added under
    // another tag reads as absent.
    return activity.getSupportFragmentManager().findFragmentByTag(fragment.getName()) != null;
  }

  @Test
  public void signedInWorkerLandsOnTheOrdersTab() throws Exception {
    signIn(true);
    HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.createIntent(app)).setup().get();
    waitFor(() -> shows(activity, OrdersFragment.class));

    assertTrue(shows(activity, OrdersFragment.class));
    assertEquals(View.GONE, activity.findViewById(R.id.homeProgress).getVisibility());
    BottomNavigationView bar = activity.findViewById(R.id.homeBottomBar);
    assertEquals(BottomBarItemEnum.ORDERS.getMenuItemId(), bar.getSelectedItemId());
  }

  @Test
  public void theBellWithoutUnreadNotifiesIsShownAndOpensThem() throws Exception {
    signIn(true);
    HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.createIntent(app)).setup().get();
    waitFor(() -> shows(activity, OrdersFragment.class));

    View bell = activity.findViewById(R.id.menu_action_notify);
    // A width and height above zero show the bell was laid out and measured, not merely marked
    // visible.
    assertTrue(bell.isShown() && bell.getWidth() > 0 && bell.getHeight() > 0);
    // With no unread notifications the count badge inside the bell stays GONE.
    assertEquals(View.GONE, bell.findViewById(R.id.layout_custom_action_item_notifies_badge).getVisibility());
    bell.performClick();
    waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(NotifyBottomSheet.Companion.getTAG()) != null);
    assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(NotifyBottomSheet.Companion.getTAG()));
    NotifyBottomSheet sheet = (NotifyBottomSheet) activity.getSupportFragmentManager().findFragmentByTag(NotifyBottomSheet.Companion.getTAG());
    View empty = sheet.requireDialog().findViewById(R.id.notifyEmptyContainer);
    // The empty-state container is filled only after the sheet loads its list, so the test waits
    // for it rather than reading it at once.
    waitFor(empty::isShown);
    assertEquals("Уведомлений пока нет", ((TextView) empty.findViewById(R.id.defaultStubTitleTV)).getText().toString());
    assertFalse(empty.findViewById(R.id.defaultStubButton).isShown());
  }

  @Test
  public void userWithoutRoleChoosesEmployerAndIsOfferedToCreateAnOrder() throws Exception {
    signIn(null);
    HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.createIntent(app)).setup().get();
    // An account with no role gets the role-selection dialog instead of a tab, so the test waits
    // for that dialog's tag.
    waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(SelectUserRoleDialog.Companion.getTAG()) != null);
    SelectUserRoleDialog dialog = (SelectUserRoleDialog)
        activity.getSupportFragmentManager().findFragmentByTag(SelectUserRoleDialog.Companion.getTAG());
    assertNotNull(dialog);

    dialog.requireView().findViewById(R.id.selectUserRoleEmployerBg).performClick();
    // peek leaves the intent queued, so getNextStartedActivity below can still take it.
    waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

    // Choosing employer is written to the server, which sets this account's JSON to customer.
    assertFalse(isFreelancer());
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(CreateOrderOrVacancySelectorActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void appLinksSwitchTabsAndTheCustomerLinkOpensTheOrderAsEmployer() throws Exception {
    signIn(true);
    Intent friends = HomeActivity.Companion.createIntent(app).setAction(Intent.ACTION_VIEW).setData(Uri.parse("https://wz.test/friends"));
    // The controller is kept so the second link can be delivered through newIntent to the same
    // running activity.
    ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, friends).setup();
    HomeActivity activity = controller.get();
    waitFor(() -> shows(activity, MoreFragment.class));
    assertTrue(shows(activity, MoreFragment.class));

    // The customer link both switches the worker to the customer role and starts the order screen
    // for order 55, so the wait covers the role change and the tab.
    controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wz.test/customer/55")));
    waitFor(() -> !isFreelancer() && shows(activity, OrdersFragment.class));

    assertFalse(isFreelancer());
    assertTrue(shows(activity, OrdersFragment.class));
    // Intent has no deep equality, so the component and each extra of the expected intent are
    // compared one by one; extras present only on the started intent are not checked.
    Intent next = shadowOf(activity).getNextStartedActivity();
    Intent expected = OrderActivity.startIntent(app, 55);
    assertEquals(expected.getComponent(), next.getComponent());
    for (String key : expected.getExtras().keySet()) {
      assertEquals(expected.getExtras().get(key), next.getExtras().get(key));
    }
  }

  @Test
  public void theSitesMoneyLinkResolvesToHomeAndOpensFinances() throws Exception {
    signIn(true);
    // The browsable category and the package restriction make the lookup match how a tapped
    // browser link resolves, limited to this app's manifest entries.
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://client.service.example/money"))
        .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName());
    ResolveInfo info = app.getPackageManager().resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY);
    assertNotNull(info);
    assertEquals(HomeActivity.class.getName(), info.activityInfo.name);
    // Exported is required for a browser, another app, to start the activity with this link.
    assertTrue(info.activityInfo.exported);

    // Making the intent explicit with the resolved component lets the same link launch the
    // activity under test.
    link.setClassName(info.activityInfo.packageName, info.activityInfo.name);
    HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, link).setup().get();
    waitFor(() -> shows(activity, FinancesFragment.class));
    assertTrue(shows(activity, FinancesFragment.class));
  }

  @Test
  public void theWorkersUnreadAnswerShowsOnTheMoreBadgeAndTheCustomersRole() throws Exception {
    signIn(false);
    JsonObject worker = server.addUser("freelancer", "Пётр", "petr@wz.test");
    // Opens chat 77 between the customer and the worker with one message from the worker, which
    // counts as unread for the customer.
    server.chats.openChat(77, StubServer.id(me), StubServer.id(worker), "Сделаю сегодня"); // unread by the customer
    HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.createIntent(app)).setup().get();
    BottomNavigationView bar = activity.findViewById(R.id.homeBottomBar);
    int more = BottomBarItemEnum.MORE.getMenuItemId();
    waitFor(() -> bar.getBadge(more) != null && bar.getBadge(more).isVisible());

    assertTrue(bar.getBadge(more) != null && bar.getBadge(more).isVisible());
    // The single unread message gives the More item's badge a number of 1.
    assertEquals(1, bar.getBadge(more).getNumber());

    activity.findViewById(more).performClick(); // the customer's unread answer counts on his role
    // The role selector's customer entry is inflated only after the More fragment is shown, so
    // both conditions are polled together.
    waitFor(() -> shows(activity, MoreFragment.class) && activity.findViewById(R.id.moreRoleSelectorCustomer) != null);
    View customer = activity.findViewById(R.id.moreRoleSelectorCustomer);
    waitFor(() -> customer.findViewById(R.id.userRoleSelectorNotificationCount).isShown());
    assertEquals("1", ((TextView) customer.findViewById(R.id.userRoleSelectorNotificationCount)).getText().toString());
    // The freelancer entry shows no count, since the only unread message belongs to the customer
    // role.
    assertFalse(activity.findViewById(R.id.moreRoleSelectorFreelancer).findViewById(R.id.userRoleSelectorNotificationCount).isShown());
  }

  @Test
  public void withoutAnAccountHomeSendsTheUserToTheWelcomeScreen() throws Exception {
    // No signIn runs in this test, so the app starts with no account.
    HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.createIntent(app)).setup().get();
    waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

    Intent next = shadowOf(app).getNextStartedActivity();
    // Takes queued intents in order, dropping those without a component, until one that names an
    // activity comes up.
    while (next != null && next.getComponent() == null) {
      next = shadowOf(app).getNextStartedActivity(); // the notifications permission request comes first
    }
    assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    assertFalse(shows(activity, OrdersFragment.class));
  }
}
