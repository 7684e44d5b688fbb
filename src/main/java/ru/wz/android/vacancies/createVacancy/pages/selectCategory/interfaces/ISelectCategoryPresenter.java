/*
 * Declares the presenter calls for the category page: loading categories, picking one by list
 * position, and choosing, clearing or receiving a city.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectCategory.interfaces;

import ru.wz.android.models.City;
import ru.wz.android.vacancies.createVacancy.pages.interfaces.IPagesPresenter;

/**
 * Presenter interface for choosing category view controller
 */
public interface ISelectCategoryPresenter extends IPagesPresenter {
    void getCategories();
    void selectCategory(int position);
    void selectCity();
    void clearCity();
    void onCitySelected(City city);
}
