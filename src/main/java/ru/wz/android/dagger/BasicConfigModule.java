/*
 * Dagger module of fixed configuration values, each exposed under a @Named key. These are the
 * thread counts for the task pool, the Realm database file name and schema version, and the HTTP
 * cache size in megabytes. The two thread counts feed provideTaskPool here, and "cacheSize" is
 * consumed by BaseNetworkModule.provideCache.
 */
package ru.wz.android.dagger;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Named;
import javax.inject.Singleton;

import ru.wz.android.taskpool.ITaskPool;
import ru.wz.android.taskpool.TaskPool;

/*
 * Settings that will be provided globally
 */
@DisableInstallInCheck
@Module
public class BasicConfigModule {

    /**
     * File name returned under the "databaseName" key.
     */
    private static final String DBNAME_REALM_R100 = "wz_r100.realm";
    /**
     * Returned as a long under "databaseVersion"; any change in the stored schema must be matched
     * by a new value here.
     */
    private static final long SCHEMA_VERSION_CURRENT = 15;

    @Provides
    @Named("workerThread")
    @Singleton
    public int provideWorkThread() {
        // Passed to TaskPool as its first constructor argument.
        return 2;
    }

    @Provides
    @Named("scheduledThread")
    @Singleton
    public int provideScheduledThread() {
        // Passed to TaskPool as its second constructor argument.
        return 1;
    }

    @Provides
    @Singleton
    public ITaskPool provideTaskPool(
            @Named("workerThread") int workThread,
            @Named("scheduledThread")int scheduledThread) {
        // The argument order follows the TaskPool constructor: worker count first, then the
        // scheduled count, giving TaskPool(2, 1).
        return new TaskPool(workThread, scheduledThread);
    }

    @Provides
    @Named("databaseName")
    @Singleton
    public String provideDataBaseName() {
        return DBNAME_REALM_R100;
    }

    @Provides
    @Named("cacheSize")
    @Singleton
    public int provideCacheSizeInMb() {
        // Megabytes, not bytes; BaseNetworkModule multiplies it by 1024*1024.
        return 10;
    }

    @Provides
    @Named("databaseVersion")
    @Singleton
    public long provideDataBaseVersion() {
        return SCHEMA_VERSION_CURRENT;
    }
}
