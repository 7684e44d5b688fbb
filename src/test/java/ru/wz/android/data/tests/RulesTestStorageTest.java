/*
 * Drives TestsRepository, taken from the SignedInUser repositories, against rules questions that
 * HomeRoutes serves from the stub server. After each step it reads the stored test back through
 * getRulesTestQuestionsFlow. startRulesTest fetches and stores the questions, setRulesAnswer
 * stores a choice, and sendRulesAnswers posts what is stored; the test compares the body
 * HomeRoutes last received. clearRulesTestData is a suspend function, so it is called through
 * runBlocking.
 */
package ru.wz.android.data.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.stream.Collectors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.wz.android.SignedInUser;
import ru.wz.android.data.tests.database.RulesTestQuestionWithAnswers;
import ru.wz.android.stubserver.HomeRoutes;

/**
 * The rules test as TestsRepository keeps it in the app's Room database (data/DataBase): the questions
 * the server hands out are stored and read back with their answers, the chosen answers are stored
 * and sent from there.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTestStorageTest extends SignedInUser {

  private TestsRepository tests;

  @Before
  public void setUp() {
    giveDeviceAnId();
    // Each test starts from HomeRoutes' reset state on the server before the repository is taken.
    HomeRoutes.reset(server);
    tests = repositories().testsRepository();
  }

  /**
   * Reads the flow's current value on each call, so every await condition sees the latest
   * emission.
   */
  private List<RulesTestQuestionWithAnswers> stored() {
    return tests.getRulesTestQuestionsFlow().getValue();
  }

  @Test
  public void questionsAreStoredAndTheChosenAnswersSent() throws Exception {
    HomeRoutes.of(server).rulesQuestion(1, "Можно ли брать оплату наличными?", 11, "Да", "Нет");
    HomeRoutes.of(server).rulesQuestion(2, "Кто подтверждает выполнение?", 20, "Заказчик", "Исполнитель");

    tests.startRulesTest();
    await(() -> stored().size() == 2);
    assertEquals(List.of("Можно ли брать оплату наличными?", "Кто подтверждает выполнение?"),
        stored().stream().map(q -> q.getQuestion().getQuestion()).collect(Collectors.toList()));
    assertEquals(List.of("Да", "Нет"),
        stored().get(0).getAnswers().stream().map(a -> a.getAnswer()).collect(Collectors.toList()));
    assertNull(stored().get(0).getSelectedAnswer());

    // Question 1 is answered twice. Waiting for 10 first makes sure that write has landed, so 11
    // replaces it and the two writes don't race. The expected body shows that only the last choice
    // per question is sent.
    tests.setRulesAnswer(1, 10);
    await(() -> stored().get(0).getSelectedAnswer() != null && stored().get(0).getSelectedAnswer().getAnswerId() == 10);
    tests.setRulesAnswer(1, 11);
    tests.setRulesAnswer(2, 20);
    // Waits until both question 2's choice and question 1's new choice are stored.
    await(() -> stored().get(1).getSelectedAnswer() != null && stored().get(0).getSelectedAnswer().getAnswerId() == 11);
    assertEquals(11, stored().get(0).getSelectedAnswer().getAnswerId());

    tests.sendRulesAnswers();
    await(() -> HomeRoutes.of(server).lastRulesAnswers() != null);
    // The array keeps question order: 1 first, then 2.
    assertEquals(JsonParser.parseString("[{\"questionId\":1,\"answerId\":11},{\"questionId\":2,\"answerId\":20}]"),
        HomeRoutes.of(server).lastRulesAnswers());
  }

  @Test
  public void clearingTheTestEmptiesTheDatabaseAndClearedAnswersAreNotSent() throws Exception {
    HomeRoutes.of(server).rulesQuestion(3, "Можно ли передавать заказ другому?", 31, "Да", "Нет");
    tests.startRulesTest();
    await(() -> stored().size() == 1);
    tests.setRulesAnswer(3, 31);
    await(() -> stored().get(0).getSelectedAnswer() != null);

    // Clearing removes the chosen answers but keeps the questions, so sending afterwards posts an
    // empty array.
    tests.clearRulesTestAnswers();
    await(() -> stored().get(0).getSelectedAnswer() == null);
    tests.sendRulesAnswers();
    await(() -> HomeRoutes.of(server).lastRulesAnswers() != null);
    assertEquals(new JsonArray(), HomeRoutes.of(server).lastRulesAnswers());

    // runBlocking gives the suspend call its continuation on this thread. The list it returns is
    // what is left after clearing, which must be empty.
    List<RulesTestQuestionWithAnswers> left = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, continuation) -> tests.clearRulesTestData(continuation));
    assertEquals(0, left.size());
  }
}
