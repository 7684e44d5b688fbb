/*
 * Declares a single method that performs member injection into a given CardAttachActivity
 * instance.
 */
package ru.wz.android.finances.cardAttach;

public interface CardAttachActivity_GeneratedInjector {
  void injectCardAttachActivity(CardAttachActivity cardAttachActivity);
}
