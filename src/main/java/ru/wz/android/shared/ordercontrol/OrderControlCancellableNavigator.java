/*
 * Navigator with no members, satisfying the navigator interface without any navigation.
 */
package ru.wz.android.shared.ordercontrol;

import ru.wz.android.shared.ordercontrol.interfaces.IOrderControlCancellableNavigator;

public class OrderControlCancellableNavigator implements IOrderControlCancellableNavigator {
}
