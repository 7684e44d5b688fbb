package ru.wz.android.orders;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import androidx.work.impl.WorkManagerImpl;

import com.google.gson.JsonObject;

import dagger.hilt.EntryPoints;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import ru.wz.android.dagger.RepositoryModule.HiltRepositoriesEntryPoint;
import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.models.AuthToken;
import ru.wz.android.shared.DeviceInfoInteractor;
import ru.wz.android.stubserver.OrdersRoutes;
import ru.wz.android.stubserver.StubServer;
import ru.wz.android.utils.WZGlideModule;

/**
 * Set-up shared by the orders tests: the stub server, and users signed in the way the app's login
 * does it (account and token stored, requests authenticated, profile loaded).
 */
public abstract class SignedInTest {

  protected static StubServer server;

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

  /** WorkManager keeps its instance in a static field, and each test makes a new application that initializes it. */
  @After
  public void forgetWorkManager() {
    WorkManagerImpl.setDelegate(null);
  }

  protected static Application app() {
    return RuntimeEnvironment.getApplication();
  }

  protected static HiltRepositoriesEntryPoint repositories() {
    return EntryPoints.get(app(), HiltRepositoriesEntryPoint.class);
  }

  /** A new account on the server, signed in on the device. */
  protected static JsonObject signInNew(boolean freelancer, float balance) {
    String token = (freelancer ? "worker-" : "customer-") + System.nanoTime();
    JsonObject user = OrdersRoutes.addUser(server, token, freelancer, balance);
    signIn(user);
    return user;
  }

  protected static void signIn(JsonObject user) {
    Application app = app();
    // A device has an ANDROID_ID (the app derives its device id from it); Robolectric's has none.
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2b9c0e7a1d3e4b");
    EntryPoints.get(app, WZGlideModule.GladeEntryPoint.class).authInfoProvider().createAccount(
        user.get("role").getAsString(), null,
        new AuthToken(user.get("token").getAsString(), System.currentTimeMillis() + 3600_000L, "Bearer", null, null, null));
    EntryPoints.get(app, DeviceInfoInteractor.DeviceInfoInteractorInterface.class).networkProvider().setAuthenticatedMode();
    repositories().sessionRepository().requestProfile();
    int id = user.getAsJsonObject("public").get("id").getAsInt();
    assertTrue(await(() -> repositories().sessionRepository().getProfileFlow().getValue() != null
        && repositories().sessionRepository().getProfileFlow().getValue().getId() == id));
  }

  /** The signed-in customer posts an order through the app's create-order repository; its id. */
  protected static int postOrder(String description, float price) {
    CreateOrderRepository orders = repositories().createOrderRepository();
    int before = OrdersRoutes.lastOrderId(server);
    orders.createEditingOrder(null, 0, null, null);
    orders.setDescription(description);
    orders.setPrice(price);
    orders.sendOrder(true);
    assertTrue(await(() -> OrdersRoutes.lastOrderId(server) > before));
    return OrdersRoutes.lastOrderId(server);
  }

  protected static void idle() {
    await(() -> false, 3);
  }

  protected static boolean await(BooleanSupplier done) {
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
