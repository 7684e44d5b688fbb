/*
 * A DataEvent with no fields, so its type alone carries the message.
 */
package ru.wz.android.vacancies.events;

import ru.wz.android.mvp.DataEvent;

public class VacanciesPageChangedDataEvent extends DataEvent {

    public VacanciesPageChangedDataEvent() {

    }
}
