/*
 * The request-control view, which shows one RequestHandleData item at a time.
 */
package ru.wz.android.shared.requestcontrol.interfaces;

import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.shared.requestcontrol.handlers.RequestHandleData;

public interface IRequestControlView extends IView {
    void show(RequestHandleData handleData);
}
