/*
 * Base type for adapter rows; the returned type selects each row's layout.
 */
package ru.wz.android.finances.refill.adapters;

abstract class ListItem
{

    static final int TYPE_DIVIDER = 0;
    static final int TYPE_DEPOSIT_METHOD = 1;

    public abstract int getItemType();
}
