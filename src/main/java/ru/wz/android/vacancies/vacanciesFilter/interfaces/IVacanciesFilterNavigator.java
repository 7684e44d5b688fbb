/*
 * Navigator type for the vacancies filter screen that adds nothing beyond INavigator.
 */
package ru.wz.android.vacancies.vacanciesFilter.interfaces;

import ru.wz.android.mvp.interfaces.INavigator;

public interface IVacanciesFilterNavigator extends INavigator {

}
