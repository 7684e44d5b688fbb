/*
 * Fills five dependency fields of a CreateOrderRepository after the object already exists. The
 * constructor and create only store the five providers. injectMembers later asks each provider for
 * a value and passes it to one static setter per field, which writes it straight onto the
 * instance. The providers are the only state held here, and every instance injected through this
 * object shares them.
 */
package ru.wz.android.data.orders.createOrder;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.FilesProvider;
import ru.wz.android.data.repositories.FilesRepository;
import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.network.NetworkProvider;

public final class CreateOrderRepository_MembersInjector implements MembersInjector<CreateOrderRepository> {
  private final Provider<NetworkProvider> networkProvider;

  private final Provider<FilesProvider> filesProvider;

  private final Provider<FilesRepository> filesRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * No provider is called here, so nothing is resolved until injectMembers runs.
   */
  public CreateOrderRepository_MembersInjector(Provider<NetworkProvider> networkProvider,
      Provider<FilesProvider> filesProvider, Provider<FilesRepository> filesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.networkProvider = networkProvider;
    this.filesProvider = filesProvider;
    this.filesRepositoryProvider = filesRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  /**
   * Static factory that forwards the five providers to the constructor unchanged and resolves
   * nothing.
   */
  public static MembersInjector<CreateOrderRepository> create(
      Provider<NetworkProvider> networkProvider, Provider<FilesProvider> filesProvider,
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new CreateOrderRepository_MembersInjector(networkProvider, filesProvider,
        filesRepositoryProvider, settingsRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Fields are set in a fixed order: network, files provider, files repository, settings,
   * preferences. If one get call throws, the fields before it stay assigned and the later ones
   * stay untouched. Each call asks the providers again, so whether two instances share an object
   * depends on each provider's own binding.
   */
  @Override
  public void injectMembers(CreateOrderRepository instance) {
    injectNetworkProvider(instance, networkProvider.get());
    injectFilesProvider(instance, filesProvider.get());
    injectFilesRepository(instance, filesRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  /**
   * Each static setter assigns its argument with no check. A null value is stored as given, and a
   * null instance fails with NullPointerException. A setter can also be called alone to set one
   * field without touching the providers.
   */
  public static void injectNetworkProvider(CreateOrderRepository instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }

  public static void injectFilesProvider(CreateOrderRepository instance,
      FilesProvider filesProvider) {
    instance.filesProvider = filesProvider;
  }

  public static void injectFilesRepository(CreateOrderRepository instance,
      FilesRepository filesRepository) {
    instance.filesRepository = filesRepository;
  }

  public static void injectSettingsRepository(CreateOrderRepository instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectPreferencesRepository(CreateOrderRepository instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
