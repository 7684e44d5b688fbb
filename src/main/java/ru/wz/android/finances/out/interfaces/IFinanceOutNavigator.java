package ru.wz.android.finances.out.interfaces;

import ru.wz.android.mvp.interfaces.INavigator;

/**
 * Интерфейс навигатора для фрагмента "Вывод средств"
 */
public interface IFinanceOutNavigator extends INavigator {
}
