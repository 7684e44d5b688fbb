package ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement.event;

/**
 * Fired when user failed test answers
 */
public class ResponsibilityTestWrongAnswers { }
