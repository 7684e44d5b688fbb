package ru.wz.android.network.spitter;

import ru.wz.android.mvp.NetworkEvent;

/**
 * Сигнализация о возникших сетевых проблемах.
 */
public class NetworkProblem extends NetworkEvent {

    /**
     * One shared instance; this class declares no fields of its own, so one object can stand for
     * every network problem.
     */
    public static NetworkProblem SINGLE = new NetworkProblem();
}
