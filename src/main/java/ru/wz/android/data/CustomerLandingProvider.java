package ru.wz.android.data;

import ru.wz.android.data.onboarding.net.CompletedTasksRequest;
import ru.wz.android.network.NetworkProvider;

/**
 * Data of the landing shown to a new customer. The answer reaches the welcome screen as a
 * CompletedTasksResponse event.
 */
public class CustomerLandingProvider {

    private final NetworkProvider networkProvider;

    public CustomerLandingProvider(NetworkProvider networkProvider) {
        this.networkProvider = networkProvider;
    }

    /** Requests the examples of tasks completed on the site. */
    public void getCompletedTasks() {
        networkProvider.sendIfNotExecuted(new CompletedTasksRequest());
    }
}
