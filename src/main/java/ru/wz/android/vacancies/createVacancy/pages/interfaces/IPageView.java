/*
 * Page view contract for showing errors from string resources, optionally with format arguments.
 */
package ru.wz.android.vacancies.createVacancy.pages.interfaces;

import ru.wz.android.mvp.interfaces.IView;

public interface IPageView extends IView {
    void showError(int textResId);
    void showError(int textResId, Object... args);
}
