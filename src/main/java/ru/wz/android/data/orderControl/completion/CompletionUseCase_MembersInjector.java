/*
 * Gives a CompletionUseCase its OrderControlRepository by reading one Provider and writing the
 * result straight into the use case's field. create and the constructor are interchangeable ways
 * to build the injector.
 */
package ru.wz.android.data.orderControl.completion;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orderControl.OrderControlRepository;

public final class CompletionUseCase_MembersInjector implements MembersInjector<CompletionUseCase> {
  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  public CompletionUseCase_MembersInjector(
      Provider<OrderControlRepository> orderControlRepositoryProvider) {
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
  }

  public static MembersInjector<CompletionUseCase> create(
      Provider<OrderControlRepository> orderControlRepositoryProvider) {
    return new CompletionUseCase_MembersInjector(orderControlRepositoryProvider);
  }

  @Override
  public void injectMembers(CompletionUseCase instance) {
    // Repeated calls on the same instance call get() again and replace the field with the new
    // result.
    injectOrderControlRepository(instance, orderControlRepositoryProvider.get());
  }

  /**
   * Can be used on its own when a repository is already at hand.
   */
  public static void injectOrderControlRepository(CompletionUseCase instance,
      OrderControlRepository orderControlRepository) {
    instance.orderControlRepository = orderControlRepository;
  }
}
