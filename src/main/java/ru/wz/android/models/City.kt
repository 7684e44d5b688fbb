/*
 * Serializable city model whose equality and hash code use only id, so two cities with the same id
 * but different names or regions compare equal.
 */
package ru.wz.android.models

import java.io.Serializable

open class City(var id: Int = 0,
                var placeId: String = "",
                var city: String,
                var region: String?,
                var country: String) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val city = other as City
        return id == city.id
    }

    override fun hashCode(): Int {
        return id
    }

    fun toFullString(): String {
        // Region is included only when it is non-null: city A, region B, country C gives "A, B,
        // C", and a null region gives "A, C".
        return (if (region != null) "$city, $region" else city) + ", " + country
    }

    override fun toString(): String {
        return "$city, $country"
    }
}
