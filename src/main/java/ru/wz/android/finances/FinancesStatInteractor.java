/*
 * Requests finance statistics for a time window by passing the range to an injected repository.
 * Its two dependencies are filled in by the main injection component while the constructor runs.
 */
package ru.wz.android.finances;

import javax.inject.Inject;

import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.FinancesProvider;
import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.finances.interfaces.IFinancesStatInteractor;

public class FinancesStatInteractor implements IFinancesStatInteractor {

    @Inject FinancesProvider financesProvider;

    @Inject FinancesRepository financesRepository;

    public FinancesStatInteractor(){
        MainComponent mainComponent = Injector.getMainComponent();
        // Without a main component, injection is skipped and both fields stay null.
        if (mainComponent != null) {
            mainComponent.inject(this);
        }
    }

    @Override
    public void getStatistic(long from, long to) {
        financesRepository.requestTransactionsSummary(from, to);
    }
}
