/*
 * Presenter contract for the vacancy editor: it supplies the page list, takes the vacancy id,
 * refreshes page states, creates the vacancy and closes the editor.
 */
package ru.wz.android.vacancies.createVacancy.interfaces;

import java.util.List;

import ru.wz.android.mvp.interfaces.IPresenter;
import ru.wz.android.orders.createOrder.Page;

public interface ICreateVacancyPresenter extends IPresenter {
    List<Page> getPages();

    void closeEditor();

    void setVacancyId(int vacancyId);

    void createVacancy();

    void updatePagesState();
}
