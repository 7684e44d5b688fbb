/*
 * Shows a file message that is not downloading: a name, a caption line, a formatted time and an
 * optional status icon, inflated into this layout as its children. Each property setter stores the
 * value and pushes it straight into its bound view, so the screen always matches the last
 * assignment.
 */
package ru.wz.android.chat.adapter.items.files.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import ru.wz.android.databinding.ViewFileBodyIdleBinding
import ru.wz.android.utils.extensions.byClass.chatMessageTimeFromMs

class FileBodyIdleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val TAG = this::class.java.simpleName

    private val binding = ViewFileBodyIdleBinding.inflate(LayoutInflater.from(context), this)

    var time = 0L
        set(value) {
            field = value
            binding.fileBodyTimeTV.text = value.chatMessageTimeFromMs()
        }

    var name = ""
        set(value) {
            field = value
            binding.fileBodyNameTV.text = value
        }

    var caption = ""
        set(value) {
            field = value
            binding.fileBodyCaptionTV.text = value
        }

    var showStatus = false
        set(value) {
            field = value
            // GONE rather than INVISIBLE, so a hidden icon takes no room in the layout.
            binding.fileBodyStatusIV.visibility = if (value) View.VISIBLE else View.GONE
        }

    @DrawableRes var statusDrawableRes = 0
        set(value) {
            field = value
            binding.fileBodyStatusIV.setImageResource(value)
        }

}
