/*
 * Interface with one method that injects dependencies into a given BonusesAndPromoCodesActivity.
 */
package ru.wz.android.home.moreScreen.bonusesAndPromoCodes;

public interface BonusesAndPromoCodesActivity_GeneratedInjector {
  void injectBonusesAndPromoCodesActivity(BonusesAndPromoCodesActivity bonusesAndPromoCodesActivity);
}
