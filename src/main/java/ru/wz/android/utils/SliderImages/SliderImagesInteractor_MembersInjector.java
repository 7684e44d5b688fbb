/*
 * Fills the four provider fields of a SliderImagesInteractor. It holds one Provider per dependency
 * and assigns the fields directly, which works because they are package-visible in the same
 * package. injectMembers pulls a fresh value from each Provider at call time, in a fixed order.
 * The static inject methods can also set a single field on their own. create is a factory with the
 * same effect as the constructor.
 */
package ru.wz.android.utils.SliderImages;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.FilesProvider;
import ru.wz.android.data.MessagesProvider;
import ru.wz.android.data.OrdersProvider;
import ru.wz.android.data.SessionProvider;

public final class SliderImagesInteractor_MembersInjector implements MembersInjector<SliderImagesInteractor> {
  private final Provider<MessagesProvider> messagesProvider;

  private final Provider<SessionProvider> sessionProvider;

  private final Provider<OrdersProvider> ordersProvider;

  private final Provider<FilesProvider> filesProvider;

  /**
   * The Providers are kept, not resolved, so each injectMembers call asks them again.
   */
  public SliderImagesInteractor_MembersInjector(Provider<MessagesProvider> messagesProvider,
      Provider<SessionProvider> sessionProvider, Provider<OrdersProvider> ordersProvider,
      Provider<FilesProvider> filesProvider) {
    this.messagesProvider = messagesProvider;
    this.sessionProvider = sessionProvider;
    this.ordersProvider = ordersProvider;
    this.filesProvider = filesProvider;
  }

  public static MembersInjector<SliderImagesInteractor> create(
      Provider<MessagesProvider> messagesProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<OrdersProvider> ordersProvider,
      Provider<FilesProvider> filesProvider) {
    return new SliderImagesInteractor_MembersInjector(
        messagesProvider, sessionProvider, ordersProvider, filesProvider);
  }

  @Override
  public void injectMembers(SliderImagesInteractor instance) {
    // Each get happens at injection time, so what an instance receives depends on the Provider's
    // own scoping.
    injectMessagesProvider(instance, messagesProvider.get());
    injectSessionProvider(instance, sessionProvider.get());
    injectOrdersProvider(instance, ordersProvider.get());
    injectFilesProvider(instance, filesProvider.get());
  }

  public static void injectMessagesProvider(
      SliderImagesInteractor instance, MessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  public static void injectSessionProvider(
      SliderImagesInteractor instance, SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }

  public static void injectOrdersProvider(
      SliderImagesInteractor instance, OrdersProvider ordersProvider) {
    instance.ordersProvider = ordersProvider;
  }

  public static void injectFilesProvider(
      SliderImagesInteractor instance, FilesProvider filesProvider) {
    instance.filesProvider = filesProvider;
  }
}
