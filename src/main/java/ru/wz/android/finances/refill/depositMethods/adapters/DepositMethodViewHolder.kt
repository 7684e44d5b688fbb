/*
 * Fills one deposit-method row from its item: the icon, loaded from the method's url, and the
 * method's name.
 */
package ru.wz.android.finances.refill.depositMethods.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.databinding.ItemDepositMethodBinding
import ru.wz.android.utils.ImageLoad

/**
 * itemView is the root of item_deposit_method.
 */
class DepositMethodViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemDepositMethodBinding.bind(itemView)

    fun bind(item: DepositMethodListItem) {
        // The icon name serves as the image's content description, which accessibility services
        // read out.
        binding.depositMethodIcon.contentDescription = item.depositMethod.iconName
        ImageLoad.loadIcon(item.depositMethod.iconUrl, binding.depositMethodIcon)
        binding.depositMethodName.text = item.depositMethod.name
    }
}
