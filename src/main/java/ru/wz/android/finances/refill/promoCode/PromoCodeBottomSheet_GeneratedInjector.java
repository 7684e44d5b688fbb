/*
 * Single method through which a PromoCodeBottomSheet receives its injected dependencies.
 */
package ru.wz.android.finances.refill.promoCode;

public interface PromoCodeBottomSheet_GeneratedInjector {
  void injectPromoCodeBottomSheet(PromoCodeBottomSheet promoCodeBottomSheet);
}
