/*
 * EventBus subscriber that reacts to network results. response forwards a failed event that is
 * unconsumed and not cancelled, wrapped in RequestControlPresenter.NetworkEventHolder, then marks
 * it consumed so it is forwarded once; an event fails if it has errors or is a GeneralNetworkEvent
 * with a non-zero result. onNetwork logs the user out when a result reports an unsupported
 * application version, except for three response types it skips. responseNegotiation saves or
 * clears the pin code held by AuthInfoProvider.
 */
package ru.wz.android.network;

import android.text.TextUtils;
import android.util.Log;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.data.candidates.CandidatesRepository;
import ru.wz.android.data.authorization.AuthorizationRepository;
import ru.wz.android.data.authorization.LogoutRepository;
import ru.wz.android.data.authorization.net.SettingsAuthGetResponse;
import ru.wz.android.data.onboarding.net.OnboardingCountersGetResponse;
import ru.wz.android.data.orderControl.netNegotiation.NegotiationOfferRequest;
import ru.wz.android.data.orderControl.netNegotiation.NegotiationOfferResponse;
import ru.wz.android.home.net.GeneralNetworkEvent;
import ru.wz.android.mvp.NetworkEvent;
import ru.wz.android.network.spitter.NetworkBaseError;
import ru.wz.android.network.spitter.NetworkCancelledError;
import ru.wz.android.shared.network.AgentSaveResponse;
import ru.wz.android.shared.requestcontrol.RequestControlPresenter;
import ru.wz.android.utils.EBusUtil;

@Singleton
public class NetworkResponsesController {

    private static final String TAG = "NetworkResponsesController";

    AuthInfoProvider authInfoProvider;
    private AuthorizationRepository authorizationRepository;
    LogoutRepository logoutRepository;

    // Filled by member injection where the older component makes this controller with the
    // no-argument constructor.
    CandidatesRepository candidatesRepository;
    SessionProvider sessionProvider;
    DeviceInfoProvider deviceInfoProvider;
    NetworkProvider networkProvider;

    /**
     * Leaves all dependencies null until something assigns them.
     */
    public NetworkResponsesController() {
    }


    @Inject
    public NetworkResponsesController(AuthInfoProvider authInfoProvider, AuthorizationRepository authorizationRepository, LogoutRepository logoutRepository) {
        this.authInfoProvider = authInfoProvider;
        this.authorizationRepository = authorizationRepository;
        this.logoutRepository = logoutRepository;
    }


    /**
     * MAIN mode, so the pin update through AuthInfoProvider runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void responseNegotiation(NegotiationOfferResponse response) {
        // Only error-free responses touch the stored pin: result 0 saves the pin sent with the
        // request, and IncorrectPinCode clears it.
        if(!response.hasErrors()) {
            if(response.getResult() == 0) {
                NegotiationOfferRequest request = (NegotiationOfferRequest) response.getRequest();
                String pinCode = request.getPinCode();
                if (!TextUtils.isEmpty(pinCode)) {
                    authInfoProvider.updatePinCode(pinCode);
                }
            } else if(response.getResult() == WZResultCode.IncorrectPinCode){
                // remove saved pin code
                authInfoProvider.updatePinCode(null);
            }
        }
    }

    /**
     * BACKGROUND mode: an event posted off the main thread is handled on that thread, and one
     * posted from the main thread on EventBus's background thread. Priority 1 orders it among
     * subscribers of the same mode.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.BACKGROUND)
    public void response(NetworkEvent response) {
        // Example: a GeneralNetworkEvent with no errors and result 5 is forwarded, and one with
        // result 0 and no errors is not. An event whose errors include NetworkCancelledError.CODE,
        // or one already consumed, is not forwarded.
        if((response.hasErrors()
                || (response instanceof GeneralNetworkEvent && ((GeneralNetworkEvent)response).getResult() != 0))
                && !response.isConsumed() && !isCancelled(response.getErrors())) {
            Log.v(TAG, "Received response with errors: " + response.getClass().getSimpleName());
            EBusUtil.post(new RequestControlPresenter.NetworkEventHolder(response));
            // Set after posting, so a repeat delivery of the same object fails the isConsumed
            // check.
            response.setConsumed(true);
        }
    }

    /**
     * Default POSTING mode runs on the posting thread; priority 10 places it ahead of
     * lower-priority subscribers in the same mode.
     */
    @Subscribe(priority = 10)
    public void onNetwork(GeneralNetworkEvent event) {
        // These three response types never reach the logout below.
        if(event instanceof AgentSaveResponse
         || event instanceof OnboardingCountersGetResponse
                || event instanceof SettingsAuthGetResponse){
            return;
        }
        if(event.getResult() == WZResultCode.ApplicationVersionIsNotSupported) {
            Log.v(TAG, "Detected " + "UnsupportedAppVersion" + " code in " + event.getEventClass());
            StringBuilder builder = new StringBuilder("Errors: ");
            // Errors are only logged; the logout happens whatever they contain.
            for(NetworkBaseError error : event.getErrors()){
                builder.append(error).append(" ");
            }
            Log.v(TAG, builder.toString());
            logoutRepository.logout();
        }
    }

    private boolean isCancelled(List<NetworkBaseError> errors) {
        // The list must be non-null; the method returns true at the first error carrying the
        // cancelled code.
        for(NetworkBaseError e : errors) {
            if(e.getCode() == NetworkCancelledError.CODE) {
                return true;
            }
        }
        return false;
    }

}
