/*
 * An image button that shows whether one social network account is linked, by switching its tint
 * and icon. The constructor reads the socialInvert flag, takes the network id from the view tag,
 * sets a white background and calls update once. After that, each change of isAttached goes
 * through its setter, which redraws through update. The stored flag attached and the public
 * isAttached differ only when the button is inverted.
 */
package ru.wz.android.authorization.social.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import ru.wz.android.R

class SocialButton : AppCompatImageButton {

    /**
     * Raw state, flipped by isInvert before it is reported; starting at true means a new button
     * reports attached, or detached when it is inverted.
     */
    private var attached = true

    private val isInvert: Boolean

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val styledAttrs: TypedArray = context.obtainStyledAttributes(
            attrs, R.styleable.btn_social, 0, 0
        )

        // When the attribute is absent the button is not inverted.
        isInvert = styledAttrs.getBoolean(R.styleable.btn_social_socialInvert, false)

        styledAttrs.recycle()

        // The network id is taken from the view's tag
        val strTag = this.tag
        // The View base constructor has already applied android:tag from attrs, so the layout must
        // give a String tag or inflation fails with this exception.
        socialNetworkId = if (strTag is String) {
            strTag
        } else {
            throw RuntimeException("SocialButton null or not string instance")
        }
        // Must come before update, which dereferences background with !! to tint it.
        this.setBackgroundResource(R.drawable.button_white_bg)
        update()
    }

    // Reported state is flipped when the button is inverted
    var isAttached: Boolean
        get() = if (isInvert) !attached else attached
        set(value) {
            // Stores the inverse when inverted so the getter returns value afterwards; for
            // example, isInvert true and value true store attached false. Assigning the current
            // value skips the redraw.
            if (isAttached != value) {
                attached = if (isInvert) !value else value
                update()
            }
        }

    var socialNetworkId: String?
        private set

    private fun update() {
        // Ids other than the Google and Facebook resource strings leave the look unchanged. When
        // attached, the background is multiplied by the network color and the on icon is shown;
        // when detached, the filter is cleared.
        if (resources.getString(R.string.google_plus_network_id) == socialNetworkId) {
            if (isAttached) {
                background!!.setColorFilter(
                    resources.getColor(R.color.google_social_button_bg_color),
                    PorterDuff.Mode.MULTIPLY
                )
                setImageResource(R.drawable.google_on)
            } else {
                background!!.colorFilter = null
                setImageResource(R.drawable.google_off)
            }

        } else if (resources.getString(R.string.facebook_network_id) == socialNetworkId) {
            if (isAttached) {
                background!!.setColorFilter(
                    resources.getColor(R.color.fb_social_button_bg_color),
                    PorterDuff.Mode.MULTIPLY
                )
                setImageResource(R.drawable.fb_on)
            } else {
                background!!.colorFilter = null
                setImageResource(R.drawable.fb_off)
            }
        }
    }

}
