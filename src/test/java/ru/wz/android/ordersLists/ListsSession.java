package ru.wz.android.ordersLists;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import dagger.hilt.EntryPoints;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ru.wz.android.dagger.RepositoryModule;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.models.AuthToken;
import ru.wz.android.network.NetworkConfiguration;
import ru.wz.android.shared.DeviceInfoInteractor;
import ru.wz.android.stubserver.StubServer;
import ru.wz.android.utils.WZGlideModule;

/** Test setup of the order lists: accounts and orders held by the stub server, the signed-in session. */
public final class ListsSession {

  private ListsSession() {
  }

  /** An account on the server (UserPrivate's fields, "role" and "token"). */
  public static JsonObject account(StubServer server, int id, boolean worker) {
    JsonObject pub = new JsonObject();
    pub.addProperty("id", id);
    pub.addProperty("firstName", worker ? "Иван" : "Пётр");
    JsonObject user = new JsonObject();
    user.add("public", pub);
    user.addProperty("isFreelancer", worker);
    user.addProperty("role", worker ? "freelancer" : "customer");
    user.addProperty("token", "token-" + id);
    server.users.add(user);
    return user;
  }

  /** An order held by the server (OrderPublic's fields). */
  public static JsonObject order(StubServer server, int id, int customerId, int freelancerId, int status, String subject, int price) {
    JsonObject order = new JsonObject();
    order.addProperty("id", id);
    order.addProperty("customerId", customerId);
    order.addProperty("freelancerId", freelancerId);
    order.addProperty("status", status);
    order.addProperty("subject", subject);
    order.addProperty("description", subject);
    order.addProperty("price", price);
    order.addProperty("categoryId", 1);
    order.addProperty("chatId", id);
    order.addProperty("createDate", System.currentTimeMillis() - 3_600_000L);
    order.addProperty("modified", System.currentTimeMillis() - 1000L * id);
    order.addProperty("deadline", System.currentTimeMillis() + 86_400_000L);
    order.addProperty("duration", 86_400_000L);
    server.orders.add(order);
    return order;
  }

  /** Signs the account in as the app does after a login answer: account and token stored, profile loaded. */
  public static SessionRepository signIn(Application app, JsonObject user) throws InterruptedException {
    // A device has an ANDROID_ID, which the app's device id is made from; Robolectric leaves it unset.
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60708");
    EntryPoints.get(app, WZGlideModule.GladeEntryPoint.class).authInfoProvider().createAccount(
        "user" + user.getAsJsonObject("public").get("id").getAsInt() + "@mail.ru", null,
        new AuthToken(user.get("token").getAsString(), System.currentTimeMillis() + 3_600_000L, "Bearer",
            "refresh", NetworkConfiguration.REQUIRED_SCOPES, null));
    EntryPoints.get(app, DeviceInfoInteractor.DeviceInfoInteractorInterface.class).networkProvider().setAuthenticatedMode();
    SessionRepository session = EntryPoints.get(app, RepositoryModule.HiltRepositoriesEntryPoint.class).sessionRepository();
    session.requestProfile();
    waitFor(() -> session.getProfileFlow().getValue() != null);
    return session;
  }

  /** Runs the main looper until the condition holds (answers of the server come on other threads). */
  public static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
    }
    assertTrue("condition not met in time", condition.getAsBoolean());
  }

  /** Waits until the list of the given id shows items, then gives the texts it shows. */
  public static List<String> shownList(Activity activity, int recyclerId) throws InterruptedException {
    waitFor(() -> {
      View list = activity.findViewById(recyclerId);
      return list != null && list.isShown() && ((ViewGroup) list).getChildCount() > 0;
    });
    return texts(activity.findViewById(recyclerId));
  }

  /** Waits until the view of the given id is shown. */
  public static void waitShown(Activity activity, int id) throws InterruptedException {
    waitFor(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
  }

  /** The texts of the shown TextViews under the view. */
  public static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    collect(view, texts);
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }
}
