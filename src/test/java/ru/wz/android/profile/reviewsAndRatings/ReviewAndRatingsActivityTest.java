package ru.wz.android.profile.reviewsAndRatings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.wz.android.R;
import ru.wz.android.orders.SignedInTest;
import ru.wz.android.orders.controlOrder.approve.models.ApproveData;
import ru.wz.android.ordersLists.ListsSession;
import ru.wz.android.stubserver.StubServer;

/**
 * The own reviews and ratings as a worker: the communication block and rating position, the
 * feedbacks left about the user, or the empty hint; the orders he completed, with their sum.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewAndRatingsActivityTest extends SignedInTest {

  @BeforeClass
  public static void addFeedbacks() {
    JsonObject anna = server.addUser("freelancer", "Анна", null);
    JsonObject rate = new JsonObject();
    rate.addProperty("upvotes", 3);
    anna.add("communicationAssessment", rate);
    JsonObject summary = new JsonObject();
    summary.addProperty("ordersCompleted", 2);
    anna.getAsJsonObject("public").add("freelancerSummary", summary);
    for (int i = 1; i <= 2; i++) {
      addFeedback(1, i, i);
    }
  }

  /** A customer's feedback about the worker, on the order "Заказ {number}". */
  private static void addFeedback(int aboutUserId, int id, int number) {
    JsonObject author = new JsonObject();
    author.addProperty("id", 9);
    author.addProperty("name", "Заказчик " + number);
    JsonObject feedback = new JsonObject();
    feedback.addProperty("id", id);
    feedback.addProperty("aboutUserId", aboutUserId);
    feedback.addProperty("role", "freelancer");
    feedback.addProperty("date", 1700000000000L + number);
    feedback.add("author", author);
    feedback.addProperty("orderTitle", "Заказ " + number);
    feedback.addProperty("comment", "Хорошая работа");
    server.vacancies.feedbacks.add(feedback);
  }

  /** Signs in, waits for the profile the screen reads its user from, and opens the worker's page. */
  private ReviewAndRatingsActivity open(JsonObject user) {
    signIn(server, user);
    // As ReviewAndRatingsActivity.start(context, WORKER) opens it: no role extra reads as the worker's.
    return Robolectric.buildActivity(ReviewAndRatingsActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), ReviewAndRatingsActivity.class)).setup().get();
  }

  @Test
  public void showsTheFeedbacksAboutTheUser() {
    ReviewAndRatingsActivity activity = open(server.user(1));

    RecyclerView list = activity.findViewById(R.id.feedbacksRecycler);
    // The user's header row and the two feedbacks.
    assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
    assertEquals(View.GONE, activity.findViewById(R.id.feedbacksEmptyStubView).getVisibility());
    // The communication block filled from communication-assessment, the position from ratingposition.
    TextView upvotes = list.findViewById(R.id.commRatePositiveTV);
    assertTrue(await(() -> "3".equals(upvotes.getText().toString())));
    assertEquals(View.GONE, list.findViewById(R.id.commRateProgress).getVisibility());
    assertEquals(View.VISIBLE, list.findViewById(R.id.ratingPositionNV).getVisibility());
  }

  @Test
  public void theNextPageOfFeedbacksShowsEachOnce() {
    JsonObject user = server.addUser("freelancer", "Ирина", null);
    for (int i = 1; i <= 12; i++) {
      addFeedback(StubServer.id(user), 100 + i, i);
    }
    ReviewAndRatingsActivity activity = open(user);

    RecyclerView list = activity.findViewById(R.id.feedbacksRecycler);
    // Scrolled to the end, the list loads the second page: the header row and the twelve feedbacks.
    assertTrue(await(() -> {
      if (list.getAdapter() != null) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
      }
      return list.getAdapter() != null && list.getAdapter().getItemCount() == 13;
    }));
    // The rows at the end show the last feedbacks, each once.
    assertTrue(ListsSession.texts(list).toString(), await(() -> ListsSession.texts(list).contains("Заказ 12")));
    List<String> texts = ListsSession.texts(list);
    assertEquals(texts.toString(), 1, texts.stream().filter("Заказ 10"::equals).count());
  }

  @Test
  public void noFeedbacksShowsTheEmptyHint() {
    ReviewAndRatingsActivity activity = open(server.addUser("freelancer", "Олег", null));

    View stub = activity.findViewById(R.id.feedbacksEmptyStubView);
    assertTrue(await(() -> stub.getVisibility() == View.VISIBLE));
    // The screen gives the stub no button: none is shown.
    assertEquals(View.GONE, stub.findViewById(R.id.defaultStubButton).getVisibility());
  }

  @Test
  public void countsTheOrdersTheWorkerCompleted() {
    JsonObject worker = signInNew(true, 0f);
    JsonObject customer = signInNew(false, 1000f);
    int orderId = orderInProgress(customer, worker, "Вымыть окна на балконе", 600f);
    repositories().orderControlRepository().approveOrder(orderId, new ApproveData("Спасибо, всё чисто", true, null), null);
    assertTrue(await(() -> worker.get("balance").getAsFloat() == 600f));

    ReviewAndRatingsActivity activity = open(worker);

    RecyclerView list = activity.findViewById(R.id.feedbacksRecycler);
    assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0));
    assertTrue(ListsSession.texts(list).stream().anyMatch(t -> t.startsWith("1 на сумму 600")));
  }
}
