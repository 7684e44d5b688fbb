/*
 * Carries one page of short applicant vacancy records as a DataEvent, together with that page's
 * number and the total page count. All three values are set only in the constructor and are then
 * only read back.
 */
package ru.wz.android.vacancies.events;

import java.util.List;

import ru.wz.android.models.vacancies.ApplicantVacancyShort;
import ru.wz.android.mvp.DataEvent;

public class VacanciesListDataEvent extends DataEvent {

    private List<ApplicantVacancyShort> vacancies;
    private int page;
    private int pagesCount;

    public VacanciesListDataEvent(List<ApplicantVacancyShort> vacancies, int page, int pagesCount) {
        this.vacancies = vacancies;
        this.pagesCount = pagesCount;
        this.page = page;
    }

    public List<ApplicantVacancyShort> getVacancies() {
        return vacancies;
    }

    public int getPage() {
        return page;
    }

    public int getPagesCount() {
        return pagesCount;
    }
}
