/*
 * Declares the data operations behind the vacancy editor: building and reading a local editing
 * copy, loading categories, the user profile or a vacancy by id, cancelling uploads, deleting, and
 * finishing or drafting.
 */
package ru.wz.android.vacancies.createVacancy.interfaces;

import ru.wz.android.models.vacancies.RecruiterVacancy;
import ru.wz.android.models.vacancies.VacancyEditing;
import ru.wz.android.mvp.interfaces.Interactor;

public interface ICreateVacancyInteractor extends Interactor {
    void createEditingVacancy(RecruiterVacancy createVacancyResponse);

    /**
     * Only this method returns its result directly; the other void methods hand back nothing to
     * the caller.
     */
    VacancyEditing getEditingVacancy(int vacancyId);

    void getCategories();

    void getUserProfile();

    void cancelUploadingVacancy(int vacancyId);

    void deleteVacancy(int vacancyId);

    void getVacancy(int vacancyId);

    void deleteEditingVacancy();

    void vacancyCreationFinished(VacancyEditing editingVacancy);

    void createDraft(VacancyEditing editingVacancy);
}
