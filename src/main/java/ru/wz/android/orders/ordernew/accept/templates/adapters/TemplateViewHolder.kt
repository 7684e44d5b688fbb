/*
 * Binds one template row and routes clicks, long clicks and popup menu choices to the action
 * listener supplied by the adapter. bindTemplate must run before the menu is used, because the
 * menu handlers read the lateinit template. The open popup is kept in a field so hideMenu can
 * dismiss it later.
 */
package ru.wz.android.orders.ordernew.accept.templates.adapters

import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.R
import ru.wz.android.databinding.ItemTemplateBinding
import ru.wz.android.orders.ordernew.accept.templates.models.Template

class TemplateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Set by the adapter when the holder is created. While it is null, clicks and menu choices do
     * nothing and long clicks are not consumed.
     */
    private var actionListener: TemplatesAdapter.ITemplateActionListener? = null
    private var popup: PopupMenu? = null
    private lateinit var template: Template

    val binding: ItemTemplateBinding = ItemTemplateBinding.bind(itemView)

    fun setActionListener(actionListener: TemplatesAdapter.ITemplateActionListener?) {
        this.actionListener = actionListener
    }

    fun bindTemplate(template: Template, editable: Boolean) {
        this.template = template

        binding.itemTemplateSubjectTV.text = template.subject

        if (!editable) {
            binding.itemTemplateButton.visibility = View.GONE
            binding.itemTemplateArrowIV.visibility = View.VISIBLE
        } else {
            binding.itemTemplateButton.visibility = View.VISIBLE
            binding.itemTemplateArrowIV.visibility = View.GONE
        }

        binding.itemTemplateButton.setOnClickListener({ v -> showMenu(binding.itemTemplateButton) })

        // bindingAdapterPosition is read at click time, so it gives the row's current position, or
        // RecyclerView.NO_POSITION (-1) if the row has been removed.
        binding.itTemplateRoot.setOnClickListener({ v ->
            actionListener?.onTemplateSelected(bindingAdapterPosition, template)
        })

        binding.itTemplateRoot.setOnLongClickListener { v ->
            actionListener?.onLongClick(bindingAdapterPosition)
            // The long click is consumed only when a listener exists.
            actionListener != null
        }
    }

    fun hideMenu() = popup?.dismiss()

    private fun showMenu(anchorView: View?) {
        if (anchorView == null) return
        val menu = PopupMenu(anchorView.context, anchorView)
        menu.inflate(R.menu.popup_template_menu)

        menu.setOnMenuItemClickListener { menuItem ->
            if (actionListener != null) {
                when (menuItem.itemId) {
                    R.id.popup_template_edit -> {
                        actionListener!!.onEditSelected(template)
                        return@setOnMenuItemClickListener true
                    }

                    R.id.popup_template_delete -> {
                        actionListener!!.onDeleteSelected(template)
                        return@setOnMenuItemClickListener true
                    }
                }
            }
            // An unknown item, or a missing listener, leaves the menu click unhandled.
            false
        }

        // Clearing the field on dismiss keeps hideMenu from acting on a stale menu.
        menu.setOnDismissListener { popup = null }

        menu.show()
        popup = menu
    }
}
