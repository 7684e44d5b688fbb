/*
 * Presenter operations for the additional-info page, one setter for each free-text field: employer
 * info, requirements, conditions and notes.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectAdditional.interfaces;

import ru.wz.android.vacancies.createVacancy.pages.interfaces.IPagesPresenter;

public interface ISelectAdditionalPresenter extends IPagesPresenter {
    void setEmployerInfo(String info);
    void setRequirements(String requirements);
    void setConditions(String conditions);
    void setNotes(String notes);
}
