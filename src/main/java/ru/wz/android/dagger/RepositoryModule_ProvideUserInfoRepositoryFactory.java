/*
 * Adapts RepositoryModule.provideUserInfoRepository to Dagger's Factory interface. Every get call
 * invokes the module afresh, with no caching here, and throws if the module returns null. create
 * builds the factory around a module, and the static proxy calls the module method directly
 * without the null check.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.userInfo.UserInfoRepository;

public final class RepositoryModule_ProvideUserInfoRepositoryFactory implements Factory<UserInfoRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideUserInfoRepositoryFactory(RepositoryModule module) {    
    this.module = module;
  }

  @Override
  public UserInfoRepository get() {    
    return Preconditions.checkNotNull(
            module.provideUserInfoRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoRepository> create(RepositoryModule module) {    
    return new RepositoryModule_ProvideUserInfoRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideUserInfoRepository()}. */
  public static UserInfoRepository proxyProvideUserInfoRepository(RepositoryModule instance) {
    return instance.provideUserInfoRepository();
  }
}
