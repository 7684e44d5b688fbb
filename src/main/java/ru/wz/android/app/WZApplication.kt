/*
 * Wires up the app at process start. It copies singletons from Hilt early entry points into
 * fields, sets up WorkManager with an injected worker factory, starts Firebase, registers
 * controllers on the event bus and installs the emoji provider. The order in onCreate matters:
 * every field is assigned before super.onCreate() and before startControllers(), which reads those
 * fields. The app also watches the process lifecycle, so each return to the foreground resends
 * saved agent messages. The companion gives static access to the app instance, the logout
 * repository and a cached check for Espresso.
 */
package ru.wz.android.app

import android.content.Context
import android.os.StrictMode
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.google.GoogleEmojiProvider
import dagger.hilt.android.EarlyEntryPoint
import dagger.hilt.android.EarlyEntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.atomic.AtomicBoolean
import ru.wz.android.badges.BadgesController
import ru.wz.android.dagger.Injector
import ru.wz.android.data.analitic.AnalyticRepository
import ru.wz.android.data.authorization.AuthorizationRepository
import ru.wz.android.data.authorization.LogoutRepository
import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.tests.responsibility.ResponsibilityTestRepository
import ru.wz.android.network.NetworkResponsesController
import ru.wz.android.utils.DeviceUtils
import ru.wz.android.utils.EBusUtil

open class WZApplication : MultiDexApplication(), DefaultLifecycleObserver {

    lateinit var networkResponsesController: NetworkResponsesController

    lateinit var badgesController: BadgesController

    lateinit var responsibilityTestController: ResponsibilityTestRepository

    lateinit var sessionRepository: SessionRepository

    lateinit var financesRepository: FinancesRepository

    lateinit var authorizationRepository: AuthorizationRepository

    lateinit var analyticRepository: AnalyticRepository

    // Robolectric creates the manifest's receivers before onCreate, and their init reads appContext.
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        appContext = this
    }

    override fun onCreate() {

        appContext = this
        Injector.init(this)

        // WorkManager is set up by hand so that its workers come from the injected factory; the
        // verbose level lets every WorkManager log line through.
        WorkManager.initialize(
            this,
            Configuration.Builder()
                .setWorkerFactory(
                    EarlyEntryPoints.get(
                        this,
                        WorkerFactoryEntryPoint::class.java
                    ).workerFactory()
                )
                .setMinimumLoggingLevel(Log.VERBOSE)
                .build()
        )

        // Each lateinit field must be filled here before startControllers() runs, or reading it
        // throws. logoutRepository goes into the companion so that the static logout() can reach
        // it.
        EarlyEntryPoints.get(applicationContext, RepositoryAndControllerFactoryEntryPoint::class.java)
            .let {
                networkResponsesController = it.networkResponsesController
                badgesController = it.badgesController
                responsibilityTestController = it.responsibilityTestController
                sessionRepository = it.sessionRepository
                financesRepository = it.financesRepository
                authorizationRepository = it.authorizationRepository
                analyticRepository = it.analyticRepository
                logoutRepository = it.logoutRepository
            }

        super<MultiDexApplication>.onCreate()
        initFirebase()
        // The builder has no detections enabled, so this replaces any VM policy with one that
        // checks nothing.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        startControllers()

        // Observing the process lifecycle makes onResume run when the app as a whole comes to the
        // foreground, not on each activity resume.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        EmojiManager.install(GoogleEmojiProvider())
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Отправка сохраненных сообщений от агента
        authorizationRepository.checkAgentSaveSend()
    }

    /**
     * Protected and open, so a subclass can replace the Firebase setup; crash collection is
     * switched on explicitly.
     */
    protected open fun initFirebase() {
        FirebaseApp.initializeApp(applicationContext)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    protected open fun startControllers() {

        EBusUtil.register(networkResponsesController)
        EBusUtil.register(analyticRepository)

        // On Xiaomi devices the badges controller is injected but never registered or started, so
        // it stays idle.
        if (!DeviceUtils.isXiaomiDevice()) {
            EBusUtil.register(badgesController)
            badgesController.start()
        }

        // The field lives in the companion, not on the instance, so this reads the value copied in
        // onCreate.
        logoutRepository.start()
    }

    /**
     * Early entry points can be read from the application before super.onCreate() runs, which
     * onCreate relies on.
     */
    @EarlyEntryPoint
    @InstallIn(SingletonComponent::class)
    interface RepositoryAndControllerFactoryEntryPoint {
        val analyticRepository: AnalyticRepository
        val authorizationRepository: AuthorizationRepository
        val badgesController: BadgesController
        val financesRepository: FinancesRepository
        val logoutRepository: LogoutRepository
        val networkResponsesController: NetworkResponsesController
        val responsibilityTestController: ResponsibilityTestRepository
        val sessionRepository: SessionRepository
    }

    @EarlyEntryPoint
    @InstallIn(SingletonComponent::class)
    interface WorkerFactoryEntryPoint {
        fun workerFactory(): MainDelegatingWorkerFactory
    }

    companion object {

        private const val TAG = "WZApplication"

        lateinit var logoutRepository: LogoutRepository

        /**
         * The running application, set first thing in onCreate().
         */
        @get:JvmName("appContextInstance")
        lateinit var appContext: WZApplication
            private set

        /**
         * Stays null until the first isRunningTest() call, then holds the cached result for the
         * rest of the process.
         */
        private var runningTestFlag: AtomicBoolean? = null

        /**
         * Check running test Espresso.
         *
         * @return true if running test Espresso.
         */
        @Synchronized
        @JvmStatic
        fun isRunningTest(): Boolean {
            // @Synchronized ensures only one caller does the class lookup and sets the flag; later
            // calls return the cached value.
            runningTestFlag?.let {
                return it.get()
            }

            var isRunning = false

            try {
                // This lookup succeeds only if Espresso is on the classpath, as in an
                // instrumentation test build.
                Class.forName("androidx.test.espresso.Espresso")
                isRunning = true
            } catch (ignored: ClassNotFoundException) {}

            runningTestFlag = AtomicBoolean(isRunning)
            return runningTestFlag!!.get()
        }

        @JvmStatic
        fun getAppContext(): Context {
            // Throws UninitializedPropertyAccessException if called before onCreate() has run.
            return appContext.applicationContext
        }

        @Deprecated("Remove when rework network from EBus to coroutines." +
                    " And work of AuthenticationInterceptor changed.")
        @JvmStatic
        fun logout() {
            // Throws UninitializedPropertyAccessException if called before onCreate() has assigned
            // logoutRepository.
            logoutRepository.logout()
        }
    }
}
