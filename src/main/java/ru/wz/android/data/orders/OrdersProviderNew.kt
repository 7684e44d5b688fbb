/*
 * Reads and writes OrderPublic records in the local Realm. Each call opens its own Realm and
 * closes it through use. Reads therefore hand back detached copies made with copyFromRealm, which
 * stay usable after the Realm is closed.
 */
package ru.wz.android.data.orders

import io.realm.kotlin.oneOf

import ru.wz.android.data.RealmProvider
import ru.wz.android.models.OrderPublic

open class OrdersProviderNew {
    private val TAG = javaClass.simpleName

    open fun getOrder(orderId: Int): OrderPublic?{
        var orderPublic: OrderPublic? = null
        RealmProvider.getRealm().use { realm ->
            realm.where(OrderPublic::class.java)
                .equalTo("id", orderId)
                .findFirst()?.let { orderPublic = realm.copyFromRealm(it) }
        }
        return orderPublic
    }

    /**
     * Matching orders come back in the order Realm yields them; ids with no stored order are
     * simply absent.
     */
    fun getOrders(orderIds: List<Int>): List<OrderPublic>? {
        var orders: List<OrderPublic>? = null
        RealmProvider.getRealm().use { realm ->
            realm.where(OrderPublic::class.java)
                .oneOf("id", orderIds.toTypedArray())
                .findAll()?.let { orders = realm.copyFromRealm(it) }
        }
        return orders
    }

    fun saveOrders(orders: List<OrderPublic>){
        RealmProvider.getRealm().use { realm ->
            realm.executeTransaction {
                // Inserts new orders and overwrites stored ones with the same primary key, all in
                // one transaction.
                it.copyToRealmOrUpdate(orders)
            }
        }
    }

}
