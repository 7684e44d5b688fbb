/*
 * Holds one deposit method row and fills it from a DepositMethodListItem. ButterKnife binds the
 * three views in the constructor, so bind works only after construction. bind copies the icon
 * name, icon and name from the wrapped DepositMethod, and copies the item's selected flag onto the
 * root view.
 */
package ru.wz.android.finances.refill.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.wz.android.R;
import ru.wz.android.utils.ImageLoad;

public class DepositMethodViewHolder extends RecyclerView.ViewHolder
{
    @BindView(R.id.it_deposit_method_root)
    View root;

    @BindView(R.id.it_deposit_method_icon)
    ImageView ivIcon;

    @BindView(R.id.it_deposit_method_name)
    TextView tvName;

    public DepositMethodViewHolder(View itemView)
    {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    public void bind(DepositMethodListItem depositMethodItem)
    {
        // The icon name doubles as the image's accessibility description.
        ivIcon.setContentDescription(depositMethodItem.getDepositMethod().getIconName());
        ImageLoad.loadIcon(depositMethodItem.getDepositMethod().getIconUrl(), ivIcon);
        tvName.setText(depositMethodItem.getDepositMethod().getName());
        // The flag is written on every bind, so a recycled holder never keeps a previous row's
        // selection.
        root.setSelected(depositMethodItem.isSelected());
    }
}
