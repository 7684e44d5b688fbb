/*
 * Empty model type with no fields, methods or behaviour of its own.
 */
package ru.wz.android.data.finances.models;

public class SubscriptionInfo {
}
