/*
 * Sets the four provider fields of a SlideImageInteractor from Provider instances. create and the
 * constructor store one Provider per dependency. injectMembers asks each Provider for a value and
 * assigns it, in the order messages, files, orders, session. The static inject methods each assign
 * a single field, and they are what injectMembers uses.
 */
package ru.wz.android.utils.SliderImages.adapter.slideImage;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.FilesProvider;
import ru.wz.android.data.MessagesProvider;
import ru.wz.android.data.OrdersProvider;
import ru.wz.android.data.SessionProvider;

public final class SlideImageInteractor_MembersInjector implements MembersInjector<SlideImageInteractor> {
  /**
   * Providers are held rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<MessagesProvider> messagesProvider;

  private final Provider<FilesProvider> filesProvider;

  private final Provider<OrdersProvider> ordersProvider;

  private final Provider<SessionProvider> sessionProvider;

  public SlideImageInteractor_MembersInjector(Provider<MessagesProvider> messagesProvider,
      Provider<FilesProvider> filesProvider, Provider<OrdersProvider> ordersProvider,
      Provider<SessionProvider> sessionProvider) {
    this.messagesProvider = messagesProvider;
    this.filesProvider = filesProvider;
    this.ordersProvider = ordersProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<SlideImageInteractor> create(
      Provider<MessagesProvider> messagesProvider, Provider<FilesProvider> filesProvider,
      Provider<OrdersProvider> ordersProvider, Provider<SessionProvider> sessionProvider) {
    return new SlideImageInteractor_MembersInjector(messagesProvider, filesProvider, ordersProvider, sessionProvider);
  }

  /**
   * Each Provider.get call happens per injection, so whether instances are shared between
   * interactors depends on how those Provider objects were bound.
   */
  @Override
  public void injectMembers(SlideImageInteractor instance) {
    injectMessagesProvider(instance, messagesProvider.get());
    injectFilesProvider(instance, filesProvider.get());
    injectOrdersProvider(instance, ordersProvider.get());
    injectSessionProvider(instance, sessionProvider.get());
  }

  /**
   * These assignments reach package-private fields, which works because this class is in the same
   * package as SlideImageInteractor.
   */
  public static void injectMessagesProvider(SlideImageInteractor instance,
      MessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  public static void injectFilesProvider(SlideImageInteractor instance,
      FilesProvider filesProvider) {
    instance.filesProvider = filesProvider;
  }

  public static void injectOrdersProvider(SlideImageInteractor instance,
      OrdersProvider ordersProvider) {
    instance.ordersProvider = ordersProvider;
  }

  public static void injectSessionProvider(SlideImageInteractor instance,
      SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }
}
