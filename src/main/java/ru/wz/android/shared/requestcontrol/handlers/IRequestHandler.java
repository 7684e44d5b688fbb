/*
 * Contract for one request handler: apply says whether it claims an event, handle builds the
 * RequestHandleData, and navigate and remove act on that data through the navigator or interactor.
 * DEFAULT is a fallback whose methods all do nothing.
 */
package ru.wz.android.shared.requestcontrol.handlers;

import ru.wz.android.mvp.NetworkEvent;
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlInteractor;
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlNavigator;

public interface IRequestHandler {
    boolean apply(NetworkEvent event);

    RequestHandleData handle(NetworkEvent event);
    void navigate(RequestHandleData data, IRequestControlNavigator navigator);
    void remove(RequestHandleData data, IRequestControlInteractor interactor);

    IRequestHandler DEFAULT = new DefaultRequestHandler();

    class DefaultRequestHandler implements IRequestHandler {

        @Override
        public boolean apply(NetworkEvent event) {
            // It claims no event, and its handle returns null, so this fallback never produces
            // data.
            return false;
        }

        @Override
        public RequestHandleData handle(NetworkEvent event) {
            return null;
        }

        @Override
        public void navigate(RequestHandleData data, IRequestControlNavigator navigator) {
        }

        @Override
        public void remove(RequestHandleData data, IRequestControlInteractor interactor) {
        }
    }
}
