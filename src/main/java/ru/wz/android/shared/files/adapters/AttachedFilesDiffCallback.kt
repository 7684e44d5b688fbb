/*
 * Tells DiffUtil how two AttachedFileItem lists differ, matching rows by their kind and file name
 * so that unchanged rows keep their views.
 */
package ru.wz.android.shared.files.adapters

import androidx.recyclerview.widget.DiffUtil

class AttachedFilesDiffCallback(
    private val oldItems: List<AttachedFileItem>,
    private val newItems: List<AttachedFileItem>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    /**
     * Files with the same name count as the same item, even when they are different WZFile
     * objects.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = with(
        oldItems[oldItemPosition]
    ) {
        val other = newItems[newItemPosition]
        when {
            (this is AttachedFileItem.ButtonAdd && other is AttachedFileItem.ButtonAdd) ->
                true
            (this is AttachedFileItem.File && other is AttachedFileItem.File) ->
                name == other.name
            else ->
                false
        }
    }

    /**
     * Only name, status and progress are compared, so a change in another field, such as
     * previewUrl or showCancelButton, does not rebind the row.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = with(
        oldItems[oldItemPosition]
    ) {
        val other = newItems[newItemPosition]
        when {
            (this is AttachedFileItem.ButtonAdd && other is AttachedFileItem.ButtonAdd) ->
                true
            (this is AttachedFileItem.File && other is AttachedFileItem.File) ->
                name == other.name
                        && status == other.status
                        && progress == other.progress
            else ->
                false
        }
    }
}
