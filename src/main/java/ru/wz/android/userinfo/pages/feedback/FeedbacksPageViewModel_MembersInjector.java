/*
 * Dagger members injector that sets the user info repository on a FeedbacksPageViewModel. The
 * provider is kept from construction and asked for an instance on every injectMembers call. The
 * static method lets a caller set the field with a repository of its choice.
 */
package ru.wz.android.userinfo.pages.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.userInfo.UserInfoRepository;

public final class FeedbacksPageViewModel_MembersInjector
        implements MembersInjector<FeedbacksPageViewModel> {
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;

    public FeedbacksPageViewModel_MembersInjector(Provider<UserInfoRepository> userInfoRepositoryProvider) {
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    }

    public static MembersInjector<FeedbacksPageViewModel> create(Provider<UserInfoRepository> userInfoRepositoryProvider) {
        return new FeedbacksPageViewModel_MembersInjector(userInfoRepositoryProvider);
    }

    @Override
    public void injectMembers(FeedbacksPageViewModel instance) {
        injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    }

    public static void injectUserInfoRepository(FeedbacksPageViewModel instance,
                                                UserInfoRepository userInfoRepository) {
        // Writes the field directly, so it must be visible from this package. The value is stored
        // as given, null included.
        instance.userInfoRepository = userInfoRepository;
    }
}
