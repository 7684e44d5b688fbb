/*
 * Declares one method through which an implementing component injects the dependencies of a
 * CreateOrderOrVacancySelectorActivity.
 */
package ru.wz.android.ordersLists.employer.createOrderOrVacancySelector;

public interface CreateOrderOrVacancySelectorActivity_GeneratedInjector {
  void injectCreateOrderOrVacancySelectorActivity(
      CreateOrderOrVacancySelectorActivity createOrderOrVacancySelectorActivity);
}
