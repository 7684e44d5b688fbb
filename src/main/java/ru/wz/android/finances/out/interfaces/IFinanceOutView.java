package ru.wz.android.finances.out.interfaces;

import ru.wz.android.mvp.interfaces.IView;

/**
 * Интерфейс вьюшки для фрагмента "Вывод средств"
 */
public interface IFinanceOutView extends IView {
}
