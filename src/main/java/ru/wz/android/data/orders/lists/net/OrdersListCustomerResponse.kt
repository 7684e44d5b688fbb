/*
 * Customer order list response; all fields come from OrdersListGeneralResponse.
 */
package ru.wz.android.data.orders.lists.net

class OrdersListCustomerResponse : OrdersListGeneralResponse()
