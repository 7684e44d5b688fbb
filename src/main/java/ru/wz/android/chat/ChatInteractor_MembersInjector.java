/*
 * Fills the dependency fields of a ChatInteractor that already exists, rather than constructing
 * one. It keeps one Provider per dependency, sixteen in all. injectMembers asks each Provider for
 * its object and hands it to a matching static method that assigns a single field on the instance.
 * Because the static methods write the fields directly, every targeted field on ChatInteractor
 * must be visible within package ru.wz.android.chat; making one private would break this class.
 * Whether each get() yields a new or a shared object depends on how that Provider was bound, not
 * on anything here.
 */
package ru.wz.android.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.chat.interfaces.IMessagesController;
import ru.wz.android.data.CommunicationRateProvider;
import ru.wz.android.data.FilesProvider;
import ru.wz.android.data.MessagesProvider;
import ru.wz.android.data.authorization.AuthInfoRepository;
import ru.wz.android.data.candidates.CandidatesRepository;
import ru.wz.android.data.communicationRate.CommunicationRateRepository;
import ru.wz.android.data.media.MediaPlayerProvider;
import ru.wz.android.data.media.MediaRecorderProvider;
import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.messages.MessagesRepository;
import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.usersRoster.UsersRosterRepository;

/**
 * Every field below lives as long as the injector, so one injector can fill any number of
 * ChatInteractor instances, calling each Provider again for every instance.
 */
public final class ChatInteractor_MembersInjector implements MembersInjector<ChatInteractor> {
    private final Provider<SessionRepository> sessionRepositoryProvider;

    /**
     * Named messagesProvider although it is a Provider of MessagesProvider; it feeds the instance
     * field of the same name, and filesProvider and communicationRateProvider follow the same
     * pattern.
     */
    private final Provider<MessagesProvider> messagesProvider;

    private final Provider<MessagesRepository> messagesRepositoryProvider;

    private final Provider<ChatsRepository> chatsRepositoryProvider;

    private final Provider<OrdersRepository> ordersRepositoryProvider;

    private final Provider<CandidatesRepository> candidatesRepositoryProvider;

    private final Provider<FilesProvider> filesProvider;

    private final Provider<MediaPlayerProvider> mediaPlayerProvider;

    private final Provider<MediaRecorderProvider> mediaRecorderProvider;

    private final Provider<OrderControlRepository> orderControlRepositoryProvider;

    private final Provider<IMessagesController> messagesControllerProvider;

    private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

    private final Provider<CommunicationRateProvider> communicationRateProvider;

    private final Provider<CommunicationRateRepository> communicationRateRepositoryProvider;

    /**
     * Feeds the instance field rosterRepository, whose type is UsersRosterRepository; the provider
     * is named after the field, not the type.
     */
    private final Provider<UsersRosterRepository> rosterRepositoryProvider;

    private final Provider<SettingsRepository> settingsRepositoryProvider;

