package ru.wz.android.finances.refill.adapters;

import ru.wz.android.models.DepositMethod;

/**
 * A deposit method row. The selected flag is kept here so that a recycled holder shows it again
 * on bind.
 */
public class DepositMethodListItem extends ListItem
{
    private final DepositMethod depositMethod;
    private boolean selected;

    public DepositMethodListItem(DepositMethod depositMethod)
    {
        this.depositMethod = depositMethod;
    }

    public DepositMethod getDepositMethod()
    {
        return depositMethod;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    @Override
    public int getItemType()
    {
        return TYPE_DEPOSIT_METHOD;
    }
}
