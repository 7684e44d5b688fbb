package ru.wz.android.finances.out.interfaces;

import ru.wz.android.mvp.interfaces.IPresenter;

/**
 * Интерфейс презентера для фрагмента "Вывод средств"
 */
public interface IFinanceOutPresenter extends IPresenter {
}
