/*
 * Declares the one method through which a component fills the injected fields of a
 * PortfolioActivity.
 */
package ru.wz.android.home.moreScreen.portfolio;

public interface PortfolioActivity_GeneratedInjector {
  void injectPortfolioActivity(PortfolioActivity portfolioActivity);
}
