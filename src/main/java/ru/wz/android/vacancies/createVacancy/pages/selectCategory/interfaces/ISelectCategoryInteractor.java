package ru.wz.android.vacancies.createVacancy.pages.selectCategory.interfaces;

import ru.wz.android.vacancies.createVacancy.pages.interfaces.IPagesInteractor;

/**
 * Interactor interface for choosing category view
 */
public interface ISelectCategoryInteractor extends IPagesInteractor {
    /**
     * Starts loading categories; returns nothing, so results must arrive some other way.
     */
    void getCategories();
}
