/*
 * Walks a worker through the logic test from the open list: with necessaryStep 2, the list's step
 * button starts the test activity, which is built from the captured intent. Answers are typed on
 * question pages found by their question text. A wrong submission must be marked and leave the
 * step at 2, and the corrected submission must close the test and move the step to 3.
 */
package ru.wz.android.ordersLists.worker.open.tests.logicTests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.wz.android.R;
import ru.wz.android.ordersLists.ListsSession;
import ru.wz.android.home.HomeActivity;
import ru.wz.android.ordersLists.worker.open.tests.logicTests.pages.QuestionPageFragment;

/** The worker's logic test, started from the open list's step notice: a wrong answer is marked, the corrected test passes. */
@RunWith(RobolectricTestRunner.class)
public class LogicTestsTest extends ListsSession {

  /** The answer field of the page that asks the question. */
  private static View page(LogicTestsActivity activity, String question) {
    for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
      // Pages not yet created have no view and are skipped; a page is matched on its question's
      // text, and null is returned while no page shows it.
      if (f instanceof QuestionPageFragment && f.getView() != null
          && ((TextView) f.getView().findViewById(R.id.logicQuestionTextTV)).getText().toString().equals(question)) {
        return f.getView();
      }
    }
    return null;
  }

  private static void answer(LogicTestsActivity activity, String question, String answer) {
    // The page is looked up again after the wait, so the answer goes into its field only once the
    // page exists.
    assertTrue("page of " + question, await(() -> page(activity, question) != null));
    ((EditText) page(activity, question).findViewById(R.id.logicQuestionET)).setText(answer);
  }

  @Test
  public void aWrongAnswerIsMarkedAndTheCorrectedTestPasses() {
    worker.addProperty("necessaryStep", 2);
    signIn(server, worker);
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.openWorkerNewOrders(app)).setup().get();
    assertTrue(await(() -> home.findViewById(R.id.workerCanReceiveErrorButton) != null
        && home.findViewById(R.id.workerCanReceiveErrorButton).isShown()));
    home.findViewById(R.id.workerCanReceiveErrorButton).performClick();
    LogicTestsActivity test = Robolectric.buildActivity(LogicTestsActivity.class,
        shadowOf(home).getNextStartedActivity()).setup().get();
    View send = test.findViewById(R.id.logicTestsSendButton);

    answer(test, "Сколько будет 2 + 2 * 2?", "8");
    // The padded " 25 " counts as right, since only the first answer gets marked after sending.
    answer(test, "Продолжите ряд: 1, 4, 9, 16, ...", " 25 ");
    assertTrue(await(send::isShown));
    send.performClick();
    TextInputLayout wrong = page(test, "Сколько будет 2 + 2 * 2?").findViewById(R.id.logicQuestionInputLayout);
    assertTrue("wrong answer marked", await(() -> wrong.getError() != null));
    // After a wrong submission the send button stays hidden until an answer is changed.
    assertFalse(send.isShown());
    assertEquals(2, worker.get("necessaryStep").getAsInt());

    answer(test, "Сколько будет 2 + 2 * 2?", "6");
    assertTrue(await(send::isShown));
    send.performClick();
    assertTrue("passed test closes", await(test::isFinishing));
    assertEquals(3, worker.get("necessaryStep").getAsInt());
  }
}
