/*
 * Holds app-wide configuration constants and derives the release mode from BuildConfig.RELEASE.
 * isLive and isTest compare that mode by identity against single enum values.
 */
package ru.wz.android.app.consts;

import java.util.concurrent.TimeUnit;

import ru.wz.android.BuildConfig;

public abstract class ConfigConsts {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    public static final long REMOTE_CONFIG_FETCH_DELAY = TimeUnit.DAYS.toMillis(1);

    public static final int CACHE_SIZE_IN_MB = 10;

    /**
     * valueOf needs an exact enum name, so a RELEASE string that is not a ReleaseMode name throws
     * IllegalArgumentException while the class initializes. With RELEASE set to LIVE, isLive
     * returns true and isTest returns false.
     */
    public static final ReleaseMode FEATURE_MODE_RELEASE = ReleaseMode.valueOf(BuildConfig.RELEASE);

    public static boolean isLive() {
        return FEATURE_MODE_RELEASE == ReleaseMode.LIVE;
    }

    public static boolean isTest() {
        return FEATURE_MODE_RELEASE == ReleaseMode.TEST;
    }

    public enum ReleaseMode {
        DEVELOP,
        TEST,
        COPY_LIVE,
        LIVE,
        DEBUG,
        PRE_RELEASE
    }

    public static final int DEVICE_TYPE = 0;
    public static final int NETWORK_ERROR = 1;
    public static final int THREAD_SCHEDULED = 1;
    public static final int THREAD_WORKER = 2;

    public static final String URL_SECRET_KEY = "YOUR_URL_SECRET_KEY";

    public static final int READ_TIMEOUT = 30;
    public static final int CONNECTION_TIMEOUT = 5;
    public static final long STATUS_ONLINE_TIME_UPDATE_PERIOD_SECONDS = 60;
    public static final long STATUS_ONLINE_TIME_UPDATE_PERIOD_SECONDS_MIN = 10;

    /**
     * These nested string constants reuse the names READ_TIMEOUT, CONNECTION_TIMEOUT and
     * NETWORK_ERROR. An unqualified use inside InjectNames therefore resolves to these strings,
     * not to the outer int constants.
     */
    public interface InjectNames {
        String NETWORK_ERROR = "networkError";
        String REMOTE_CONFIG_DEBUG_MODE = "remoteConfigDebugMode";
        String PICASSO_LOGGING = "picassoLogging";
        String READ_TIMEOUT = "readTimeoutInSeconds";
        String CONNECTION_TIMEOUT = "connectionTimeoutInSeconds";
    }
}
