/*
 * Holds one mass order as plain mutable fields, each starting at zero, empty or null so an order
 * can be used before any value is set.
 */
package ru.wz.android.data.massOrders.models

import ru.wz.android.data.session.models.Gender
import ru.wz.android.models.WZFile

class MassOrderPublic : IMassOrder {
    override var ageFrom: Int = 0
    override var ageTo: Int = 0
    override var categoryId: Int = 0
    override var cityId: Int = 0
    override var customerId: Int = 0
    override var deadline: Long = 0L
    override var duration: Long = 0L
    override var freelancerEarn: Float = 0f
    override var freelancersCount: Int = 0
    override var freelancersFound: Int = 0
    override var id: Int = 0
    override var pricePerPiece: Float = 0f
    override var status: MassOrderStatusCode? = null
    /**
     * Starts as the Undefined gender value rather than zero, so an order that never sets gender
     * reads as undefined.
     */
    override var gender: Int = Gender.Undefined.value

    override var description: String = ""
    override var files: List<WZFile> = emptyList()
    override var hiddenDescription: String = ""
    override var hiddenFiles: List<WZFile> = emptyList()
    override var subject: String = ""
}
