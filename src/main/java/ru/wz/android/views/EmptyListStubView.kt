/*
 * A placeholder for empty lists that shows an icon, a title, a hint and an optional button. XML
 * attributes fill these at inflation, and the setters change them later from code. The button
 * forwards taps to buttonClickListener, which is read on each tap and so can be replaced at any
 * time.
 */
package ru.wz.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import ru.wz.android.R
import ru.wz.android.databinding.ViewEmptyListStubBinding

class EmptyListStubView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = ViewEmptyListStubBinding.inflate(LayoutInflater.from(context), this, true)

    var buttonClickListener: (() -> Unit)? = null

    init {
        val stubResources = context.obtainStyledAttributes(attrs, R.styleable.EmptyListStubView, 0, 0)
        try {
            // A resource id of 0 means the attribute is absent, so the layout's own text is kept.
            stubResources.getResourceId(R.styleable.EmptyListStubView_elsTitle, 0).takeIf { it != 0 }?.let {
                binding.emptyListStubTitleTV.setText(it)
            }
            stubResources.getResourceId(R.styleable.EmptyListStubView_elsHint, 0).takeIf { it != 0 }?.let {
                binding.emptyListStubHintTV.setText(it)
            }
            // Without elsButtonText the button is hidden. setButtonText is private, so callers of
            // this class can hide the button but have no method here to show it again.
            stubResources.getResourceId(R.styleable.EmptyListStubView_elsButtonText, 0).takeIf { it != 0 }?.let {
                setButtonText(it)
            } ?: run {
                hideButton()
            }
            // Without elsIcon the icon falls back to ic_no_tasks.
            val icon = stubResources.getResourceId(R.styleable.EmptyListStubView_elsIcon, R.drawable.ic_no_tasks)
            binding.emptyListStubIconIV.setImageResource(icon)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        stubResources.recycle()

        binding.emptyListStubButton.setOnClickListener {
            buttonClickListener?.invoke()
        }
    }

    /** Lambda form used by the list screens; the same listener as buttonClickListener. */
    @JvmName("onButtonClick")
    fun setButtonClickListener(listener: () -> Unit) {
        buttonClickListener = listener
    }

    fun setTitle(title: String) {
        binding.emptyListStubTitleTV.text = title
    }

    fun setHint(text: String) {
        binding.emptyListStubHintTV.text = text
    }

    fun setIconResource(@DrawableRes iconRes: Int) {
        binding.emptyListStubIconIV.setImageResource(iconRes)
    }

    private fun setButtonText(@StringRes buttonTextRes: Int) {
        binding.emptyListStubButton.visibility = View.VISIBLE
        binding.emptyListStubButton.setText(buttonTextRes)
    }

    fun hideButton() {
        binding.emptyListStubButton.visibility = View.GONE
    }
}
