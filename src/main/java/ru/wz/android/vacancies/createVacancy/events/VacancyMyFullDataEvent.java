/*
 * Event carrying one RecruiterVacancy, set at construction and returned unchanged by getVacancy.
 */
package ru.wz.android.vacancies.createVacancy.events;

import ru.wz.android.models.vacancies.RecruiterVacancy;
import ru.wz.android.mvp.DataEvent;

public class VacancyMyFullDataEvent
        extends DataEvent {

    private RecruiterVacancy vacancy;

    public VacancyMyFullDataEvent(RecruiterVacancy vacancy) {
        this.vacancy = vacancy;
    }

    public RecruiterVacancy getVacancy() {
        return vacancy;
    }
}
