/*
 * Declares what the category page presenter can push to its view: the category list, a selected
 * position, a city name and the remote state.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectCategory.interfaces;

import java.util.List;

import ru.wz.android.models.vacancies.VacancyCategory;
import ru.wz.android.vacancies.createVacancy.pages.interfaces.IPageView;

/**
 * View interface for choosing category view
 */

public interface ISelectCategoryView extends IPageView {
    void showCategories(List<VacancyCategory> categories);

    void selectCategory(int position);

    void showCity(String city);

    void showRemote();
}
