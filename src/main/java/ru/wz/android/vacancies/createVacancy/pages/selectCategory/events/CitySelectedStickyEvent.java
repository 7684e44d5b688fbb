/*
 * Adds nothing to DataEvent; its type alone marks a selected-city event.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectCategory.events;

import ru.wz.android.mvp.DataEvent;

public class CitySelectedStickyEvent extends DataEvent {
}
