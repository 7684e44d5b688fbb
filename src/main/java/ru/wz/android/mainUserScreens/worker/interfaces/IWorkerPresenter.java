package ru.wz.android.mainUserScreens.worker.interfaces;

import ru.wz.android.mainUserScreens.interfaces.IUserPresenter;

/**
 * Declares no members beyond those inherited from IUserPresenter.
 */
public interface IWorkerPresenter extends IUserPresenter {
}
