package ru.wz.android.models.vacancies;

/**
 * A published vacancy as the applicants' list shows it. Two items are the same vacancy when their
 * ids match, so a page loaded twice adds no duplicates.
 */
public class ApplicantVacancyShort {
    private int id;

    private String subject;

    private String responsibilities;

    private Workplace workplace;

    private int categoryId;

    public int getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getResponsibilities() {
        return responsibilities;
    }

    /**
     * Null for a vacancy with remote work.
     */
    public Workplace getWorkplace() {
        return workplace;
    }

    public int getCategoryId() {
        return categoryId;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof ApplicantVacancyShort && ((ApplicantVacancyShort) o).id == id);
    }

    @Override
    public int hashCode() {
        return id;
    }
}
