/*
 * Key names for remote configuration values, here the online check interval.
 */
package ru.wz.android.remoteConfig;

public class RemoteConsts {

    public static final String ONLINE_CHECK_INTERVAL = "online_check_interval";
}
