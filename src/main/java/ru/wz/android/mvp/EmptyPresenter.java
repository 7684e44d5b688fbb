/*
 * Presenter with no behaviour beyond BasePresenter, typed with the bare navigator, interactor and
 * view interfaces, for screens that need only the base lifecycle handling.
 */
package ru.wz.android.mvp;

import android.content.Context;

import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.mvp.interfaces.Interactor;

public class EmptyPresenter extends BasePresenter<INavigator, Interactor, IView> {

    public EmptyPresenter(IView view, INavigator navigator, Context applicationContext) {
        super(view, navigator, applicationContext);
    }
}
