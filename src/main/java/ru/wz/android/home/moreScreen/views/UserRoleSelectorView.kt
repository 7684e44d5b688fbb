/*
 * A selectable row showing a role label, a radio button that follows the view's selected state,
 * and an unread-count badge. The constructors inflate the layout into this view and apply the
 * roleText attribute, and callers then drive the row through setSelected and setNotificationCount.
 */
package ru.wz.android.home.moreScreen.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.wz.android.R
import ru.wz.android.databinding.ViewUserRoleSelectorBinding
import ru.wz.android.utils.extensions.byClass.formatUnreadNotificationCount

class UserRoleSelectorView: LinearLayout {

    private lateinit var binding: ViewUserRoleSelectorBinding

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        binding = ViewUserRoleSelectorBinding.inflate(LayoutInflater.from(context), this, true)

        // If roleText is missing, the layout's own text stays as it is, and the typed array is
        // recycled in finally even when reading it fails.
        val a = context.obtainStyledAttributes(attrs, R.styleable.UserRoleSelectorView, 0, 0)
        try {
            a.getString(R.styleable.UserRoleSelectorView_roleText)?.let { text ->
                binding.userRoleSelectorText.text = text
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            a.recycle()
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.userRoleSelectorRadio.isChecked = selected
    }

    /**
     * A count of zero or below hides the badge, and GONE also frees the space it took.
     */
    fun setNotificationCount(count: Int) {
        if (count > 0) {
            binding.userRoleSelectorNotificationCount.text = count.formatUnreadNotificationCount()
            binding.userRoleSelectorNotificationCount.visibility = VISIBLE
        } else {
            binding.userRoleSelectorNotificationCount.visibility = GONE
        }
    }

}
