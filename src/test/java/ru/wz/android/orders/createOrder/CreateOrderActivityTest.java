package ru.wz.android.orders.createOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import androidx.work.impl.WorkManagerImpl;

import dagger.hilt.EntryPoints;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.wz.android.R;
import ru.wz.android.dagger.RepositoryModule;
import ru.wz.android.models.AuthToken;
import ru.wz.android.orders.order.OrderActivity;
import ru.wz.android.shared.DeviceInfoInteractor;
import ru.wz.android.shared.starters.CreateOrderStarter;
import ru.wz.android.stubserver.OrdersRoutes;
import ru.wz.android.stubserver.StubServer;
import ru.wz.android.utils.WZGlideModule;

/**
 * Posting an order as a customer: the create-order pages (location, description, price, summary,
 * options) through their views, the save on the stub server, and the rules on the way.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderActivityTest {

  private static StubServer server;
  private JsonObject customer;
  private CreateOrderActivity activity;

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

  /** A customer signed in as the app's login does it: account stored, requests authenticated, profile loaded. */
  @Before
  public void signIn() {
    org.robolectric.shadows.ShadowLog.stream = System.out;
    Application app = RuntimeEnvironment.getApplication();
    // A device has an ANDROID_ID (the app derives its device id from it); Robolectric's has none.
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2b9c0e7a1d3e4b");
    String token = "customer-" + System.nanoTime();
    customer = OrdersRoutes.addUser(server, token, false, 1000f);
    EntryPoints.get(app, WZGlideModule.GladeEntryPoint.class).authInfoProvider()
        .createAccount("customer@example.org", null, new AuthToken(token, System.currentTimeMillis() + 3600_000L, "Bearer", null, null, null));
    EntryPoints.get(app, DeviceInfoInteractor.DeviceInfoInteractorInterface.class).networkProvider().setAuthenticatedMode();
    EntryPoints.get(app, RepositoryModule.HiltRepositoriesEntryPoint.class).sessionRepository().requestProfile();
  }

  /** WorkManager keeps its instance in a static field, and each test makes a new application that initializes it. */
  @After
  public void forgetWorkManager() {
    WorkManagerImpl.setDelegate(null);
  }

  @Test
  public void customerPostsAnOrderAndItsPageOpens() {
    startAndFill("Нужно починить кран на кухне", "500");
    click(R.id.createOrderNextButton);
    click(R.id.createOrderSendButton);

    Intent opened = await(() -> shadowOf(activity).peekNextStartedActivity() != null) ? shadowOf(activity).getNextStartedActivity() : null;
    assertNotNull("the order page is opened", opened);
    assertEquals(OrderActivity.class.getName(), opened.getComponent().getClassName());
    int orderId = opened.getIntExtra("ru.wz.android.ORDER_ID", 0);
    assertTrue(orderId > 0);
    assertEquals(500f, customer.get("reserved").getAsFloat(), 0f);
  }

  @Test
  public void tooShortDescriptionIsRefusedOnItsPage() {
    start();
    click(R.id.createOrderNextButton);
    ((EditText) activity.findViewById(R.id.createOrderDescriptionET)).setText("кран");
    idle();
    click(R.id.createOrderNextButton);

    EditText description = activity.findViewById(R.id.createOrderDescriptionET);
    assertEquals(activity.getString(R.string.order_create_description_title_error_short, 10), errorOf(description));
    assertEquals(1, currentPage());
  }

  @Test
  public void priceBelowTheMinimumShowsTheLimit() {
    start();
    click(R.id.createOrderNextButton);
    ((EditText) activity.findViewById(R.id.createOrderDescriptionET)).setText("Нужно починить кран на кухне");
    idle();
    click(R.id.createOrderNextButton);
    ((EditText) activity.findViewById(R.id.createOrderPriceET)).setText("50");
    idle();

    assertTrue(errorOf(activity.findViewById(R.id.createOrderPriceET)).contains("100"));
    assertTrue(!activity.findViewById(R.id.createOrderNextButton).isEnabled());
  }

  @Test
  public void lackingMoneyOpensThePaymentSheetInsteadOfTheOrder() {
    customer.addProperty("balance", 200f);
    startAndFill("Нужно починить кран на кухне", "500");
    click(R.id.createOrderNextButton);
    click(R.id.createOrderSendButton);

    assertTrue(await(() -> activity.getSupportFragmentManager().findFragmentByTag("CreateOrderLackMoneyPayBottomSheet") != null));
    assertEquals(null, shadowOf(activity).peekNextStartedActivity());
  }

  @Test
  public void serverRefusalIsShownToTheCustomer() {
    customer.addProperty("banned", true);
    startAndFill("Нужно починить кран на кухне", "500");
    click(R.id.createOrderNextButton);
    click(R.id.createOrderSendButton);

    assertTrue(await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null));
    assertEquals(activity.getString(R.string.order_create_error_user_banned),
        ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    assertEquals(null, shadowOf(activity).peekNextStartedActivity());
  }

  private void start() {
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = new CreateOrderStarter(app).startIntent(app, 0, 0, false);
    activity = Robolectric.buildActivity(CreateOrderActivity.class, intent).setup().get();
    assertTrue("the pages are shown", await(() -> activity.findViewById(R.id.createOrderMainLay).getVisibility() == View.VISIBLE
        && activity.findViewById(R.id.createOrderDescriptionET) != null));
  }

  /** Location page, then the description and the price pages filled in, ending on the summary. */
  private void startAndFill(String description, String price) {
    start();
    click(R.id.createOrderNextButton);
    ((EditText) activity.findViewById(R.id.createOrderDescriptionET)).setText(description);
    idle();
    click(R.id.createOrderNextButton);
    await(() -> activity.findViewById(R.id.createOrderPriceET).isShown());
    ((EditText) activity.findViewById(R.id.createOrderPriceET)).setText(price);
    idle();
    click(R.id.createOrderNextButton);
    assertEquals(3, currentPage());
  }

  private int currentPage() {
    return ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.createOrderViewPager)).getCurrentItem();
  }

  private static String errorOf(EditText field) {
    View parent = (View) field.getParent();
    for (int i = 0; i < 2 && !(parent instanceof TextInputLayout) && parent.getParent() instanceof View; i++) {
      parent = (View) parent.getParent();
    }
    CharSequence error = parent instanceof TextInputLayout ? ((TextInputLayout) parent).getError() : field.getError();
    return error == null ? null : error.toString();
  }

  private void click(int id) {
    activity.findViewById(id).performClick();
    idle();
  }

  private static void idle() {
    await(() -> false, 3);
  }

  private static boolean await(BooleanSupplier done) {
    return await(done, 100);
  }

  private static boolean await(BooleanSupplier done, int rounds) {
    for (int i = 0; i < rounds; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      if (done.getAsBoolean()) {
        return true;
      }
      try {
        Thread.sleep(100);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    shadowOf(Looper.getMainLooper()).idle();
    return done.getAsBoolean();
  }
}
