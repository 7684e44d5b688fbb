/*
 * Lists the choices the region picker can show, each pairing an icon, a label string and the card
 * type that choosing it selects. Several entries differ only in label: Other and Foreign both give
 * ForeignCard with the same icon, and OtherRu and Russia both give RuCard.
 */
package ru.wz.android.finances.subscription.regionSelect.adapters

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.wz.android.R
import ru.wz.android.data.finances.netSubscription.CardType

enum class RegionItem(@DrawableRes val iconRes: Int, @StringRes val textRes: Int, val cardType: CardType) {
    Other(R.drawable.pic_region_other, R.string.finances_region_select_other, CardType.ForeignCard),
    Foreign(R.drawable.pic_region_other, R.string.finances_region_select_foreign_bank, CardType.ForeignCard),
    OtherRu(R.drawable.pic_region_russian, R.string.finances_region_select_another_ru_bank, CardType.RuCard),
    Russia(R.drawable.pic_region_russian, R.string.finances_region_select_russian, CardType.RuCard),
    TBank(R.drawable.pic_region_tbank, R.string.finances_region_select_tbank, CardType.TBankCard),
    Sber(R.drawable.pic_region_sber, R.string.finances_region_select_sber, CardType.SberCard)
}
