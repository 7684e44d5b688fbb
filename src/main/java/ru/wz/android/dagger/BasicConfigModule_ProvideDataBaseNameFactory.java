/*
 * Dagger factory that returns the database file name from BasicConfigModule.provideDataBaseName
 * and rejects a null result.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;

public final class BasicConfigModule_ProvideDataBaseNameFactory implements Factory<String> {
  private final BasicConfigModule module;

  public BasicConfigModule_ProvideDataBaseNameFactory(BasicConfigModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    String provided = module.provideDataBaseName();
    // The check exists because String is a reference type, unlike the primitive values of the
    // sibling factories.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<String> create(BasicConfigModule module) {
    return new BasicConfigModule_ProvideDataBaseNameFactory(module);
  }

}
