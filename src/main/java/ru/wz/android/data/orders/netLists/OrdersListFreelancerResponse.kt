/*
 * Reply for the freelancer's current orders, with no fields of its own.
 */
package ru.wz.android.data.orders.netLists

class OrdersListFreelancerResponse: OrdersListGeneralResponse()
