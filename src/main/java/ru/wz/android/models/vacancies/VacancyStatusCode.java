/*
 * Maps integer vacancy status codes to enum states. Each state carries a string resource that
 * serves as its display hint, and any code the enum does not list falls back to UNKNOWN.
 */
package ru.wz.android.models.vacancies;

import ru.wz.android.R;

public enum  VacancyStatusCode {
    UNKNOWN(0, R.string.unknown),
    MODERATION(2, R.string.vacancy_moderation),
    PUBLISHED(3, R.string.vacancy_published),
    DRAFT(1, R.string.vacancy_drafts),
    DELETED(4, R.string.vacancy_deleted),

    /**
     * These states use negative codes, so they never match any of the non-negative codes above.
     */
    IN_EDIT(-1, R.string.in_edit),
    UNSENT(-2, R.string.unsent),
    DRAFT_PENDING(-3, R.string.draft_pending),
    SEND_ERROR(-4, R.string.send_error)

    ;

    private final int hint;
    public final int statusCode;

    VacancyStatusCode(int statusCode, int hint) {
        this.statusCode = statusCode;
        this.hint = hint;
    }

    /**
     * Linear scan over values(); for example 3 returns PUBLISHED, while 7 matches nothing and
     * returns UNKNOWN.
     */
    public static VacancyStatusCode getByStatusCode(int statusCode) {
        for (VacancyStatusCode vacancyStatusCode: VacancyStatusCode.values()) {
            if (vacancyStatusCode.statusCode == statusCode) {
                return vacancyStatusCode;
            }
        }
        return UNKNOWN;
    }

    public int getHint() {
            return hint;
        }
}
