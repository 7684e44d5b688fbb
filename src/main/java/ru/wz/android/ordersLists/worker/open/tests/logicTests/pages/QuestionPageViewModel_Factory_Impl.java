/*
 * Adapts QuestionPageViewModel_Factory to the QuestionPageViewModel.Factory interface, so callers
 * pass only a question position and the wrapped factory supplies the rest; the static methods wrap
 * one adapter in an InstanceFactory provider.
 */
package ru.wz.android.ordersLists.worker.open.tests.logicTests.pages;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class QuestionPageViewModel_Factory_Impl implements QuestionPageViewModel.Factory {
  private final QuestionPageViewModel_Factory delegateFactory;

  QuestionPageViewModel_Factory_Impl(QuestionPageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QuestionPageViewModel create(int questionPosition) {
    return delegateFactory.get(questionPosition);
  }

  public static Provider<QuestionPageViewModel.Factory> create(
      QuestionPageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new QuestionPageViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same single adapter as create, but typed as dagger.internal.Provider for callers that need
   * that type.
   */
  public static dagger.internal.Provider<QuestionPageViewModel.Factory> createFactoryProvider(
      QuestionPageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new QuestionPageViewModel_Factory_Impl(delegateFactory));
  }
}
