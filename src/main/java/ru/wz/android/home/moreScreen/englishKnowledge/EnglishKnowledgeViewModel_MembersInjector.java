/*
 * Fills the EnglishTasksRepository field of an existing EnglishKnowledgeViewModel from a Dagger
 * provider. create is a static shortcut for the constructor. injectMembers fetches one repository
 * per call and stores it through the public static setter, which other code can also call
 * directly.
 */
package ru.wz.android.home.moreScreen.englishKnowledge;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.englishTasks.EnglishTasksRepository;

public final class EnglishKnowledgeViewModel_MembersInjector implements MembersInjector<EnglishKnowledgeViewModel> {
  private final Provider<EnglishTasksRepository> englishTasksRepositoryProvider;

  public EnglishKnowledgeViewModel_MembersInjector(
      Provider<EnglishTasksRepository> englishTasksRepositoryProvider) {
    this.englishTasksRepositoryProvider = englishTasksRepositoryProvider;
  }

  public static MembersInjector<EnglishKnowledgeViewModel> create(
      Provider<EnglishTasksRepository> englishTasksRepositoryProvider) {
    return new EnglishKnowledgeViewModel_MembersInjector(englishTasksRepositoryProvider);
  }

  @Override
  public void injectMembers(EnglishKnowledgeViewModel instance) {
    injectEnglishTasksRepository(instance, englishTasksRepositoryProvider.get());
  }

  /**
   * Plain field assignment, so a null repository is stored without complaint.
   */
  public static void injectEnglishTasksRepository(EnglishKnowledgeViewModel instance,
      EnglishTasksRepository englishTasksRepository) {
    instance.englishTasksRepository = englishTasksRepository;
  }
}
