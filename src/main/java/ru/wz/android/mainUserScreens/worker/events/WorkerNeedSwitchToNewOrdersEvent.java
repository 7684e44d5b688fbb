package ru.wz.android.mainUserScreens.worker.events;

/**
 * Marker event with no fields; its type alone carries the meaning.
 */
public class WorkerNeedSwitchToNewOrdersEvent {}
