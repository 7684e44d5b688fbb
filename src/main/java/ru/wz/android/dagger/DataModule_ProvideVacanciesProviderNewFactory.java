/*
 * Exposes the module's vacancies provider method through the Factory interface, so the injection
 * graph can fetch a VacanciesProviderNew by calling get.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.vacancies.VacanciesProviderNew;

public final class DataModule_ProvideVacanciesProviderNewFactory implements Factory<VacanciesProviderNew> {
    private final DataModule module;

    public DataModule_ProvideVacanciesProviderNewFactory(DataModule module) {
        this.module = module;
    }

    @Override
    public VacanciesProviderNew get() {
        // Delegates on every call; a null result throws NullPointerException here rather than
        // reaching dependents.
        return Preconditions.checkNotNull(this.module.provideVacanciesProviderNew(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VacanciesProviderNew> create(DataModule module) {
        return new DataModule_ProvideVacanciesProviderNewFactory(module);
    }

    /**
     * Calls the module directly, skipping the null check in get.
     */
    public static VacanciesProviderNew proxyProvideVacanciesProviderNew(DataModule instance) {
        return instance.provideVacanciesProviderNew();
    }
}
