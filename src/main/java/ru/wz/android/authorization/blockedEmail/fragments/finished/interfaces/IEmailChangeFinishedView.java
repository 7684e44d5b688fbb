/*
 * Marker view contract for the finished screen that adds no methods.
 */
package ru.wz.android.authorization.blockedEmail.fragments.finished.interfaces;

import ru.wz.android.mvp.interfaces.IView;

public interface IEmailChangeFinishedView extends IView {
}
