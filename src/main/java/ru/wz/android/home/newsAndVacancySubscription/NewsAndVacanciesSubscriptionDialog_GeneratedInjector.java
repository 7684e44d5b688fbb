/*
 * Declares the one method through which a NewsAndVacanciesSubscriptionDialog receives its injected
 * dependencies.
 */
package ru.wz.android.home.newsAndVacancySubscription;

public interface NewsAndVacanciesSubscriptionDialog_GeneratedInjector {
  void injectNewsAndVacanciesSubscriptionDialog(
      NewsAndVacanciesSubscriptionDialog newsAndVacanciesSubscriptionDialog);
}
