/*
 * Declares the injection entry point that fills in an EmployerFeedbackBottomSheet's injected
 * members.
 */
package ru.wz.android.orders.controlOrder.feedback.employer;

public interface EmployerFeedbackBottomSheet_GeneratedInjector {
    void injectEmployerFeedbackBottomSheet(
            EmployerFeedbackBottomSheet employerFeedbackBottomSheet);
}
