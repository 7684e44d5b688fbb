/*
 * Members injector that fills filesProvider on an AbstractAttachedFileInteractor. injectMembers
 * pulls a value from the Provider on each call and assigns it through the static
 * injectFilesProvider, which can also be called directly with an instance already in hand.
 */
package ru.wz.android.orders.abstactAttachedFilesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.FilesProvider;

public final class AbstractAttachedFileInteractor_MembersInjector implements MembersInjector<AbstractAttachedFileInteractor> {

    private final Provider<FilesProvider> filesProvider;

    public AbstractAttachedFileInteractor_MembersInjector(Provider<FilesProvider> filesProvider) {
        this.filesProvider = filesProvider;
    }

    @Override
    public void injectMembers(AbstractAttachedFileInteractor instance) {
        injectFilesProvider(instance, filesProvider.get());
    }

    public static void injectFilesProvider(AbstractAttachedFileInteractor instance, FilesProvider filesProvider) {
        // Writes the protected field directly, so this class has to stay in the interactor's
        // package.
        instance.filesProvider = filesProvider;
    }

    public static MembersInjector<AbstractAttachedFileInteractor> create(
            Provider<FilesProvider> filesProvider) {
        return new AbstractAttachedFileInteractor_MembersInjector(filesProvider);
    }

}
