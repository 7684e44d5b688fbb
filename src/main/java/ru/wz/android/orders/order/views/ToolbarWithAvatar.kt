/*
 * A Toolbar whose title and subtitle go to its own inflated views, plus an avatar and a typing
 * indicator. Subtitle visibility follows whether the text is empty. While typing is shown,
 * setSubtitle only stores the text, and hideTyping later restores visibility from it. showAvatar
 * and hideAvatar also change the back button padding so it fits beside the avatar or without it.
 */
package ru.wz.android.orders.order.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import ru.wz.android.R
import ru.wz.android.databinding.ViewToolbarWithAvatarBinding
import ru.wz.android.views.AvatarView

class ToolbarWithAvatar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * Inflating with attach set to true adds the layout as a child of this toolbar.
     */
    var binding = ViewToolbarWithAvatarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Shared by setSubtitle and the typing methods so that a subtitle arriving during typing does
     * not show over the indicator.
     */
    private var isTyping = false

    override fun setTitle(resId: Int) {
        binding.toolbarTitle.setText(resId)
    }

    override fun setTitle(title: CharSequence?) {
        binding.toolbarTitle.text = title
    }

    override fun setSubtitle(resId: Int) {
        // This goes through the CharSequence overload so the same visibility rule applies.
        subtitle = resources.getString(resId)
    }

    override fun setSubtitle(subtitle: CharSequence?) {
        binding.toolbarSubtitle.text = subtitle
        if (!isTyping) binding.toolbarSubtitle.visibility = if (TextUtils.isEmpty(subtitle)) View.GONE else View.VISIBLE
    }

    val avatarView: AvatarView
        @Deprecated("Used only in java")
        get() = binding.toolbarAvatar

    /**
     * Padding is reapplied on every call, with the same value on both sides.
     */
    fun showAvatar() {
        binding.toolbarAvatar.visibility = View.VISIBLE
        binding.toolbarBack.setPadding(
            resources.getDimensionPixelOffset(R.dimen.toolbar_avatar_button_padding_visible), binding.toolbarBack.paddingTop,
            resources.getDimensionPixelOffset(R.dimen.toolbar_avatar_button_padding_visible), binding.toolbarBack.paddingBottom
        )
    }

    fun hideAvatar() {
        // This acts only when the avatar is visible, so repeated calls leave the padding alone.
        if (binding.toolbarAvatar.visibility == View.VISIBLE) {
            binding.toolbarAvatar.visibility = View.GONE
            binding.toolbarBack.setPadding(
                resources.getDimensionPixelOffset(R.dimen.toolbar_avatar_button_padding_hidden_left), binding.toolbarBack.paddingTop,
                resources.getDimensionPixelOffset(R.dimen.toolbar_avatar_button_padding_hidden_right), binding.toolbarBack.paddingBottom
            )
        }
    }

    fun showTyping() {
        isTyping = true
        binding.toolbarSubtitle.visibility = GONE
        binding.toolbarTyping.visibility = VISIBLE
    }

    fun hideTyping() {
        isTyping = false
        // Visibility is restored from the text stored while typing was shown.
        binding.toolbarSubtitle.visibility = if (TextUtils.isEmpty(binding.toolbarSubtitle.text)) GONE else VISIBLE
        binding.toolbarTyping.visibility = GONE
    }

}
