/*
 * Closes an order in progress through the repository and then has each side rate the other from
 * the order's about page. The customer is still signed in after orderInProgress, so the customer's
 * page is OrderAboutEmployerActivity; the worker then signs in and uses OrderAboutWorkerActivity.
 * rate proves each send by a growing count of feedbacks on the stub server. Each user's reviews
 * screen for the right role must then show the other's text.
 */
package ru.wz.android.orders.controlOrder.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.wz.android.R;
import ru.wz.android.data.UserRoleEnum;
import ru.wz.android.orders.SignedInTest;
import ru.wz.android.orders.controlOrder.approve.models.ApproveData;
import ru.wz.android.orders.order.OrderActivity;
import ru.wz.android.orders.order.pages.orderAbout.OrderAboutEmployerActivity;
import ru.wz.android.orders.order.pages.orderAbout.OrderAboutWorkerActivity;
import ru.wz.android.profile.reviewsAndRatings.ReviewAndRatingsActivity;
import ru.wz.android.stubserver.OrdersRoutes;

/** After a closed order the customer rates the worker and the worker the customer, each from the order's about page; each sees the other's feedback among his reviews. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends SignedInTest {

  @Test
  public void bothSidesRateEachOtherAndSeeTheFeedbacks() {
    JsonObject worker = signInNew(true, 0f);
    JsonObject customer = signInNew(false, 1000f);
    int orderId = orderInProgress(customer, worker, "Отремонтировать велосипед", 500f);
    // The order is approved straight through the repository with ApproveData("", true, null),
    // skipping the approve screen; status 5 is awaited before rating.
    repositories().orderControlRepository().approveOrder(orderId, new ApproveData("", true, null), null);
    assertTrue(await(() -> OrdersRoutes.order(server, orderId).get("status").getAsInt() == 5));

    AppCompatActivity customersPage = about(orderId, OrderAboutEmployerActivity.class);
    // The customer's page names the role of the person being rated, "Исполнитель".
    assertEquals("Исполнитель", ((TextView) customersPage.findViewById(R.id.userRole)).getText().toString());
    rate(customersPage, "Быстро и аккуратно", "Отзыв исполнителю");
    signIn(worker);
    rate(about(orderId, OrderAboutWorkerActivity.class), "Вежливый заказчик", "Отзыв заказчику");

    // The worker's reviews in the WORKER role must hold the customer's text, and after switching
    // users the customer's EMPLOYER reviews must hold the worker's text.
    android.view.View own = reviews(UserRoleEnum.WORKER);
    assertTrue(await(() -> shown(own, "Быстро и аккуратно") != null));
    signIn(customer);
    android.view.View customers = reviews(UserRoleEnum.EMPLOYER);
    assertTrue(await(() -> shown(customers, "Вежливый заказчик") != null));
  }

  /** The order's about page as the order screen opens it (the order screen loads the order). */
  private static AppCompatActivity about(int orderId, Class<? extends AppCompatActivity> page) {
    // OrderActivity opens the about page for a result after loading the order; that intent is used
    // to build the page class the caller names, which must match the signed-in side.
    OrderActivity order = Robolectric.buildActivity(OrderActivity.class, OrderActivity.Companion.startIntentOpenAbout(app(), orderId)).setup().get();
    assertTrue(await(() -> shadowOf(order).peekNextStartedActivityForResult() != null));
    return Robolectric.buildActivity(page, shadowOf(order).getNextStartedActivityForResult().intent).setup().get();
  }

  /** Taps the about page's feedback action and sends the text from its sheet, which names whom it rates. */
  private static void rate(AppCompatActivity about, String text, String title) {
    String label = about.getString(R.string.order_control_feedback);
    assertTrue(await(() -> shown(about.getWindow().getDecorView(), label) != null));
    shown(about.getWindow().getDecorView(), label).performClick();
    // idle gives the click time to add the feedback sheet before the fragments are scanned.
    idle();
    Dialog sheet = null;
    // The loop does not stop at the first match, so the last AbstractFeedbackBottomSheet found
    // wins; sheet stays null if there is none.
    for (Fragment f : about.getSupportFragmentManager().getFragments()) {
      if (f instanceof AbstractFeedbackBottomSheet) {
        sheet = ((DialogFragment) f).getDialog();
      }
    }
    assertNotNull(sheet);
    // The title tells which side is being rated, for example "Отзыв заказчику" when the worker
    // rates.
    assertEquals(title, ((TextView) sheet.findViewById(R.id.feedbackBottomSheetTitleTV)).getText().toString());
    ((EditText) sheet.findViewById(R.id.feedbackBottomSheetET)).setText(text);
    idle();
    // The count is taken before the click, so a later size above it shows that this send reached
    // the server.
    int before = server.vacancies.feedbacks.size();
    sheet.findViewById(R.id.feedbackBottomSheetSendBtn).performClick();
    assertTrue(await(() -> server.vacancies.feedbacks.size() > before));
  }

  /** The signed-in user's own reviews screen in that role, as the app opens it. */
  private static android.view.View reviews(UserRoleEnum role) {
    // A bare caller lets the start method run with the role and its intent be taken from the
    // shadow; the window's decor view is returned for text search.
    Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
    ReviewAndRatingsActivity.Companion.start(caller, role);
    return Robolectric.buildActivity(ReviewAndRatingsActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get()
        .getWindow().getDecorView();
  }
}
