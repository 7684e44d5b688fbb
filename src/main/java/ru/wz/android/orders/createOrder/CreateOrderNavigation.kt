/*
 * Lists navigation targets of order creation; it holds only phone confirmation.
 */
package ru.wz.android.orders.createOrder

enum class CreateOrderNavigation {
    PHONE_CONFIRM
}
