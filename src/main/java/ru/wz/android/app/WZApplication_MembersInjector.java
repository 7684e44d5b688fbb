/*
 * Sets eleven dependency fields of the WZApplication object from Dagger providers. create and the
 * constructor take the providers in one fixed order and only store them, so nothing is fetched
 * until injectMembers runs. That method reads each provider once and hands the result to a static
 * setter, which assigns the field straight on the application, so those fields must be reachable
 * from this package. Each setter may also be called alone to replace one field without touching
 * the others.
 */
package ru.wz.android.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.authorization.AuthorizationController;
import ru.wz.android.badges.BadgesController;
import ru.wz.android.chat.interfaces.IMessagesController;
import ru.wz.android.data.analitic.AnalyticRepository;
import ru.wz.android.data.authorization.AuthorizationRepository;
import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.socket.SocketRepository;
import ru.wz.android.data.tests.responsibility.ResponsibilityTestRepository;
import ru.wz.android.home.moreScreen.aboutApp.datamanagement.DataManagementController;
import ru.wz.android.network.NetworkResponsesController;

public final class WZApplication_MembersInjector implements MembersInjector<WZApplication> {
  private final Provider<AuthorizationController> authorizationControllerProvider;

  private final Provider<NetworkResponsesController> networkResponsesControllerProvider;

  private final Provider<SocketRepository> socketRepositoryProvider;

  private final Provider<BadgesController> badgesControllerProvider;

  private final Provider<IMessagesController> messagesControllerProvider;

  private final Provider<DataManagementController> dataManagementControllerProvider;

  /**
   * This provider supplies a ResponsibilityTestRepository, and its value ends up in the
   * application's responsibilityTestController field, so look for that field name, not a
   * repository name, on WZApplication.
   */
  private final Provider<ResponsibilityTestRepository> responsibilityTestControllerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<FinancesRepository> financesRepositoryProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<AnalyticRepository> analyticRepositoryProvider;

  /**
   * Every parameter has a different generic type, so passing two providers in swapped positions
   * fails to compile instead of mixing up fields.
   */
  public WZApplication_MembersInjector(
      Provider<AuthorizationController> authorizationControllerProvider,
      Provider<NetworkResponsesController> networkResponsesControllerProvider,
      Provider<SocketRepository> socketRepositoryProvider,
      Provider<BadgesController> badgesControllerProvider,
      Provider<IMessagesController> messagesControllerProvider,
      Provider<DataManagementController> dataManagementControllerProvider,
      Provider<ResponsibilityTestRepository> responsibilityTestControllerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<AnalyticRepository> analyticRepositoryProvider) {
    // The constructor only stores the providers and makes no get() call, so building the injector
    // does not create any controller or repository.
    this.authorizationControllerProvider = authorizationControllerProvider;
    this.networkResponsesControllerProvider = networkResponsesControllerProvider;
    this.socketRepositoryProvider = socketRepositoryProvider;
    this.badgesControllerProvider = badgesControllerProvider;
    this.messagesControllerProvider = messagesControllerProvider;
    this.dataManagementControllerProvider = dataManagementControllerProvider;
    this.responsibilityTestControllerProvider = responsibilityTestControllerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.financesRepositoryProvider = financesRepositoryProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.analyticRepositoryProvider = analyticRepositoryProvider;
  }

  public static MembersInjector<WZApplication> create(
      Provider<AuthorizationController> authorizationControllerProvider,
      Provider<NetworkResponsesController> networkResponsesControllerProvider,
      Provider<SocketRepository> socketRepositoryProvider,
      Provider<BadgesController> badgesControllerProvider,
      Provider<IMessagesController> messagesControllerProvider,
      Provider<DataManagementController> dataManagementControllerProvider,
      Provider<ResponsibilityTestRepository> responsibilityTestControllerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<AnalyticRepository> analyticRepositoryProvider) {
    // Forwards the providers in the same order the constructor declares, and create adds no
    // caching or checks of its own.
    return new WZApplication_MembersInjector(
        authorizationControllerProvider,
        networkResponsesControllerProvider,
        socketRepositoryProvider,
        badgesControllerProvider,
        messagesControllerProvider,
        dataManagementControllerProvider,
        responsibilityTestControllerProvider,
        sessionRepositoryProvider,
        financesRepositoryProvider,
        authorizationRepositoryProvider,
        analyticRepositoryProvider);
  }

  @Override
  public void injectMembers(WZApplication instance) {
    // Providers are queried in this fixed order, with one get() call each per injection, so any
    // provider that builds its object on demand does so in this sequence. A second call to
    // injectMembers fetches all eleven values again and overwrites every field.
    injectAuthorizationController(instance, authorizationControllerProvider.get());
    injectNetworkResponsesController(instance, networkResponsesControllerProvider.get());
    injectSocketRepository(instance, socketRepositoryProvider.get());
    injectBadgesController(instance, badgesControllerProvider.get());
    injectMessagesController(instance, messagesControllerProvider.get());
    injectDataManagementController(instance, dataManagementControllerProvider.get());
    injectResponsibilityTestController(instance, responsibilityTestControllerProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectFinancesRepository(instance, financesRepositoryProvider.get());
    injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
    injectAnalyticRepository(instance, analyticRepositoryProvider.get());
  }

  /**
   * Each setter below is a single assignment with no null check, and a later call replaces the
   * earlier value, so a test can swap one dependency after full injection.
   */
  public static void injectAuthorizationController(
      WZApplication instance, AuthorizationController authorizationController) {
    instance.authorizationController = authorizationController;
  }

  public static void injectNetworkResponsesController(
      WZApplication instance, NetworkResponsesController networkResponsesController) {
    instance.networkResponsesController = networkResponsesController;
  }

  public static void injectSocketRepository(
      WZApplication instance, SocketRepository socketRepository) {
    instance.socketRepository = socketRepository;
  }

  public static void injectBadgesController(
      WZApplication instance, BadgesController badgesController) {
    instance.badgesController = badgesController;
  }

  /**
   * The parameter is typed by the IMessagesController interface, so any implementation the
   * provider returns can be stored here.
   */
  public static void injectMessagesController(
      WZApplication instance, IMessagesController messagesController) {
    instance.messagesController = messagesController;
  }

  public static void injectDataManagementController(
      WZApplication instance, DataManagementController dataManagementController) {
    instance.dataManagementController = dataManagementController;
  }

  /**
   * Takes a ResponsibilityTestRepository even though the method and parameter carry a controller
   * name, and the value goes into the responsibilityTestController field.
   */
  public static void injectResponsibilityTestController(
      WZApplication instance, ResponsibilityTestRepository responsibilityTestController) {
    instance.responsibilityTestController = responsibilityTestController;
  }

  public static void injectSessionRepository(
      WZApplication instance, SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectFinancesRepository(
      WZApplication instance, FinancesRepository financesRepository) {
    instance.financesRepository = financesRepository;
  }

  public static void injectAuthorizationRepository(
      WZApplication instance, AuthorizationRepository authorizationRepository) {
    instance.authorizationRepository = authorizationRepository;
  }

  public static void injectAnalyticRepository(
      WZApplication instance, AnalyticRepository analyticRepository) {
    // This is the last of the eleven setters that injectMembers calls, so the analytic repository
    // is the final field set during full injection.
    instance.analyticRepository = analyticRepository;
  }
}
