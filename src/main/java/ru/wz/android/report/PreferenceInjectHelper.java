/*
 * Obtains a PreferencesProvider from the main Dagger component. The constructor injects the field,
 * so getProvider returns it as soon as construction completes, provided the main component already
 * exists.
 */
package ru.wz.android.report;

import javax.inject.Inject;

import ru.wz.android.dagger.Injector;
import ru.wz.android.data.PreferencesProvider;

public class PreferenceInjectHelper {

    @Inject
    PreferencesProvider provider;

    public PreferenceInjectHelper() {
        Injector.getMainComponent().inject(this);
    }

    public PreferencesProvider getProvider() {
        return provider;
    }
}
