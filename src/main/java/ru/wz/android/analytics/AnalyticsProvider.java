/*
 * Contract for one analytics backend: accept or reject events, handle them, hold the user id.
 */
package ru.wz.android.analytics;

public interface AnalyticsProvider {

    void process(AnalyticEvent event);

    boolean isProccess(AnalyticEvent event);

    void setUserId(String userId);

}
