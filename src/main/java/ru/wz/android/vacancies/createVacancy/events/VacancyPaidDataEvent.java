/*
 * Event with no fields, so subscribers can react only to its type.
 */
package ru.wz.android.vacancies.createVacancy.events;

import ru.wz.android.mvp.DataEvent;

public class VacancyPaidDataEvent
        extends DataEvent {
}
