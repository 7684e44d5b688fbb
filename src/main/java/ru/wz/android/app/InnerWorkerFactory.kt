/*
 * Creates SynchronizationWorker for WorkManager by passing in the socket, auth and network
 * providers that Dagger injects into this factory. Any other worker class name returns null, which
 * leaves that worker for another factory to create.
 */
package ru.wz.android.app

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import javax.inject.Inject

import ru.wz.android.data.authorization.AuthInfoProvider
import ru.wz.android.data.socket.SocketProvider
import ru.wz.android.network.NetworkProvider

/**
 * [WorkerFactory] should create workers manually, this means we should get required dependencies by ourself
 */
class InnerWorkerFactory @Inject constructor(
    private val socketProvider: SocketProvider,
    private val authInfoProvider: AuthInfoProvider,
    private val networkProvider: NetworkProvider,
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? = if (workerClassName == SynchronizationWorker::class.java.name) {
        SynchronizationWorker(appContext, workerParameters, socketProvider, authInfoProvider, networkProvider)
    } else null
}
