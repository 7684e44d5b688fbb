/*
 * Declares the method Hilt calls to inject dependencies into ArbitrageActivity.
 */
package ru.wz.android.orders.controlOrder.arbitrage;

public interface ArbitrageActivity_GeneratedInjector {
  void injectArbitrageActivity(ArbitrageActivity arbitrageActivity);
}
