/*
 * Models the popup as Loading until a list arrives, then State carrying the list and the base URL
 * for images and links.
 */
package ru.wz.android.popups.uslug99Examples

import ru.wz.android.data.uslug99.models.UslugaExample

sealed interface Uslug99ExamplesViewState {
    object Loading : Uslug99ExamplesViewState
    data class State(
        val uslug99Examples: List<UslugaExample>,
        val offerServiceBaseUrl: String?,
    ) : Uslug99ExamplesViewState
}
