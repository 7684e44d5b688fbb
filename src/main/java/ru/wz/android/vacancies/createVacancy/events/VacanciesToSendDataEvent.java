/*
 * Carries the list of vacancies to upload. UploadVacancyController.receivedVacancies reads it, and
 * the list is held by reference rather than copied.
 */
package ru.wz.android.vacancies.createVacancy.events;

import java.util.List;

import ru.wz.android.models.vacancies.VacancyEditing;
import ru.wz.android.mvp.DataEvent;

public class VacanciesToSendDataEvent
        extends DataEvent {

    private List<VacancyEditing> vacancies;

    public VacanciesToSendDataEvent(List<VacancyEditing> vacancies) {
        this.vacancies = vacancies;
    }

    public List<VacancyEditing> getVacancies() {
        return this.vacancies;
    }

}
