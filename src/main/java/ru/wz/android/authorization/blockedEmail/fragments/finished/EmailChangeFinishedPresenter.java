/*
 * Presenter for the last step of the email change: its only behaviour is to finish the flow
 * through the navigator when the enter button is tapped. The Interactor annotation gives it the
 * same page interactor type as the other step presenters, but it calls nothing on it.
 */
package ru.wz.android.authorization.blockedEmail.fragments.finished;

import ru.wz.android.authorization.blockedEmail.fragments.BlockedEmailPageInteractor;
import ru.wz.android.authorization.blockedEmail.fragments.finished.interfaces.IEmailChangeFinishedPresenter;
import ru.wz.android.authorization.blockedEmail.fragments.finished.interfaces.IEmailChangeFinishedView;
import ru.wz.android.authorization.blockedEmail.fragments.interfaces.IBlockedEmailPageInteractor;
import ru.wz.android.authorization.blockedEmail.interfaces.IBlockedEmailNavigator;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;

@Interactor(BlockedEmailPageInteractor.class)
public class EmailChangeFinishedPresenter
        extends BasePresenter <IBlockedEmailNavigator, IBlockedEmailPageInteractor, IEmailChangeFinishedView>
        implements IEmailChangeFinishedPresenter {


    private static final String TAG = "EmailChangeFinishedPresenter";




    public EmailChangeFinishedPresenter (
            IView view,
            INavigator navigator) {
        super(view, navigator);
    }


    @Override
    public void enterClicked () {
        // Closing is left to the navigator, and no state is kept here, so nothing has to be saved
        // first.
        navigator.finish();
    }
}
