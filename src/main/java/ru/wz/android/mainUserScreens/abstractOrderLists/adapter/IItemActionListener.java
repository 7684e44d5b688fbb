/*
 * Callbacks from order rows to their screen; events carry the row's adapter position.
 */
package ru.wz.android.mainUserScreens.abstractOrderLists.adapter;

public interface IItemActionListener {
    boolean hasLongClickSupport();

    void onItemClicked(int position);

    void onSwiped(int position);

    void onLongItemClicked(int position);
}