    /**
     * Stores the sixteen providers without checking them, so a null Provider only shows up when
     * injectMembers calls get() on it and throws NullPointerException. All sixteen Provider type
     * arguments are distinct, so swapping two arguments fails to compile rather than injecting the
     * wrong object.
     */
    public ChatInteractor_MembersInjector(Provider<SessionRepository> sessionRepositoryProvider,
                                          Provider<MessagesProvider> messagesProvider,
                                          Provider<MessagesRepository> messagesRepositoryProvider,
                                          Provider<ChatsRepository> chatsRepositoryProvider,
                                          Provider<OrdersRepository> ordersRepositoryProvider,
                                          Provider<CandidatesRepository> candidatesRepositoryProvider,
                                          Provider<FilesProvider> filesProvider,
                                          Provider<MediaPlayerProvider> mediaPlayerProvider,
                                          Provider<MediaRecorderProvider> mediaRecorderProvider,
                                          Provider<OrderControlRepository> orderControlRepositoryProvider,
                                          Provider<IMessagesController> messagesControllerProvider,
                                          Provider<AuthInfoRepository> authInfoRepositoryProvider,
                                          Provider<CommunicationRateProvider> communicationRateProvider,
                                          Provider<CommunicationRateRepository> communicationRateRepositoryProvider,
                                          Provider<UsersRosterRepository> rosterRepositoryProvider,
                                          Provider<SettingsRepository> settingsRepositoryProvider) {
        // Plain assignments whose order has no effect, because no Provider is called until
        // injectMembers runs.
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.messagesProvider = messagesProvider;
        this.messagesRepositoryProvider = messagesRepositoryProvider;
        this.chatsRepositoryProvider = chatsRepositoryProvider;
        this.ordersRepositoryProvider = ordersRepositoryProvider;
        this.candidatesRepositoryProvider = candidatesRepositoryProvider;
        this.filesProvider = filesProvider;
        this.mediaPlayerProvider = mediaPlayerProvider;
        this.mediaRecorderProvider = mediaRecorderProvider;
        this.orderControlRepositoryProvider = orderControlRepositoryProvider;
        this.messagesControllerProvider = messagesControllerProvider;
        this.authInfoRepositoryProvider = authInfoRepositoryProvider;
        this.communicationRateProvider = communicationRateProvider;
        this.communicationRateRepositoryProvider = communicationRateRepositoryProvider;
        this.rosterRepositoryProvider = rosterRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    /**
     * Static factory that returns the injector behind the MembersInjector interface; it only calls
     * the constructor with the same arguments in the same order.
     */
    public static MembersInjector<ChatInteractor> create(Provider<SessionRepository> sessionRepositoryProvider,
                                                         Provider<MessagesProvider> messagesProvider,
                                                         Provider<MessagesRepository> messagesRepositoryProvider,
                                                         Provider<ChatsRepository> chatsRepositoryProvider,
                                                         Provider<OrdersRepository> ordersRepositoryProvider,
                                                         Provider<CandidatesRepository> candidatesRepositoryProvider,
                                                         Provider<FilesProvider> filesProvider,
                                                         Provider<MediaPlayerProvider> mediaPlayerProvider,
                                                         Provider<MediaRecorderProvider> mediaRecorderProvider,
                                                         Provider<OrderControlRepository> orderControlRepositoryProvider,
                                                         Provider<IMessagesController> messagesControllerProvider,
                                                         Provider<AuthInfoRepository> authInfoRepositoryProvider,
                                                         Provider<CommunicationRateProvider> communicationRateProvider,
                                                         Provider<CommunicationRateRepository> communicationRateRepositoryProvider,
                                                         Provider<UsersRosterRepository> rosterRepositoryProvider,
                                                         Provider<SettingsRepository> settingsRepositoryProvider) {
        return new ChatInteractor_MembersInjector(sessionRepositoryProvider, messagesProvider, messagesRepositoryProvider, chatsRepositoryProvider, ordersRepositoryProvider, candidatesRepositoryProvider, filesProvider, mediaPlayerProvider, mediaRecorderProvider, orderControlRepositoryProvider, messagesControllerProvider, authInfoRepositoryProvider, communicationRateProvider, communicationRateRepositoryProvider, rosterRepositoryProvider, settingsRepositoryProvider);
    }

    /**
     * Until this runs, or the static setters are called, the sixteen fields of the instance keep
     * whatever values the object was constructed with.
     */
    @Override
    public void injectMembers(ChatInteractor instance) {
        // Each line calls get() before the static setter runs, so with a null instance the first
        // Provider is still asked for its object before the assignment throws
        // NullPointerException. Fields are filled strictly top to bottom: if any get() throws, the
        // fields before it are already set and those after it keep their previous values.
        injectSessionRepository(instance, sessionRepositoryProvider.get());
        injectMessagesProvider(instance, messagesProvider.get());
        injectMessagesRepository(instance, messagesRepositoryProvider.get());
        injectChatsRepository(instance, chatsRepositoryProvider.get());
        injectOrdersRepository(instance, ordersRepositoryProvider.get());
        injectCandidatesRepository(instance, candidatesRepositoryProvider.get());
        injectFilesProvider(instance, filesProvider.get());
        injectMediaPlayerProvider(instance, mediaPlayerProvider.get());
        injectMediaRecorderProvider(instance, mediaRecorderProvider.get());
        injectOrderControlRepository(instance, orderControlRepositoryProvider.get());
        injectMessagesController(instance, messagesControllerProvider.get());
        injectAuthInfoRepository(instance, authInfoRepositoryProvider.get());
        injectCommunicationRateProvider(instance, communicationRateProvider.get());
        injectCommunicationRateRepository(instance, communicationRateRepositoryProvider.get());
        injectRosterRepository(instance, rosterRepositoryProvider.get());
        injectSettingsRepository(instance, settingsRepositoryProvider.get());
    }

    /**
     * Each static setter writes exactly one field, with no null check and no other field touched.
     * It can therefore be called alone to replace a single dependency on an existing instance.
     */
    public static void injectSessionRepository(ChatInteractor instance,
                                               SessionRepository sessionRepository) {
        instance.sessionRepository = sessionRepository;
    }

    public static void injectMessagesProvider(ChatInteractor instance,
                                              MessagesProvider messagesProvider) {
        instance.messagesProvider = messagesProvider;
    }

    public static void injectMessagesRepository(ChatInteractor instance,
                                                MessagesRepository messagesRepository) {
        instance.messagesRepository = messagesRepository;
    }

    public static void injectChatsRepository(ChatInteractor instance,
                                             ChatsRepository chatsRepository) {
        instance.chatsRepository = chatsRepository;
    }

    public static void injectOrdersRepository(ChatInteractor instance,
                                              OrdersRepository ordersRepository) {
        instance.ordersRepository = ordersRepository;
    }

    public static void injectCandidatesRepository(ChatInteractor instance,
                                                  CandidatesRepository candidatesRepository) {
        instance.candidatesRepository = candidatesRepository;
    }

    public static void injectFilesProvider(ChatInteractor instance, FilesProvider filesProvider) {
        instance.filesProvider = filesProvider;
    }

    public static void injectMediaPlayerProvider(ChatInteractor instance,
                                                 MediaPlayerProvider mediaPlayerProvider) {
        instance.mediaPlayerProvider = mediaPlayerProvider;
    }

    public static void injectMediaRecorderProvider(ChatInteractor instance,
                                                   MediaRecorderProvider mediaRecorderProvider) {
        instance.mediaRecorderProvider = mediaRecorderProvider;
    }

    public static void injectOrderControlRepository(ChatInteractor instance,
                                                    OrderControlRepository orderControlRepository) {
        instance.orderControlRepository = orderControlRepository;
    }

    public static void injectMessagesController(ChatInteractor instance,
                                                IMessagesController messagesController) {
        instance.messagesController = messagesController;
    }

    public static void injectAuthInfoRepository(ChatInteractor instance,
                                                AuthInfoRepository authInfoRepository) {
        instance.authInfoRepository = authInfoRepository;
    }

    public static void injectCommunicationRateProvider(ChatInteractor instance,
                                                       CommunicationRateProvider communicationRateProvider) {
        instance.communicationRateProvider = communicationRateProvider;
    }

    public static void injectCommunicationRateRepository(ChatInteractor instance,
                                                         CommunicationRateRepository communicationRateRepository) {
        instance.communicationRateRepository = communicationRateRepository;
    }

    /**
     * The setter name follows the field rosterRepository rather than the UsersRosterRepository
     * type.
     */
    public static void injectRosterRepository(ChatInteractor instance,
                                              UsersRosterRepository rosterRepository) {
        instance.rosterRepository = rosterRepository;
    }

    /**
     * Last setter called by injectMembers, so once settingsRepository is assigned, that call has
     * filled all sixteen fields.
     */
    public static void injectSettingsRepository(ChatInteractor instance,
                                                SettingsRepository settingsRepository) {
        instance.settingsRepository = settingsRepository;
    }
}
