/*
 * Lifecycle, upload-attempt and draft-saving operations for locally edited vacancies.
 */
package ru.wz.android.vacancies.createVacancy.interfaces;

public interface IUploadVacancyController {
    void start();
    void stop();
    void tryUploadVacancies();
    void stopUploading();
    void saveToDraft(int editingVacancyId);
}
