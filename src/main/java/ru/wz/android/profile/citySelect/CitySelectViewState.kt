/*
 * Three screen states for city selection: found cities, a hint stub, or an empty-result stub.
 */
package ru.wz.android.profile.citySelect

import ru.wz.android.models.City

interface CitySelectViewState {

    data class Cities(val cities: List<City>) : CitySelectViewState

    data object StubHint : CitySelectViewState

    data object StubEmpty : CitySelectViewState

}
