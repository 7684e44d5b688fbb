/*
 * Declares the member-injection entry point through which a Hilt component fills the injected
 * members of a NegotiationActivity.
 */
package ru.wz.android.orders.controlOrder.negotiation;

public interface NegotiationActivity_GeneratedInjector {
  void injectNegotiationActivity(NegotiationActivity negotiationActivity);
}
