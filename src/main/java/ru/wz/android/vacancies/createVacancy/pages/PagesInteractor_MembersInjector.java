/*
 * Members injector for PagesInteractor: it keeps one Provider per injected field and, in
 * injectMembers, asks each provider for a value and assigns it straight to the matching protected
 * field. The static inject methods each set one field and can be called on their own; they reach
 * the fields because this class shares PagesInteractor's package. Instances come from create,
 * which forwards to the constructor.
 */
package ru.wz.android.vacancies.createVacancy.pages;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.FilesProvider;
import ru.wz.android.data.LocaleAreaInfoProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.VacanciesProvider;
import ru.wz.android.data.vacancies.VacanciesRepository;
import ru.wz.android.vacancies.createVacancy.interfaces.IUploadVacancyController;

public final class PagesInteractor_MembersInjector implements MembersInjector<PagesInteractor> {
    /**
     * Providers are kept rather than values, so each injectMembers call resolves its dependencies
     * at the time of injection.
     */
    private final Provider<VacanciesRepository> vacanciesRepositoryProvider;

    private final Provider<VacanciesProvider> vacanciesProvider;

    private final Provider<IUploadVacancyController> uploadVacancyControllerProvider;

    private final Provider<LocaleAreaInfoProvider> localeAreaInfoProvider;

    private final Provider<FilesProvider> filesProvider;

    private final Provider<SessionProvider> sessionProvider;

    /**
     * Arguments are stored exactly as given; create passes them in the same order as this
     * constructor's parameters.
     */
    public PagesInteractor_MembersInjector(Provider<VacanciesRepository> vacanciesRepositoryProvider, Provider<VacanciesProvider> vacanciesProvider, Provider<IUploadVacancyController> uploadVacancyControllerProvider, Provider<LocaleAreaInfoProvider> localeAreaInfoProvider, Provider<FilesProvider> filesProvider, Provider<SessionProvider> sessionProvider) {
        this.vacanciesRepositoryProvider = vacanciesRepositoryProvider;
        this.vacanciesProvider = vacanciesProvider;
        this.uploadVacancyControllerProvider = uploadVacancyControllerProvider;
        this.localeAreaInfoProvider = localeAreaInfoProvider;
        this.filesProvider = filesProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Static factory with no logic of its own beyond calling the constructor.
     */
    public static MembersInjector<PagesInteractor> create(Provider<VacanciesRepository> vacanciesRepositoryProvider, Provider<VacanciesProvider> vacanciesProvider, Provider<IUploadVacancyController> uploadVacancyControllerProvider, Provider<LocaleAreaInfoProvider> localeAreaInfoProvider, Provider<FilesProvider> filesProvider, Provider<SessionProvider> sessionProvider) {
        return new PagesInteractor_MembersInjector(vacanciesRepositoryProvider, vacanciesProvider, uploadVacancyControllerProvider, localeAreaInfoProvider, filesProvider, sessionProvider);
    }

    @Override
    public void injectMembers(PagesInteractor instance) {
        // Fields are assigned in declaration order; if a provider throws, the fields after it stay
        // unassigned on that instance.
        injectVacanciesRepository(instance, vacanciesRepositoryProvider.get());
        injectVacanciesProvider(instance, vacanciesProvider.get());
        injectUploadVacancyController(instance, uploadVacancyControllerProvider.get());
        injectLocaleAreaInfoProvider(instance, localeAreaInfoProvider.get());
        injectFilesProvider(instance, filesProvider.get());
        injectSessionProvider(instance, sessionProvider.get());
    }

    /**
     * Each static setter writes the field directly with no checks, relying on package access to
     * PagesInteractor's protected fields.
     */
    public static void injectVacanciesRepository(PagesInteractor instance, VacanciesRepository vacanciesRepository) {
        instance.vacanciesRepository = vacanciesRepository;
    }

    public static void injectVacanciesProvider(PagesInteractor instance, VacanciesProvider vacanciesProvider) {
        instance.vacanciesProvider = vacanciesProvider;
    }

    public static void injectUploadVacancyController(PagesInteractor instance, IUploadVacancyController uploadVacancyController) {
        instance.uploadVacancyController = uploadVacancyController;
    }

    public static void injectLocaleAreaInfoProvider(PagesInteractor instance, LocaleAreaInfoProvider localeAreaInfoProvider) {
        instance.localeAreaInfoProvider = localeAreaInfoProvider;
    }

    public static void injectFilesProvider(PagesInteractor instance, FilesProvider filesProvider) {
        instance.filesProvider = filesProvider;
    }

    public static void injectSessionProvider(PagesInteractor instance, SessionProvider sessionProvider) {
        instance.sessionProvider = sessionProvider;
    }
}
