/*
 * Deprecated DataEvent subtype that adds no fields or behavior of its own.
 */
package ru.wz.android.orders.order.events;

import ru.wz.android.mvp.DataEvent;

@Deprecated
public class PersonalRemoveCandidateDataEvent extends DataEvent {}
