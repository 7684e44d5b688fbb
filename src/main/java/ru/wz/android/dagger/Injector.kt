package ru.wz.android.dagger

import android.content.Context

object Injector {
	private var _mainComponent: MainComponent? = null

	/**
	 * Throws until init has run. Check isInitialized first where that order is not guaranteed.
	 */
	val mainComponent: MainComponent
		@JvmName("requireMainComponent")
		@JvmStatic
		get() = _mainComponent ?: throw Exception()

	/**
	 * The component, or null before init: callers that may run earlier skip injection.
	 */
	@JvmStatic
	fun getMainComponent(): MainComponent? = _mainComponent

	val isInitialized: Boolean
		get() = _mainComponent != null

	fun init(context: Context) {
		// Only the first call builds the component; the Context of later calls is ignored.
		if (_mainComponent == null) {
			_mainComponent = DaggerReleaseComponent.builder()
				.dataModule(DataModule(context))
				.repositoryModule(RepositoryModule(context))
				.build()
		}
	}
}
