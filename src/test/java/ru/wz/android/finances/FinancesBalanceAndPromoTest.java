/*
 * Gets FinancesViewModel and PromoCodeViewModel from a ViewModelProvider over a WelcomeActivity,
 * so the activity's default Hilt factory builds them, and watches their LiveData with
 * observeForever. The balance test seeds operations before sign-in and waits until the latest
 * state is a State. The promo tests record each toast's text and each finish event in lists, and
 * compare counts and texts after each code is sent.
 */
package ru.wz.android.finances;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.wz.android.SignedInUser;
import ru.wz.android.authorization.welcomeScreenNew.WelcomeActivity;
import ru.wz.android.finances.refill.promoCode.PromoCodeToastState;
import ru.wz.android.finances.refill.promoCode.PromoCodeViewModel;
import ru.wz.android.stubserver.StubServer;

/**
 * The finances screen's balance and bonus (FinancesViewModel) from the profile the stub server
 * computes from the user's operations, and a promo code entered in the promo code sheet
 * (PromoCodeViewModel): the bonus granted, a code used twice, wrong codes until the attempts run out.
 * The view models come from the app's Hilt view model factory.
 */
@RunWith(RobolectricTestRunner.class)
public class FinancesBalanceAndPromoTest extends SignedInUser {

  private ViewModelProvider viewModels;
  private final List<String> toasts = new ArrayList<>();
  private final List<Object> finished = new ArrayList<>();

  @Before
  public void host() {
    giveDeviceAnId();
    // The one-argument ViewModelProvider uses the activity's default factory. The activity is only
    // created, which is enough to hold view models.
    viewModels = new ViewModelProvider(Robolectric.buildActivity(WelcomeActivity.class).create().get());
  }

  private PromoCodeViewModel promoSheet() {
    PromoCodeViewModel promo = viewModels.get(PromoCodeViewModel.class);
    // The observers are not tied to a lifecycle, so events are recorded even though no activity is
    // resumed.
    promo.getToastState().observeForever((PromoCodeToastState t) -> toasts.add(t.getText()));
    promo.getFinishState().observeForever(v -> finished.add("finish"));
    // The condition is never true, so this only lets pending work run until the bound, long enough
    // for the sheet's flows to subscribe before a code is sent.
    await(() -> false, 10); // the sheet's result flows subscribe
    return promo;
  }

  @Test
  public void financesShowBalanceAndBonusOfTheOperations() {
    JsonObject account = server.addUser("customer", null, null);
    int me = StubServer.id(account);
    // Money is 1500 - 300 = 1200. The bonus operation of 200 is counted apart.
    server.finances.addOperation(me, 1500f, "money");
    server.finances.addOperation(me, -300f, "money");
    server.finances.addOperation(me, 200f, "bonus");
    // Signing in after seeding means the first profile load already includes all three operations.
    signIn(server, account);

    FinancesViewModel finances = viewModels.get(FinancesViewModel.class);
    List<FinancesViewState> states = new ArrayList<>();
    finances.getViewState().observeForever(states::add);
    assertTrue(await(() -> states.get(states.size() - 1) instanceof FinancesViewState.State));

    FinancesViewState.State state = (FinancesViewState.State) states.get(states.size() - 1);
    assertEquals(1200f, state.getMoney(), 0.001);
    assertEquals(200f, state.getBonus(), 0.001);
  }

  @Test
  public void promoCodeGrantsItsBonusOnceAndClosesTheSheet() {
    signIn(server, "freelancer");
    server.finances.addPromoCode("WZ500", 500f);
    PromoCodeViewModel promo = promoSheet();

    // The first use grants 500 and closes the sheet, which gives one toast and one finish.
    promo.sendCode("WZ500");
    assertTrue(await(() -> toasts.size() == 1));
    assertEquals("Начислено бонусов: 500", toasts.get(0));
    assertTrue(await(() -> finished.size() == 1));

    // The second use of the same code gives a different toast, and finished must stay at 1.
    promo.sendCode("WZ500");
    assertTrue(await(() -> toasts.size() == 2));
    assertEquals("Бонус по этому промокоду недоступен", toasts.get(1));
    assertEquals(1, finished.size());
  }

  @Test
  public void wrongPromoCodesCountDownTheAttemptsThenCloseTheSheet() {
    signIn(server, "customer");
    PromoCodeViewModel promo = promoSheet();

    // Each wait for toasts to reach i holds the next send until the previous answer has arrived,
    // so the toasts stay in order. count is a copy of i because the lambda needs an effectively
    // final variable. The counter goes 2, 1, then the third wrong code ends the attempts.
    for (int i = 1; i <= 3; i++) {
      promo.sendCode("NOPE" + i);
      int count = i;
      assertTrue(await(() -> toasts.size() == count));
    }
    assertEquals(List.of("Неверный промокод. Осталось попыток: 2", "Неверный промокод. Осталось попыток: 1",
        "Попытки закончились. Попробуйте позже"), toasts);
    assertTrue(await(() -> finished.size() == 1));
  }
}
