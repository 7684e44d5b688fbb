/*
 * Presenter actions on handled request data: proceed with it, or remove it.
 */
package ru.wz.android.shared.requestcontrol.interfaces;

import ru.wz.android.shared.requestcontrol.handlers.RequestHandleData;

public interface IRequestControlPresenter {
    void proceed(RequestHandleData handleData);
    void remove(RequestHandleData handleData);
}
