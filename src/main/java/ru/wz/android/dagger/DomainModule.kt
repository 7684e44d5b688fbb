/*
 * Dagger module that supplies the eight use cases below, each built with its no-argument
 * constructor. Every provider is scoped @Singleton, so a component that includes this module
 * creates each use case once and hands that same object to every injection site.
 */
package ru.wz.android.dagger

import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import javax.inject.Singleton
import ru.wz.android.data.candidates.CandidatesForListUseCase
import ru.wz.android.data.candidates.CandidatesHistoryUseCase
import ru.wz.android.data.messages.ChatSelectorUseCase
import ru.wz.android.data.orderControl.arbitrage.ArbitrageUseCase
import ru.wz.android.data.orderControl.completion.CompletionUseCase
import ru.wz.android.data.orders.OrderAggregatedUseCase
import ru.wz.android.data.orders.lists.WorkerOpenAggregatedUseCase
import ru.wz.android.data.repositories.NotifiesListUseCase

@DisableInstallInCheck
@Module
class DomainModule {
	@Provides
	@Singleton
	fun provideOrderAggregatedUseCase(): OrderAggregatedUseCase {
		return OrderAggregatedUseCase()
	}

	@Provides
	@Singleton
	fun provideWorkerOpenAggregatedUseCase(): WorkerOpenAggregatedUseCase {
		return WorkerOpenAggregatedUseCase()
	}

	@Provides
	@Singleton
	fun provideCandidatesForListUseCase(): CandidatesForListUseCase {
		return CandidatesForListUseCase()
	}

	@Provides
	@Singleton
	fun provideCandidatesHistoryUseCase(): CandidatesHistoryUseCase {
		return CandidatesHistoryUseCase()
	}

	@Provides
	@Singleton
	fun provideNotifiesListUseCase(): NotifiesListUseCase {
		return NotifiesListUseCase()
	}

	@Provides
	@Singleton
	fun provideChatSelectorUseCase(): ChatSelectorUseCase {
		return ChatSelectorUseCase()
	}

	@Provides
	@Singleton
	fun provideCompletionUseCase(): CompletionUseCase {
		return CompletionUseCase()
	}

	@Provides
	@Singleton
	fun provideArbitrageUseCase(): ArbitrageUseCase {
		return ArbitrageUseCase()
	}
}
