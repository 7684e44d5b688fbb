/*
 * Event carrying one VacancyEditing; the constructor logs its id, so passing a null vacancy throws
 * at construction rather than when a subscriber reads it.
 */
package ru.wz.android.vacancies.createVacancy.events;

import android.util.Log;

import ru.wz.android.models.vacancies.VacancyEditing;
import ru.wz.android.mvp.DataEvent;

public class EditingVacancyDataEvent
        extends DataEvent {

    private static final String TAG = EditingVacancyDataEvent.class.getSimpleName();

    private VacancyEditing editingVacancy;

    public EditingVacancyDataEvent(VacancyEditing editingVacancy) {

        Log.v(TAG, "Vacancy id = " + editingVacancy.getId());

        this.editingVacancy = editingVacancy;
    }

    public VacancyEditing getEditingVacancy() {
        return this.editingVacancy;
    }

}
