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
        // Only type 6 reaches this handler; its key is passed to getCandidates as an Int.
        return uiChangeMessage.type == 6
    }

    override fun handle(uiChangeMessage: UiChangeMessage) {
        candidatesProvider.getCandidates(uiChangeMessage.key.toInt())
    }

}
