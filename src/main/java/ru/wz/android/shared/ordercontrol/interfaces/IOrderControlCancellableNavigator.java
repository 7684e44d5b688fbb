/*
 * Navigator type for the cancellable order-control flow that adds nothing to INavigator.
 */
package ru.wz.android.shared.ordercontrol.interfaces;

import ru.wz.android.mvp.interfaces.INavigator;

public interface IOrderControlCancellableNavigator extends INavigator {
}
