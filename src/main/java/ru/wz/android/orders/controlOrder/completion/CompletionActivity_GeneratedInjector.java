/*
 * Declares the injection entry point that fills in a CompletionActivity's injected members.
 */
package ru.wz.android.orders.controlOrder.completion;

public interface CompletionActivity_GeneratedInjector {
    void injectCompletionActivity(CompletionActivity completionActivity);
}
