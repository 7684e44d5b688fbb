/*
 * Marks the worker settings screen's navigator as a plain INavigator that adds no methods of its
 * own.
 */
package ru.wz.android.profile.workerSettings.interfaces;

import ru.wz.android.mvp.interfaces.INavigator;

public interface IWorkerSettingsNavigator extends INavigator {
}
