package ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement.event;

/**
 * this event is fired when user passed test with positive result
 */
public class ResponsibilityTestPassed { }
