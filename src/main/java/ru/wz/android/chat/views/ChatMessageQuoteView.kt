/*
 * A horizontal quote strip that shows quoted message text and, when the showCloseButton XML
 * attribute is true, a cancel button that calls cancelClickListener. Button visibility is fixed
 * once, at inflation. Each setText call shows or hides the strip, updates the text, and sets
 * asymmetric side margins based on whether the message is the user's own.
 */
package ru.wz.android.chat.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ru.wz.android.R
import ru.wz.android.databinding.ViewChatMessageQuoteBinding
import ru.wz.android.utils.extensions.byFunction.dp

class ChatMessageQuoteView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewChatMessageQuoteBinding.inflate(LayoutInflater.from(context), this)
    var cancelClickListener: (() -> Unit)? = null
    private var isShowCloseButton: Boolean = false

    val text
        get() = binding.chatMessageQuoteTV.text.toString()

    init {
        orientation = HORIZONTAL
        setBackgroundResource(R.drawable.chat_mess_quote_bg)

        // Only the XML attributes are read here; default style attributes and resources are passed
        // as 0.
        val attr = context.obtainStyledAttributes(attrs, R.styleable.ChatMessageQuoteView, 0, 0)
        try {
            // When the attribute is absent the cancel button stays hidden.
            isShowCloseButton = attr.getBoolean(R.styleable.ChatMessageQuoteView_showCloseButton, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        attr.recycle()
        binding.chatMessageQuoteCancelBtn.visibility = if (isShowCloseButton) View.VISIBLE else View.GONE
        binding.chatMessageQuoteCancelBtn.setOnClickListener {
            cancelClickListener?.invoke()
        }
    }

    fun setText(message: String?) = setText(message, false)

    fun setText(message: String?, fromMe: Boolean) {
        // On null only the view is hidden, so the previous quote stays in the TextView and `text`
        // still returns it.
        if(message == null) visibility = View.GONE
        else {
            visibility = View.VISIBLE
            binding.chatMessageQuoteTV.text = message
        }

        // The cast requires the view to already have MarginLayoutParams from its parent. Without
        // them it throws.
        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams

        // With fromMe the margins become 4dp left and 10dp right; otherwise they are mirrored to
        // 10dp left and 4dp right. Top and bottom margins stay as they were.
        if (fromMe) layoutParams.setMargins(4.dp, layoutParams.topMargin, 10.dp, layoutParams.bottomMargin)
        else layoutParams.setMargins(10.dp, layoutParams.topMargin, 4.dp, layoutParams.bottomMargin)

        // The margins are written into the params object in both branches, but they are only
        // reassigned, which requests a new layout, when the close button is hidden. Otherwise the
        // text is just scrolled back to its start.
        if(!isShowCloseButton) {
            this.layoutParams = layoutParams
        } else {
            binding.chatMessageQuoteTV.scrollTo(0, 0)
        }
    }
}
