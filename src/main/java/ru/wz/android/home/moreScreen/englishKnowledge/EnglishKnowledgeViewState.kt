/*
 * The English tasks screen shows either Loading or State, which carries the loaded settings.
 */
package ru.wz.android.home.moreScreen.englishKnowledge

import ru.wz.android.models.EnglishTasksSettings

interface EnglishKnowledgeViewState {
    object Loading : EnglishKnowledgeViewState
    data class State(
        val settings: EnglishTasksSettings
    ) : EnglishKnowledgeViewState
}
