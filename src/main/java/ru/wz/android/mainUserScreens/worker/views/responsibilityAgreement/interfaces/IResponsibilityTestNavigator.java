/*
 * Navigator contract for the responsibility test that adds no methods beyond INavigator.
 */
package ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement.interfaces;

import ru.wz.android.mvp.interfaces.INavigator;

public interface IResponsibilityTestNavigator extends INavigator {
}
