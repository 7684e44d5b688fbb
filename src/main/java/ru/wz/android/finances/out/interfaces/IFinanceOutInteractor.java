package ru.wz.android.finances.out.interfaces;

import ru.wz.android.mvp.interfaces.Interactor;

/**
 * Интерфейс интерактора для фрагмента "Вывод средств"
 */
public interface IFinanceOutInteractor extends Interactor {
}
