/*
 * Event with no data of its own, built on the base data event.
 */
package ru.wz.android.mainUserScreens.worker.ordersLists.workerNew.events;

import ru.wz.android.mvp.DataEvent;

public class OrderOpenErrorDataEvent extends DataEvent {
}
