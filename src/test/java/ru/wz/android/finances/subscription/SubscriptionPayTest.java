/*
 * Drives subscription payment against the stub server, with view models hosted on an activity that
 * is only created. Each test makes a freelancer whose balance comes from one seeded finances
 * operation, signs in, and records the finances view model's finish and toast events in lists
 * before acting. Payments are sent straight to the finances repository. The tests then poll for
 * one of three outcomes: the finish event with a lowered profile balance; the shortage toast with
 * the balance untouched; or, with the server property pointed at a closed port, an error answer on
 * the event bus and the progress flow back at Idle.
 */
package ru.wz.android.finances.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.wz.android.SignedInUser;
import ru.wz.android.authorization.welcomeScreenNew.WelcomeActivity;
import ru.wz.android.data.finances.netSubscription.PaySubscriptionPostResponse;
import ru.wz.android.finances.FinancesToastState;
import ru.wz.android.finances.FinancesViewModel;
import ru.wz.android.models.WorkerSubscriptionOptions;
import ru.wz.android.network.models.NetworkRequestState;
import ru.wz.android.stubserver.StubServer;
import ru.wz.android.utils.EBusUtil;

/**
 * A worker's subscription: the options the subscription dialog lists (SubscriptionSelectViewModel,
 * longest first, with the balance), paying one from the balance through FinancesRepository (as the
 * dialog's caller does), the finances screen (FinancesViewModel) closing on success with the
 * balance lowered, or telling that money is short.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionPayTest extends SignedInUser {

  /**
   * Owned by the welcome activity, so every view model taken from it lives in that activity's
   * store and is shared across calls within a test.
   */
  private ViewModelProvider viewModels;
  /**
   * Filled by an observeForever callback with one entry per finish event, so a size of 1 means the
   * screen closed exactly once.
   */
  private final List<Object> finished = new ArrayList<>();
  /**
   * Each toast state is reduced to its string resource id, which lets the shortage test compare it
   * against R.string directly.
   */
  private final List<Integer> toasts = new ArrayList<>();

  @Before
  public void host() {
    giveDeviceAnId();
    // Only create() runs, which is enough to give a ViewModelStoreOwner without starting or
    // showing the screen.
    viewModels = new ViewModelProvider(Robolectric.buildActivity(WelcomeActivity.class).create().get());
  }

  /** A worker with this balance, signed in, on the finances screen. */
  private FinancesViewModel workerWithBalance(float balance) {
    JsonObject worker = server.addUser("freelancer", null, null);
    // One operation of this amount is the account's whole history, so the profile balance starts
    // equal to it, as the 3000 and 500 checks below rely on.
    server.finances.addOperation(StubServer.id(worker), balance, "money");
    signIn(server, worker);
    FinancesViewModel finances = viewModels.get(FinancesViewModel.class);
    finances.getFinishState().observeForever(v -> finished.add("finish"));
    finances.getToastState().observeForever((FinancesToastState t) -> toasts.add(t.getTextRes()));
    await(() -> false, 10); // the screen's result flows subscribe
    return finances;
  }

  private static float balance() {
    return repositories().sessionRepository().getProfileFlow().getValue().getBalance();
  }

  @Test
  public void workerPaysTheChosenSubscriptionFromTheBalance() {
    workerWithBalance(3000f);
    SubscriptionSelectViewModel dialog = viewModels.get(SubscriptionSelectViewModel.class);
    List<SubscriptionSelectViewState> states = new ArrayList<>();
    dialog.getSubscriptionSelectViewState().observeForever(states::add);
    // Only the last posted state counts; the test waits until it is the State variant that carries
    // the options and the money.
    assertTrue(await(() -> !states.isEmpty() && states.get(states.size() - 1) instanceof SubscriptionSelectViewState.State));
    SubscriptionSelectViewState.State state = (SubscriptionSelectViewState.State) states.get(states.size() - 1);
    assertEquals(List.of(180, 90, 30), state.getOptions().stream().map(WorkerSubscriptionOptions::getDays).collect(Collectors.toList()));
    assertEquals(3000f, state.getMoney(), 0.001);

    // Index 1 of the longest-first list is the 90-day option; paying it takes a 3000 balance down
    // to 510, so the stub server prices it at 2490.
    WorkerSubscriptionOptions threeMonths = state.getOptions().get(1);
    repositories().financesRepository().paySubscription(threeMonths.getId(), threeMonths.getPrice());

    assertTrue(await(() -> finished.size() == 1 && balance() == 510f));
    assertEquals(List.of(), toasts);
  }

  @Test
  public void subscriptionDearerThanTheBalanceIsRefused() {
    workerWithBalance(500f);

    // Option id 1 at price 990 is sent without loading the list, against a balance of 500, so the
    // server must refuse it.
    repositories().financesRepository().paySubscription(1, 990f);

    assertTrue(await(() -> toasts.size() == 1));
    assertEquals(ru.wz.android.R.string.finances_refill_pay_error_not_enough, (int) toasts.get(0));
    assertEquals(List.of(), finished);
    assertEquals(500f, balance(), 0.001);
  }

  @Test
  public void paymentWhoseRequestFailsTakesTheProgressDown() throws Exception {
    workerWithBalance(3000f);
    PayAnswers answers = new PayAnswers();
    int closedPort;
    // Binding port 0 gets a free port from the OS, and closing the socket leaves nothing listening
    // there, so connections to it are refused.
    try (ServerSocket free = new ServerSocket(0)) {
      closedPort = free.getLocalPort();
    }
    // The bus only delivers to registered subscribers, so registration must happen before the
    // payment is sent or its answer is lost.
    EBusUtil.register(answers);
    System.setProperty("wz.server", "http://127.0.0.1:" + closedPort + "/"); // the network is gone
    try {
      repositories().financesRepository().paySubscription(1, 990f);
      assertTrue(await(() -> !answers.list.isEmpty()));
    } finally {
      // Restored in finally so that a failed wait does not leave later tests pointed at the dead
      // port.
      System.setProperty("wz.server", server.url());
      EBusUtil.unregister(answers);
    }

    assertTrue(answers.list.get(0).hasErrors());
    assertTrue(await(() -> repositories().financesRepository().getPaySubscriptionProgressFlow().getValue()
        == NetworkRequestState.Idle));
  }

  /** The answers to subscription payments, as the event bus hands them out (it calls public classes only). */
  public static class PayAnswers {
    /**
     * A copy-on-write list, so the bus can add an answer while the test is reading the list in its
     * polling loop without a ConcurrentModificationException.
     */
    final List<PaySubscriptionPostResponse> list = new CopyOnWriteArrayList<>();

    @Subscribe
    public void on(PaySubscriptionPostResponse answer) {
      list.add(answer);
    }
  }
}
