/*
 * An empty class with no fields, so an instance carries no data beyond its type.
 */
package ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement.event;

public class ResponsibilityAgreementBottomSheetCloseEvent {
}
