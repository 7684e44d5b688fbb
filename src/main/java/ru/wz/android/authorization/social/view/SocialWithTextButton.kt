/*
 * A rounded button holding an icon and a label, bound to one social network through the view tag,
 * that draws a bind or unbind label and a network-colored or gray look. The constructor reads
 * socialInvert, inflates the child views into itself, fixes the network id and background, then
 * calls update; later changes to isAttached redraw through the same update. The label follows
 * isAttached directly, while the text color, tint and icon follow isAttachedState, which isInvert
 * flips.
 */
package ru.wz.android.authorization.social.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.wz.android.R
import ru.wz.android.databinding.ViewSocialWithTextButtonBinding

class SocialWithTextButton : ConstraintLayout {

    private val isInvert: Boolean

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val styledAttrs: TypedArray = context.obtainStyledAttributes(
            attrs, R.styleable.btn_social, 0, 0
        )

        isInvert = styledAttrs.getBoolean(R.styleable.btn_social_socialInvert, false)

        styledAttrs.recycle()

        val inflater = LayoutInflater.from(context)
        // The two-argument inflate attaches the inflated children to this layout, and binding must
        // be set before update runs below.
        binding = ViewSocialWithTextButtonBinding.inflate(inflater, this)

        // The network id is taken from the view's tag
        val strTag = this.tag
        // The View base constructor has already read android:tag, so a layout without a String tag
        // fails inflation here.
        socialNetworkId = if (strTag is String) {
            strTag
        } else {
            throw RuntimeException("SocialButton null or not string instance")
        }
        this.background = null

        // update tints this drawable through background!!, so it has to exist before that call.
        this.setBackgroundResource(R.drawable.button_max_rounded_white_bg)

        update()
    }

    /**
     * The initializer runs before the constructor body and does not call the setter, so the first
     * draw comes from the constructor's update; assigning the current value does nothing.
     */
    var isAttached: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                update()
            }
        }

    private lateinit var binding: ViewSocialWithTextButtonBinding

    var socialNetworkId: String?
        private set

    private fun update() {
        // The label uses the unflipped flag.
        if (isAttached) {
            binding.viewSocialWithTextButtonTextTV.setText(R.string.profile_social_unbind)
        } else {
            binding.viewSocialWithTextButtonTextTV.setText(R.string.profile_social_bind)
        }

        // Example: isInvert true and isAttached true give the unbind label but the secondary text
        // color, the gray tint and the off icon.
        val isAttachedState = if (isInvert) !isAttached else isAttached

        if (isAttachedState) {
            binding.viewSocialWithTextButtonTextTV.setTextColor(
                resources.getColor(R.color.text_color_social_button_white)
            )
        } else {
            binding.viewSocialWithTextButtonTextTV.setTextColor(
                resources.getColor(R.color.text_color_secondary)
            )
        }

        // Unlike SocialButton, the detached case keeps a filter, multiplying by gray instead of
        // clearing it. Other network ids change only the label and the text color.
        if (resources.getString(R.string.google_plus_network_id) == socialNetworkId) {
            if (isAttachedState) {
                background!!.setColorFilter(
                    resources.getColor(R.color.google_social_button_bg_color),
                    PorterDuff.Mode.MULTIPLY
                )
                binding.viewSocialWithTextButtonIconIV.setImageResource(R.drawable.ic_google)
            } else {
                background!!.setColorFilter(
                    resources.getColor(R.color.gray_bg),
                    PorterDuff.Mode.MULTIPLY
                )
                binding.viewSocialWithTextButtonIconIV.setImageResource(R.drawable.google_off)
            }

        } else if (resources.getString(R.string.facebook_network_id) == socialNetworkId) {
            if (isAttachedState) {
                background!!.setColorFilter(
                    resources.getColor(R.color.fb_social_button_bg_color),
                    PorterDuff.Mode.MULTIPLY
                )
                binding.viewSocialWithTextButtonIconIV.setImageResource(R.drawable.fb_on)
            } else {
                background!!.setColorFilter(
                    resources.getColor(R.color.gray_bg),
                    PorterDuff.Mode.MULTIPLY
                )
                binding.viewSocialWithTextButtonIconIV.setImageResource(R.drawable.fb_off)
            }

        }
    }

}
