/*
 * Event wrapping one RecruiterSettings; getMetadata returns exactly the object passed to the
 * constructor, and nothing else is stored or checked.
 */
package ru.wz.android.vacancies.createVacancy.events;

import ru.wz.android.models.vacancies.RecruiterSettings;
import ru.wz.android.mvp.DataEvent;

public class VacancyMetaDataEvent
        extends DataEvent {

    private static final String TAG = VacancyMetaDataEvent.class.getSimpleName();

    private RecruiterSettings vacancyMetadata;

    public VacancyMetaDataEvent(RecruiterSettings metadata) {
        this.vacancyMetadata = metadata;
    }

    public RecruiterSettings getMetadata() {
        return this.vacancyMetadata;
    }

}
