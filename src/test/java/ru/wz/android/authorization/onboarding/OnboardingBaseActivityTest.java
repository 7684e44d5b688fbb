/*
 * Puts one vacancy on the stub server, goes from the welcome screen's worker button into
 * onboarding, and checks that the vacancies carousel lists its subject. The test turns the pager
 * by hand and then waits for the recycler to show the text.
 */
package ru.wz.android.authorization.onboarding;

import static org.junit.Assert.assertTrue;
import static ru.wz.android.authorization.Screens.nextStarted;
import static ru.wz.android.authorization.Screens.welcome;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.wz.android.R;
import ru.wz.android.SignedInUser;
import ru.wz.android.ordersLists.ListsSession;

/** The worker's onboarding from the welcome screen: its vacancies page shows the server's published vacancies. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingBaseActivityTest extends SignedInUser {

    @Test
    public void vacanciesPageShowsThePublishedVacancies() throws Exception {
        giveDeviceAnId();
        JsonObject vacancy = new JsonObject();
        vacancy.addProperty("id", 1);
        vacancy.addProperty("status", 3);
        vacancy.addProperty("subject", "Курьер на выходные");
        vacancy.addProperty("responsibilities", "Доставка заказов по городу");
        // The vacancy is added before any screen opens, so the first load already includes it.
        server.vacancies.vacancies.add(vacancy);

        welcome().findViewById(R.id.welcomeFreelancerButton).performClick();
        // Onboarding is built from the intent the worker button fired; the pager then jumps to
        // index 2, the third page, with smooth scrolling turned off.
        OnboardingBaseActivity onboarding = Robolectric.buildActivity(OnboardingBaseActivity.class, nextStarted()).setup().get();
        ((ViewPager2) onboarding.findViewById(R.id.onboardingPager)).setCurrentItem(2, false);

        // The recycler is null-checked inside the wait because it may not be found until that page
        // exists; ListsSession.texts collects what its items show.
        assertTrue(await(() -> onboarding.findViewById(R.id.onboardingVacanciesCarouseRecycler) != null
                && ListsSession.texts(onboarding.findViewById(R.id.onboardingVacanciesCarouseRecycler)).contains("Курьер на выходные")));
    }
}
