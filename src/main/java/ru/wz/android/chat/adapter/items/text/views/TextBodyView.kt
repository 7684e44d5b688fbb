/*
 * Shows a chat message body (text, time label and an optional status icon) and moves the text
 * relative to the time depending on how much room there is. onAttachedToWindow records the display
 * width. Each onMeasure turns that width into maxWidth, measures the text and time views, and lets
 * recalculatePositions rewrite the text's constraints before ConstraintLayout measures the whole
 * view. The property setters push a value into their child view only when it changes.
 * enableLinksIfNeeded and disableLinks switch link handling on the text view on or off.
 */
package ru.wz.android.chat.adapter.items.text.views

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import ru.wz.android.R
import ru.wz.android.databinding.ViewTextBodyBinding
import ru.wz.android.utils.extensions.byClass.chatMessageTimeFromMs
import ru.wz.android.utils.extensions.byClass.setWebLinksWithNotice
import ru.wz.android.utils.extensions.byFunction.getDp

class TextBodyView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val TAG = javaClass.simpleName

    /**
     * Inflating with this as the root puts the layout's children directly inside this
     * ConstraintLayout.
     */
    private val binding = ViewTextBodyBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Stays null until the view is attached; while it is null, onMeasure never sets maxWidth and
     * recalculatePositions leaves the constraints untouched.
     */
    private var displayWidth: Int? = null
    private var maxWidth: Int? = null

    /**
     * Each setter returns early on an equal value, so repeated binds do not reformat or reassign
     * the child views.
     */
    var time: Long = 0
        set(value) {
            if (field == value) return
            field = value

            binding.textBodyTimeTV.text = value.chatMessageTimeFromMs()
        }

    var text: String? = null
        set(value) {
            if (field == value) return
            field = value

            binding.textBodyTextTV.text = value
        }

    @DrawableRes
    var statusDrawableRes: Int = 0
        set(value) {
            if (field == value) return
            field = value

            binding.textBodyStatusIV.setImageResource(value)
        }

    /**
     * Reads the text already shown in the view, so set text before calling this. When a web URL is
     * found, links are applied and a long press on a link calls onLongClick, with the listener
     * returning true. With no URL, link handling is cleared.
     */
    fun enableLinksIfNeeded(onLongClick: () -> Unit) {
        if (Patterns.WEB_URL.matcher(binding.textBodyTextTV.text).find()) {
            binding.textBodyTextTV.setWebLinksWithNotice()
                    .setOnLinkLongClickListener { _, _ ->
                        onLongClick.invoke()
                        true
                    }
        } else {
            disableLinks()
        }
    }

    fun disableLinks() {
        // With no movement method, the text view stops sending touches to link spans.
        binding.textBodyTextTV.movementMethod = null
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.TextBodyView, 0, 0).let { typedArray ->
            try {
                // Without the attribute, the status icon is GONE.
                val isSelfMessage = typedArray.getBoolean(
                        R.styleable.TextBodyView_showStatus,
                        false
                )

                binding.textBodyStatusIV.visibility = if (isSelfMessage) View.VISIBLE else View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Runs after the try/catch whether or not reading the attribute failed.
            typedArray.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()


        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Read once per attach; later changes to the display width are not picked up until the
        // view attaches again.
        displayWidth = displayMetrics.widthPixels
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: display 1080, paddings 16+16, status icon width 48 with right margin 8, text
        // margins 10+10, getDp(6)=18. That gives 1080−32−48−8−20−18 = 954 for maxWidth.
        displayWidth?.let { width ->
            // full len without paddings
            var resultingWidth = width - paddingRight - paddingLeft
            // remove self margins
            resultingWidth -= (layoutParams as? MarginLayoutParams)?.leftMargin ?: 0
            resultingWidth -= (layoutParams as? MarginLayoutParams)?.rightMargin ?: 0
            // remove status
            resultingWidth -= binding.textBodyStatusIV.width
            resultingWidth -= (binding.textBodyStatusIV.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0
            // remove left text margin
            resultingWidth -= (binding.textBodyTextTV.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0
            // remove right margins of text
            resultingWidth -= (binding.textBodyTextTV.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0
            // and a small extra reserve
            resultingWidth -= getDp(6)

            maxWidth = resultingWidth
        }

        // Text and time are measured first so that recalculatePositions can read their
        // measuredWidth and lineCount. The super call then measures again with the changed
        // constraints.
        measureChild(binding.textBodyTextTV, widthMeasureSpec, heightMeasureSpec)
        measureChild(binding.textBodyTimeTV, widthMeasureSpec, heightMeasureSpec)

        recalculatePositions()

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun recalculatePositions() {
        // The text layout is null until the text view has been measured.
        if (binding.textBodyTextTV.layout == null || maxWidth == null) return
        val maxWidth = maxWidth ?: return

        // time width
        val timeWidth = binding.textBodyTimeTV.measuredWidth

        // text width
        val textWidth = binding.textBodyTextTV.measuredWidth

        // if text is one-line
        if (binding.textBodyTextTV.lineCount == 1) {
            if (textWidth + timeWidth > maxWidth) {
                binding.textBodyTextTV.apply {
                    val params = layoutParams as LayoutParams
                    params.rightToRight = LayoutParams.PARENT_ID
                    params.rightToLeft = LayoutParams.UNSET
                    params.bottomToBottom = LayoutParams.UNSET
                    params.bottomToTop = R.id.textBodyTimeTV
                    params.bottomMargin = getDp(6)
                    layoutParams = params
                }
            } else {
                binding.textBodyTextTV.apply {
                    val params = layoutParams as LayoutParams
                    params.rightToRight = LayoutParams.UNSET
                    params.rightToLeft = R.id.textBodyTimeTV
                    params.bottomToBottom = LayoutParams.PARENT_ID
                    params.bottomToTop = LayoutParams.UNSET
                    params.bottomMargin = getDp(12)
                    layoutParams = params
                }
            }
        } else {
            if (textWidth + timeWidth > maxWidth) {
                // The last line's width plus the right padding tells whether the time can still
                // share the bottom row.
                val lastLineWidth = binding.textBodyTextTV.run {
                    (layout.getLineWidth(lineCount - 1) + paddingRight).toInt()
                }
                // If the time does not fit beside the last line, it drops below the text.
                // Otherwise the text spans the full width and the time sits at the bottom, beside
                // the short last line.
                if (lastLineWidth + timeWidth > maxWidth) {
                    binding.textBodyTextTV.apply {
                        val params = layoutParams as LayoutParams
                        params.rightToRight = LayoutParams.PARENT_ID
                        params.rightToLeft = LayoutParams.UNSET
                        params.bottomToBottom = LayoutParams.UNSET
                        params.bottomToTop = R.id.textBodyTimeTV
                        params.bottomMargin = getDp(6)
                        layoutParams = params
                    }
                } else {
                    binding.textBodyTextTV.apply {
                        val params = layoutParams as LayoutParams
                        params.rightToRight = LayoutParams.PARENT_ID
                        params.rightToLeft = LayoutParams.UNSET
                        params.bottomToBottom = LayoutParams.PARENT_ID
                        params.bottomToTop = LayoutParams.UNSET
                        params.bottomMargin = getDp(12)
                        layoutParams = params
                    }
                }
            } else {
                // When the whole text and the time fit together, the text stays left of the time,
                // as in the one-line case.
                binding.textBodyTextTV.apply {
                    val params = layoutParams as LayoutParams
                    params.rightToRight = LayoutParams.UNSET
                    params.rightToLeft = R.id.textBodyTimeTV
                    params.bottomToBottom = LayoutParams.PARENT_ID
                    params.bottomToTop = LayoutParams.UNSET
                    params.bottomMargin = getDp(12)
                    layoutParams = params
                }
            }
        }
    }
}
