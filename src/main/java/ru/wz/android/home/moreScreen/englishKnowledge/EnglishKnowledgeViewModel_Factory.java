/*
 * Builds EnglishKnowledgeViewModel instances for Dagger. get pulls an EnglishTasksRepository from
 * the stored provider and hands it to newInstance, which calls the constructor. create is a static
 * shortcut to this factory's constructor.
 */
package ru.wz.android.home.moreScreen.englishKnowledge;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.englishTasks.EnglishTasksRepository;

public final class EnglishKnowledgeViewModel_Factory implements Factory<EnglishKnowledgeViewModel> {
  private final Provider<EnglishTasksRepository> englishTasksRepositoryProvider;

  public EnglishKnowledgeViewModel_Factory(
      Provider<EnglishTasksRepository> englishTasksRepositoryProvider) {
    this.englishTasksRepositoryProvider = englishTasksRepositoryProvider;
  }

  @Override
  public EnglishKnowledgeViewModel get() {
    // The provider is queried on every call, so whether each view model gets the same repository
    // depends on how that binding is scoped.
    return newInstance(englishTasksRepositoryProvider.get());
  }

  public static EnglishKnowledgeViewModel_Factory create(
      Provider<EnglishTasksRepository> englishTasksRepositoryProvider) {
    return new EnglishKnowledgeViewModel_Factory(englishTasksRepositoryProvider);
  }

  public static EnglishKnowledgeViewModel newInstance(EnglishTasksRepository englishTasksRepository) {
    return new EnglishKnowledgeViewModel(englishTasksRepository);
  }
}
