/*
 * Reply shape for the examples request: data may stay null, and when present it wraps a group list
 * that starts out empty.
 */
package ru.wz.android.data.uslug99.net

import ru.wz.android.data.uslug99.models.UslugaExample
import ru.wz.android.home.net.GeneralNetworkEvent

class Uslug99ExamplesGetResponse: GeneralNetworkEvent() {

    var data: UslugaExampleGroup? = null

    class UslugaExampleGroup {

        var group: List<UslugaExample> = emptyList()
    }
}
