/*
 * Contract for sending, deduplicating, cancelling and restoring OkHttpTask requests, exposing the
 * configuration and client, and switching between authenticated and unauthenticated modes.
 */
package ru.wz.android.network;

import okhttp3.OkHttpClient;

import ru.wz.android.network.spitter.OkHttpTask;

public interface NetworkProvider {

    void sendRequest(OkHttpTask task);

    void sendIfNotExecuted(OkHttpTask task);

    boolean isAlreadyExecuting(OkHttpTask task);

    void cancel(OkHttpTask task);

    NetworkConfiguration getNetworkConfiguration();

    OkHttpClient getClient();

    void restoreRequest(OkHttpTask task);

    void setAuthenticatedMode();

    void setUnauthenticatedMode();
}
