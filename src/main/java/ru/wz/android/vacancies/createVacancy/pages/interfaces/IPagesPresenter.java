/*
 * Presenter contract for an editing page: it takes the vacancy id, reacts to vacancy change
 * events, requests the vacancy, completes editing and hears visibility changes.
 */
package ru.wz.android.vacancies.createVacancy.pages.interfaces;

import ru.wz.android.mvp.interfaces.IPresenter;
import ru.wz.android.vacancies.createVacancy.events.EditingVacancyDataEvent;

public interface IPagesPresenter extends IPresenter {
    void setVacancyId(int id);
    void onVacancyChanged(EditingVacancyDataEvent event);
    void getEditingVacancy();
    void editingDone();
    void visibilityChanged(boolean visible);
}
