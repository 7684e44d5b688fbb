/*
 * Sets the create-order and settings repository fields of a CreateOrderAttachFilesViewModel. The
 * providers are held from construction, and each injectMembers call pulls one value from each
 * provider and assigns it through the static inject methods. The target fields must be visible to
 * this class, so they cannot be private.
 */
package ru.wz.android.orders.createOrder.pages;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class CreateOrderAttachFilesViewModel_MembersInjector implements MembersInjector<CreateOrderAttachFilesViewModel> {
  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public CreateOrderAttachFilesViewModel_MembersInjector(
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.createOrderRepositoryProvider = createOrderRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<CreateOrderAttachFilesViewModel> create(
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new CreateOrderAttachFilesViewModel_MembersInjector(
        createOrderRepositoryProvider,
        settingsRepositoryProvider);
  }

  /**
   * Create-order is set before settings. If the settings provider throws, only the create-order
   * field has been replaced.
   */
  @Override
  public void injectMembers(CreateOrderAttachFilesViewModel instance) {
    injectCreateOrderRepository(instance, createOrderRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  /**
   * Assigns the field with no null check, so a null repository is stored as given; callable
   * without the injector to set one dependency.
   */
  public static void injectCreateOrderRepository(CreateOrderAttachFilesViewModel instance,
      CreateOrderRepository createOrderRepository) {
    instance.createOrderRepository = createOrderRepository;
  }

  public static void injectSettingsRepository(CreateOrderAttachFilesViewModel instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
