/*
 * Message object holding one flag, isConfirm, for subscription confirmation.
 */
package ru.wz.android.finances.subscription.events

class DepositPaySubscriptionConfirmedEvent(val isConfirm: Boolean)
