/*
 * Links a user to an order and a chat, along with status, suitability, start time and ratings
 * count, and exposes them through ICandidate.
 */
package ru.wz.android.models.candidate

import java.io.Serializable

import ru.wz.android.data.candidates.models.ICandidate

class Candidate   : Serializable, ICandidate {

    override var chatId:Int = 0
    override var orderId:Int = 0
    override var status:Int = 0
    var isViewed: Boolean = false
    var ordinalPosition:Int = 0
    override var suitability:Int = 0
    override var startTime:Long = 0
    override var user: User? = null
    override var ratingsCount:Int = 0


    /**
     * Two candidates are equal only when both have a user and they share the user id and order id.
     * A null user makes a candidate unequal to every object except itself.
     */
    override fun equals(o: Any?): Boolean {
        if (this===o) return true
        if (o==null || this.javaClass!=o.javaClass) return false
        if (user == null) return false

        val tCandidate = o as Candidate
        if (tCandidate.user == null) return false
        return user!!.id == tCandidate.user!!.id &&
               orderId == tCandidate.orderId
    }
    /**
     * Prints the user id and name, for example "42 - null" when the name is unset, or "null -
     * null" when there is no user.
     */
    override fun toString(): String {
        return (if (user!=null) user!!.id else null).toString() + " - " + (if (user!=null) user!!.name else null)
    }

}
