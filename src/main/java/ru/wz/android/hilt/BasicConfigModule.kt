package ru.wz.android.hilt

import dagger.Module
import dagger.Provides
import ru.wz.android.taskpool.ITaskPool
import ru.wz.android.taskpool.TaskPool

@Module
class BasicConfigModule {

    @Provides
    fun provideTaskPool() : ITaskPool {
        // Unscoped, so each consumer receives its own TaskPool(2, 1) rather than a shared pool.
        return TaskPool(2, 1)
    }
}
