/*
 * List entry that closes a group and reports TYPE_DIVIDER as its view type.
 */
package ru.wz.android.finances.refill.adapters;

public class DividerListItem extends ListItem
{
    @Override
    public int getItemType() {
        return TYPE_DIVIDER;
    }
}
