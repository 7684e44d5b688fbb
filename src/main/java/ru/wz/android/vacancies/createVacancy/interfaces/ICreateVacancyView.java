/*
 * View contract for the multi-page vacancy editor, adding page indexing, jumps, navigation limits,
 * filled mode and a draft-saved notice to the navigation-bar callbacks.
 */
package ru.wz.android.vacancies.createVacancy.interfaces;

import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.orders.createOrder.views.NavigationBarView;
import ru.wz.android.views.NavigationDirections;

public interface ICreateVacancyView extends IView, NavigationBarView.INavigationBarListener {
    void updatePageStates();

    int getCurrentPage();

    void gotoPage(int index);

    /**
     * PagesChecker calls this before updatePageStates, each time it recomputes the page states.
     */
    void setNavigationDirections(NavigationDirections directions);

    void setFilledMode(boolean isFilledMode);

    void showVacancySavedToDraft();
}
