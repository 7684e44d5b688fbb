/*
 * A popular price: a title paired with an integer value.
 */
package ru.wz.android.models.interfaces;

public interface IPopularPrice {
    String getTitle();

    int getValue();

}
