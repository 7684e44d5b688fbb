/*
 * Models what the no-candidates stub shows: either Loading or a Stub whose fields give text
 * resources, up to two cards each with its own header, and a views count. Each Card variant
 * carries the data its view needs and a header string resource, or null when that card has no
 * header.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats.stub

import ru.wz.android.R

sealed interface NoCandidatesStubViewState {
    object Loading : NoCandidatesStubViewState

    /**
     * Only isAnimationVisible and titleTextRes are required; every other field defaults to null,
     * so a Stub can hold just a title. The Int fields hold Android resource ids.
     */
    data class Stub(
        val isAnimationVisible: Boolean,
        val titleTextRes: Int,
        val subtitleTextRes: Int? = null,
        val firstHeaderTextRes: Int? = null,
        val firstCard: Card? = null,
        val secondHeaderTextRes: Int? = null,
        val secondCard: Card? = null,
        val viewsCount: Int? = null,
    ) : NoCandidatesStubViewState

    sealed interface Card {
        /**
         * LackMoney and MakeNonPersonal return null here; PinOrder and Recommendations return a
         * fixed string resource.
         */
        val headerRes: Int?

        data class LackMoney(val lackMoney: Float) : Card {
            override val headerRes = null
        }

        data class PinOrder(val pinPrice: Float) : Card {
            override val headerRes = R.string.candidates_pin_order_stub_text
        }

        data object Recommendations : Card {
            override val headerRes = R.string.candidates_recommendations_header
        }

        data class MakeNonPersonal(val name: String) : Card {
            override val headerRes = null
        }
    }
}
