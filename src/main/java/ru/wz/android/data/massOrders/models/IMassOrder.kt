/*
 * Declares the mutable mass-order fields shared by MassOrderPublic, which stores them, and
 * MassOrderAggregated, which forwards every one of them to a wrapped MassOrderPublic.
 */
package ru.wz.android.data.massOrders.models

import ru.wz.android.models.WZFile

interface IMassOrder {
    var id: Int
    var subject: String

    var status: MassOrderStatusCode?
    var categoryId: Int
    var cityId: Int
    var customerId: Int

    var pricePerPiece: Float
    var freelancerEarn: Float

    var deadline: Long
    var duration: Long

    var description: String
    var hiddenDescription: String
    var files: List<WZFile>
    var hiddenFiles: List<WZFile>

    var freelancersCount: Int
    var freelancersFound: Int

    var gender: Int
    var ageFrom: Int
    var ageTo: Int
}
