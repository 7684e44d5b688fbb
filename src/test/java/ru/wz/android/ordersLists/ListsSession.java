package ru.wz.android.ordersLists;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import ru.wz.android.SignedInUser;
import ru.wz.android.stubserver.StubServer;

/**
 * Test setup of the order lists: the stub server with a worker (id 1) and a customer (id 2) made
 * afresh before each test, the orders it holds, and what the lists show.
 */
public abstract class ListsSession extends SignedInUser {

  protected Application app;
  protected JsonObject worker;
  protected JsonObject customer;

  @Before
  public void freshAccounts() {
    server.users.clear();
    server.orders.clear();
    worker = server.addUser("freelancer", "Иван", null);
    customer = server.addUser("customer", "Пётр", null);
    app = RuntimeEnvironment.getApplication();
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

  /** Runs the main looper until the condition holds (answers of the server come on other threads). */
  public static void waitFor(BooleanSupplier condition) {
    assertTrue("condition not met in time", await(condition));
  }

  /** Waits until the list of the given id shows items, then gives the texts it shows. */
  public static List<String> shownList(Activity activity, int recyclerId) {
    waitFor(() -> {
      View list = activity.findViewById(recyclerId);
      return list != null && list.isShown() && ((ViewGroup) list).getChildCount() > 0;
    });
    return texts(activity.findViewById(recyclerId));
  }

  /** Waits until the view of the given id is shown. */
  public static void waitShown(Activity activity, int id) {
    waitFor(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
  }

  /** Waits until the view of the given id is gone. */
  public static void waitGone(Activity activity, int id) {
    waitFor(() -> activity.findViewById(id) != null && activity.findViewById(id).getVisibility() == View.GONE);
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
