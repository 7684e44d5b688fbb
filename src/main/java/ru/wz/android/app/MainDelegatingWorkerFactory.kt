package ru.wz.android.app

import androidx.work.DelegatingWorkerFactory

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Delegating worker factory that creates workers through [InnerWorkerFactory].
 *
 * @see [InnerWorkerFactory]
 */
@Singleton
class MainDelegatingWorkerFactory @Inject constructor(
    innerWorkerFactory: InnerWorkerFactory,
) : DelegatingWorkerFactory() {

    init {
        // Registered once, at construction. The singleton scope keeps one delegate list.
        addFactory(innerWorkerFactory)
    }
}
