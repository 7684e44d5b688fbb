/*
 * Binds ITaskPool to TaskPool(2, 1); the binding is unscoped, so every injection point gets a
 * separate pool.
 */
package ru.wz.android.hilt

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import ru.wz.android.taskpool.ITaskPool
import ru.wz.android.taskpool.TaskPool

@Module
@InstallIn(SingletonComponent::class)
class BasicConfigModule {

    @Provides
    fun provideTaskPool() : ITaskPool {
        return TaskPool(2, 1)
    }
}
