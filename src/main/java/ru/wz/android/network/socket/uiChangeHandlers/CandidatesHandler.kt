package ru.wz.android.network.socket.uiChangeHandlers

import ru.wz.android.dagger.Injector
import ru.wz.android.data.CandidatesProvider
import ru.wz.android.network.socket.UiChangeMessage

object CandidatesHandler: IUiChangeHandler {

    // Set by the component's inject(this) through the _MembersInjector; Dagger cannot inject
    // into a Kotlin object, so the properties carry no @Inject.
    lateinit var candidatesProvider: CandidatesProvider

    init {
        // If the component is null the lateinit field stays unset and handle throws on first use.
        Injector.getMainComponent()?.inject(this)
    }

    override fun apply(uiChangeMessage: UiChangeMessage): Boolean {
        // Only TYPE_CANDIDATES_BY_ORDER reaches this handler; its key is passed to getCandidates as
        // an Int.
        return uiChangeMessage.type == UiChangeMessage.TYPE_CANDIDATES_BY_ORDER
    }

    override fun handle(uiChangeMessage: UiChangeMessage) {
        candidatesProvider.getCandidates(uiChangeMessage.key.toInt())
    }

}
