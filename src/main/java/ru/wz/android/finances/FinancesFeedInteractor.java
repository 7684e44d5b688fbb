/*
 * Passes feed requests for a time range and page straight to the finances repository, whose fields
 * are injected from the main component.
 */
package ru.wz.android.finances;

import javax.inject.Inject;

import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.FinancesProvider;
import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.finances.interfaces.IFinanceFeedInteractor;

public class FinancesFeedInteractor implements IFinanceFeedInteractor {

    @Inject
    FinancesProvider financesProvider;

    @Inject
    FinancesRepository financesRepository;

    public FinancesFeedInteractor() {
        MainComponent mainComponent = Injector.getMainComponent();

        // Without a main component, injection is skipped and both fields stay null.
        if (mainComponent == null) {
            return;
        }
        mainComponent.inject(this);
    }

    @Override
    public void getFeed(long from, long to, int page) {
        financesRepository.requestTransactionsFeed(from, to, page);
    }
}
