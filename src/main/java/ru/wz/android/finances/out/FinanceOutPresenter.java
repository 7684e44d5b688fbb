package ru.wz.android.finances.out;

import ru.wz.android.finances.out.interfaces.IFinanceOutInteractor;
import ru.wz.android.finances.out.interfaces.IFinanceOutNavigator;
import ru.wz.android.finances.out.interfaces.IFinanceOutPresenter;
import ru.wz.android.finances.out.interfaces.IFinanceOutView;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;

/**
 * Презентор для фрагмента "Вывод средств"
 */
@Interactor(FinanceOutInteractor.class)
public class FinanceOutPresenter extends BasePresenter<IFinanceOutNavigator, IFinanceOutInteractor, IFinanceOutView> implements
        IFinanceOutPresenter {

    /**
     * Конструктор презентра
     *
     * @param view      Вьюшка, с которой работает данный презентер
     * @param navigator Навигатор, отвечающий за навигацию из данного фрагмента
     */
    public FinanceOutPresenter(IView view, INavigator navigator) {
        // BasePresenter gets only the view and the navigator. The interactor class is named by the
        // @Interactor annotation on this class. This presenter adds no behaviour of its own.
        super(view, navigator);
    }
}
