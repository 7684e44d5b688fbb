/*
 * Wraps a list of vacancy categories in a DataEvent. The list reference is stored as passed, not
 * copied, and the getter returns that same reference.
 */
package ru.wz.android.vacancies.events;

import java.util.List;

import ru.wz.android.models.vacancies.VacancyCategory;
import ru.wz.android.mvp.DataEvent;

public class VacancyCategoriesDataEvent extends DataEvent {

    private List<VacancyCategory> categories;

    public VacancyCategoriesDataEvent(List<VacancyCategory> categories) {
        this.categories = categories;
    }

    public List<VacancyCategory> getCategories() {
        return categories;
    }
}
