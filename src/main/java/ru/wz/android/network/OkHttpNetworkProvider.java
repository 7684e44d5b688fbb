/*
 * Sends app network tasks through a NetworkFacade after filtering out tasks that cannot go yet,
 * and switches the shared OkHttpClient and the socket between authenticated and unauthenticated
 * modes. The constructor builds the facade from the same injected client and configuration, so the
 * facade and getClient() work on one client instance. sendRequest drops a GeneralRequest with an
 * empty action and drops any task while no device id is known. sendIfNotExecuted first checks
 * whether the facade is already running the task, while restoreRequest skips every one of these
 * checks.
 */
package ru.wz.android.network;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import ru.wz.android.data.socket.SocketProvider;
import ru.wz.android.home.net.GeneralRequest;
import ru.wz.android.network.spitter.OkHttpTask;
import ru.wz.android.taskpool.ITaskPool;

@Singleton
public class OkHttpNetworkProvider implements NetworkProvider {

    private static final String TAG = "OkHttpNetworkProvider";

    private OkHttpClient okHttpClient;
    private NetworkConfiguration networkConfiguration;
    private final SocketProvider socketProvider;
    private final DeviceInfoProvider deviceInfoProvider;
    /**
     * The task pool and Gson are handed only to this facade; the provider keeps no reference of
     * its own to them.
     */
    private final NetworkFacade facade;

    @Inject
    public OkHttpNetworkProvider(
            NetworkConfiguration configuration,
            ITaskPool taskPool,
            OkHttpClient client,
            Gson gson,
            SocketProvider socketProvider,
            DeviceInfoProvider deviceInfoProvider) {
        this.deviceInfoProvider = deviceInfoProvider;
        this.networkConfiguration = configuration;
        this.okHttpClient = client;
        this.socketProvider = socketProvider;
        this.facade = new NetworkFacade(okHttpClient, taskPool, gson, configuration);
    }

    @Override
    public OkHttpClient getClient() {
        return okHttpClient;
    }

    @Override
    public void sendRequest(final OkHttpTask request) {
        if (isNotFilledTask(request)) {
            return;
        }
        // A task dropped here is not queued or retried by this class, so the caller has to send it
        // again once a device id exists.
        if (TextUtils.isEmpty(deviceInfoProvider.getDeviceId())) {
            Log.i(TAG, "not send device id not found ");
            return;
        }
        facade.add(request);
    }

    private boolean isNotFilledTask(OkHttpTask request) {
        // Only a GeneralRequest has an action to check; every other task type counts as filled and
        // goes on to the device-id check.
        if (request instanceof GeneralRequest) {
            return ((GeneralRequest) request).getAction().isEmpty();
        }
        return false;
    }

    @Override
    public boolean isAlreadyExecuting(OkHttpTask reuqest) {
        return facade.isAlreadyExecuting(reuqest);
    }

    @Override
    public void cancel(OkHttpTask request) {
        facade.cancel(request);
    }

    @Override
    public void sendIfNotExecuted(OkHttpTask okHttpTask) {
        if (!isAlreadyExecuting(okHttpTask)) {
            Log.i(TAG, "not executed, sending "
                    + okHttpTask.getClass().getSimpleName()
                    + " thread - "
                    + Thread.currentThread().getName());
            sendRequest(okHttpTask);
        }
    }

    @Override
    public void restoreRequest(OkHttpTask okHttpTask) {
        // Goes straight to the facade, bypassing both the empty-action and the device-id checks
        // that sendRequest applies.
        facade.createAndExecute(okHttpTask);
    }

    public void overrideNetworkConfiguration(NetworkConfiguration configuration) {
        // Only the facade receives the new configuration; getNetworkConfiguration keeps returning
        // the one injected in the constructor.
        facade.setConfiguration(configuration);
    }

    @Override
    public NetworkConfiguration getNetworkConfiguration() {
        return networkConfiguration;
    }

    @Override
    public void setAuthenticatedMode() {
        // OkHttp's interceptors() lists application interceptors only, so an
        // AuthenticationInterceptor registered as a network interceptor is not found here; the
        // loop stops at the first match.
        for (Interceptor interceptor : okHttpClient.interceptors()) {
            if (interceptor instanceof AuthenticationInterceptor) {
                ((AuthenticationInterceptor) interceptor).enable(okHttpClient);
                break;
            }
        }
        // The socket is connected even when no AuthenticationInterceptor was found in the loop
        // above.
        socketProvider.connect(false);
    }

    @Override
    public void setUnauthenticatedMode() {
        for (Interceptor interceptor : okHttpClient.interceptors()) {
            if (interceptor instanceof AuthenticationInterceptor) {
                ((AuthenticationInterceptor) interceptor).disable();
                break;
            }
        }
        socketProvider.disconnect();
    }
}
