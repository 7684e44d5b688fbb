/*
 * A user's payout wallet settings; the identifier and card pan default to null.
 */
package ru.wz.android.data.finances.models

data class UserWallets(
  val yandexAllowed: Boolean?,
  val yandexMoneyId: String? = null,
  val yandexChangeAllowed: Boolean?,
  val yooKassaSafeDealCardPan: String? = null,
  val yooKassaSafeDealCardAttachUrl: String?,
)
