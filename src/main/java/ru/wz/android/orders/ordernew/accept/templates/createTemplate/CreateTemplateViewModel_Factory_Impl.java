/*
 * Adapts CreateTemplateViewModel_Factory to the CreateTemplateViewModel.Factory interface, so
 * callers can create a view model for a given template id. Both static methods wrap a new adapter
 * in an InstanceFactory, which returns that same adapter from every get call. The two methods
 * differ only in the provider type they declare.
 */
package ru.wz.android.orders.ordernew.accept.templates.createTemplate;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CreateTemplateViewModel_Factory_Impl implements CreateTemplateViewModel.Factory {
  private final CreateTemplateViewModel_Factory delegateFactory;

  CreateTemplateViewModel_Factory_Impl(CreateTemplateViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateTemplateViewModel create(int templateId) {
    // Delegates directly with no caching, so each call yields a new view model.
    return delegateFactory.get(templateId);
  }

  public static Provider<CreateTemplateViewModel.Factory> create(
      CreateTemplateViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateTemplateViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CreateTemplateViewModel.Factory> createFactoryProvider(
      CreateTemplateViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateTemplateViewModel_Factory_Impl(delegateFactory));
  }
}
