/*
 * Holds a FreelancerPageSettings value given at construction and returns it through a getter; it
 * is marked deprecated and, unlike the other events, does not extend DataEvent.
 */
package ru.wz.android.finances.subscription.events;

import ru.wz.android.data.settings.net.FreelancerPageSettingsResponse.FreelancerPageSettings;

@Deprecated
public class PageSettingsEvent {

    private FreelancerPageSettings settings;

    public PageSettingsEvent(FreelancerPageSettings settings) {
        this.settings = settings;
    }

    public FreelancerPageSettings getSettings() {
        return settings;
    }
}
