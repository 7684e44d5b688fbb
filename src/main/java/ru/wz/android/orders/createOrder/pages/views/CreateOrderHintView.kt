/*
 * Hint block that inflates its own layout into this FrameLayout and fills a title, body text and
 * icon from the coh_ XML attributes at construction. Title and text are always set from their
 * resource ids, while the two text appearances and the icon are applied only when given.
 */
package ru.wz.android.orders.createOrder.pages.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.wz.android.R
import ru.wz.android.databinding.ViewCreateOrderHintBinding

class CreateOrderHintView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCreateOrderHintBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CreateOrderHintView)
        try {
            binding.createOrderHintViewTitle.setText(
                typedArray.getResourceId(R.styleable.CreateOrderHintView_coh_title, 0))

            binding.createOrderHintViewText.setText(
                typedArray.getResourceId(R.styleable.CreateOrderHintView_coh_text, 0))

            // A zero id means the attribute was absent, so takeUnless skips the call and the
            // layout's own style stays.
            typedArray.getResourceId(R.styleable.CreateOrderHintView_coh_title_style, 0)
                .takeUnless { it == 0 }
                ?.let { binding.createOrderHintViewTitle.setTextAppearance(context, it) }

            typedArray.getResourceId(R.styleable.CreateOrderHintView_coh_text_style, 0)
                .takeUnless { it == 0 }
                ?.let { binding.createOrderHintViewText.setTextAppearance(context, it) }

            typedArray.getResourceId(R.styleable.CreateOrderHintView_coh_icon_src, 0)
                .takeUnless { it == 0 }
                ?.let { binding.createOrderHintViewIconIV.setImageResource(it) }
        } finally {
            // Runs in finally so the TypedArray is handed back even if a lookup throws.
            typedArray.recycle()
        }
    }

}
