/*
 * A horizontal row showing a user's avatar, name and role label, set up once from XML. The worker
 * flag is read from the user_worker attribute in init and decides the role text and whether the
 * avatar is enlarged with authority display. setAvatar reads the same flag on each call to pick
 * the placeholder, so setting worker afterwards changes only the placeholder. setUser fills the
 * name and avatar from an IMobileUser.
 */
package ru.wz.android.orders.order.pages.orderAbout.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.wz.android.R
import ru.wz.android.databinding.ViewUserBinding
import ru.wz.android.models.interfaces.IMobileUser
import ru.wz.android.utils.extensions.byClass.loadAvatar

class UserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with this view as its parent, so its children live directly inside
     * this LinearLayout.
     */
    private val binding = ViewUserBinding.inflate(LayoutInflater.from(context), this)

    var worker: Boolean = false

    init {

        // attrs is null when the view is built in code, so worker stays false and the employer
        // variant is used.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.UserView, 0, 0)

            try {
                worker = typedArray.getBoolean(R.styleable.UserView_user_worker, false)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                typedArray.recycle()
            }
        }

        if (worker) {
            binding.userAvatar.setAuthorityEnabled(true)
            // Inside a LinearLayout subclass, LayoutParams means LinearLayout.LayoutParams, so
            // this cast holds only while the avatar's parent is a LinearLayout.
            val params = binding.userAvatar.layoutParams as LayoutParams
            params.width = resources.getDimensionPixelSize(R.dimen.candidate_list_avatar_auth_width)
            params.height = resources.getDimensionPixelSize(R.dimen.candidate_list_avatar_auth_height)
            params.topMargin = 0
            params.rightMargin = resources.getDimensionPixelSize(R.dimen.default_margin_micro)
            binding.userAvatar.layoutParams = params
        }

        binding.userRole.setText(if (worker) R.string.user_view_role_worker else R.string.user_view_role_employer)
    }

    fun setUser(user: IMobileUser) {
        setName(user.fullName)
        setAvatar(user.avatar)
    }

    fun setName(name: String?) {
        binding.userName.text = name
    }

    fun setAvatar(avatarUrl: String?) {
        val imageView = binding.userAvatar.photoView
        // The fallback drawable follows the role, so worker must be set before this is called.
        imageView.loadAvatar(avatarUrl, if (worker) R.drawable.ic_avatar_worker_44 else R.drawable.ic_avatar_employer_44)
    }

    fun setAuthority(authority: Int) {
        binding.userAvatar.setAuthority(authority)
    }

}
