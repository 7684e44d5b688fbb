/*
 * Produces UserInfoProvider values by giving the RealmProvider from its Provider to
 * DataModule.provideUserInfoProviderNew. The factory resolves the RealmProvider on each get(). The
 * static proxy takes one directly and skips the null check.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.data.RealmProvider;
import ru.wz.android.data.userInfo.UserInfoProvider;

public final class DataModule_ProvideUserInfoProviderNewFactory implements Factory<UserInfoProvider> {
    private final DataModule module;

    private final Provider<RealmProvider> realmProvider;

    /**
     * Stores references only, so a null module or Provider first shows up at get().
     */
    public DataModule_ProvideUserInfoProviderNewFactory(
            DataModule module,
            Provider<RealmProvider> realmProvider) {
        this.module = module;
        this.realmProvider = realmProvider;
    }

    @Override
    public UserInfoProvider get() {
        // No result is kept between calls, so the module runs each time. A null result becomes
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideUserInfoProviderNew(realmProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserInfoProvider> create(
            DataModule module,
            Provider<RealmProvider> realmProvider) {
        return new DataModule_ProvideUserInfoProviderNewFactory(module, realmProvider);
    }

    public static UserInfoProvider proxyProvideUserInfoProviderNew(
            DataModule module,
            RealmProvider realmProvider) {
        return module.provideUserInfoProviderNew(realmProvider);
    }

}
