/*
 * Event carrying one flag, fixed at construction, that tells listeners whether a filter is
 * applied.
 */
package ru.wz.android.views.CategoriesFilter;

import ru.wz.android.mvp.DataEvent;

public class FilterDataEvent extends DataEvent {
    private boolean hasFilter;

    public FilterDataEvent(boolean hasFilter) {
        this.hasFilter = hasFilter;
    }

    public boolean hasFilter() {
        return hasFilter;
    }
}
