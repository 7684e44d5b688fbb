/*
 * Turns failed network requests into messages for the user and acts on the user's response. An
 * event bus delivers each failure, wrapped in NetworkEventHolder, on the main thread; the
 * presenter picks a handler that accepts the event and passes that handler's RequestHandleData to
 * the view. proceed then either retries the request through the interactor or lets the handler
 * navigate, and remove lets the handler clean up through the interactor.
 */
package ru.wz.android.shared.requestcontrol;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.home.net.GeneralNetworkEvent;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.NetworkEvent;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.shared.requestcontrol.handlers.IRequestHandler;
import ru.wz.android.shared.requestcontrol.handlers.MessagePostRequestHandler;
import ru.wz.android.shared.requestcontrol.handlers.NewVacancyRequestHandler;
import ru.wz.android.shared.requestcontrol.handlers.OrdersFilterPostRequestHandler;
import ru.wz.android.shared.requestcontrol.handlers.ProfileUpdateRequestHandler;
import ru.wz.android.shared.requestcontrol.handlers.RaiseDurationRequestHandler;
import ru.wz.android.shared.requestcontrol.handlers.RequestHandleData;
import ru.wz.android.shared.requestcontrol.handlers.SaveOrderRequestHandler;
import ru.wz.android.shared.requestcontrol.handlers.UpdateTemplateRequestHandler;
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlInteractor;
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlNavigator;
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlPresenter;
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlView;

@Interactor(RequestControlInteractor.class)
public class RequestControlPresenter extends BasePresenter<INavigator, IRequestControlInteractor, IRequestControlView> implements IRequestControlPresenter {
    static final String TAG = RequestControlPresenter.class.getSimpleName();

    /**
     * Shared by every presenter instance. As a HashSet it does not keep the listed order, so if
     * two handlers accept the same event, which one wins is not fixed.
     */
    private static Set<IRequestHandler> requestHandlers = new HashSet<>(Arrays.asList(
            new ProfileUpdateRequestHandler(),
            new SaveOrderRequestHandler(),
            new NewVacancyRequestHandler(),
            new MessagePostRequestHandler(),
            new OrdersFilterPostRequestHandler(),
            new RaiseDurationRequestHandler(),
            new UpdateTemplateRequestHandler()
    ));

    public RequestControlPresenter(IView iView, INavigator navigator, Context context) {
        super(iView, navigator, context);
    }

    /**
     * Returns the first handler whose apply accepts the event, or IRequestHandler.DEFAULT when
     * none does.
     */
    private IRequestHandler getHandler(NetworkEvent event) {
        for (IRequestHandler handler : requestHandlers) {
            if (handler.apply(event)) {
                return handler;
            }
        }
        return IRequestHandler.DEFAULT;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestFailed(NetworkEventHolder event) {
        Log.e(TAG, "Request failed: " + event.event.getEventClass() + " - result=" + ((GeneralNetworkEvent)event.event).getResult());
        // The handler turns the event into display data, and the view chooses between a dialog and
        // a snackbar from that data.
        view.show(getHandler(event.event).handle(event.event));
    }

    @Override
    public void proceed(RequestHandleData data) {
        // Recoverable failures resend the original OkHttpTask; the rest go to the handler's
        // navigation, which needs a navigator that implements IRequestControlNavigator.
        if(data.isRecoverable()) {
            NetworkEvent event = data.getEvent();
            interactor.retryRequest(event.getRequest());
        }
        else {
            if(navigator instanceof IRequestControlNavigator) {
                getHandler(data.getEvent()).navigate(data, (IRequestControlNavigator)navigator);
            }
            else {
                Log.e(TAG, "Navigator " + navigator.getClass().getSimpleName() + " not implements IRequestControlNavigator");
            }
        }
    }

    @Override
    public void remove(RequestHandleData data) {
        getHandler(data.getEvent()).remove(data, interactor);
    }

    /**
     * EventBus matches subscribers by event type, so posting this wrapper reaches onRequestFailed
     * rather than subscribers of NetworkEvent itself.
     */
    public static class NetworkEventHolder {
        NetworkEvent event;

        public NetworkEventHolder(NetworkEvent networkEvent) {
            this.event = networkEvent;
        }
    }
}
