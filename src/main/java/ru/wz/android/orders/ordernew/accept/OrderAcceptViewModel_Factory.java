/*
 * Builds OrderAcceptViewModel instances from an order id given by the caller plus five
 * dependencies taken from providers. These are a SavedStateHandle, the templates, orders and
 * order-control repositories, and a message editor use case. The constructor only stores the
 * providers, and get reads them on each call. The static newInstance holds the single constructor
 * call and fixes the argument order.
 */
package ru.wz.android.orders.ordernew.accept;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import ru.wz.android.data.messages.MessageEditorUseCase;
import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.templates.TemplatesRepository;

public final class OrderAcceptViewModel_Factory {
  /**
   * None of the five provider fields is read until get runs; construction only keeps the
   * references.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TemplatesRepository> templatesRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  private final Provider<MessageEditorUseCase> messageEditorUseCaseProvider;

  public OrderAcceptViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TemplatesRepository> templatesRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<MessageEditorUseCase> messageEditorUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.templatesRepositoryProvider = templatesRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
    this.messageEditorUseCaseProvider = messageEditorUseCaseProvider;
  }

  /**
   * Calls the five providers in field order on each call and passes their results, after the order
   * id, to newInstance. Any int, including zero or a negative value, reaches the view model
   * unchanged.
   */
  public OrderAcceptViewModel get(int orderId) {
    return newInstance(orderId, savedStateHandleProvider.get(), templatesRepositoryProvider.get(), ordersRepositoryProvider.get(), orderControlRepositoryProvider.get(), messageEditorUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the same five providers in the same order.
   */
  public static OrderAcceptViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TemplatesRepository> templatesRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<MessageEditorUseCase> messageEditorUseCaseProvider) {
    return new OrderAcceptViewModel_Factory(savedStateHandleProvider, templatesRepositoryProvider, ordersRepositoryProvider, orderControlRepositoryProvider, messageEditorUseCaseProvider);
  }

  /**
   * Arguments must follow the view model constructor's order: order id, saved state handle,
   * templates, orders and order-control repositories, then the message editor use case.
   */
  public static OrderAcceptViewModel newInstance(int orderId, SavedStateHandle savedStateHandle,
      TemplatesRepository templatesRepository, OrdersRepository ordersRepository,
      OrderControlRepository orderControlRepository, MessageEditorUseCase messageEditorUseCase) {
    return new OrderAcceptViewModel(orderId, savedStateHandle, templatesRepository, ordersRepository, orderControlRepository, messageEditorUseCase);
  }
}
