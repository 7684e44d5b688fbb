package ru.wz.android.finances.out;

import ru.wz.android.finances.out.interfaces.IFinanceOutInteractor;

/**
 * Интерактор для фрагмента "Вывод средств"
 */
public class FinanceOutInteractor implements IFinanceOutInteractor {
}
