/*
 * Toolbar that inflates its own layout and sends the title, subtitle, back button and three
 * finance fields into those bound views instead of the standard Toolbar ones. Back clicks go to a
 * listener stored by showBackButton.
 */
package ru.wz.android.finances.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import ru.wz.android.databinding.ViewToolbarWithFinancesBinding

class ToolbarWithFinances @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * attachToParent is true, so the inflated layout becomes a child of this toolbar during
     * construction.
     */
    private val binding = ViewToolbarWithFinancesBinding.inflate(LayoutInflater.from(context), this, true)
    private var backPressedListener: IBackPressedListener? = null
    init {
        // The listener field is read at click time, so a listener set later is picked up; with
        // none set, a click does nothing.
        binding.toolbarBack.setOnClickListener {
            backPressedListener?.onBackPressed()
        }
    }

    fun showBackButton(backPressedListener: IBackPressedListener?) {
        this.backPressedListener = backPressedListener
        binding.toolbarBack.visibility = View.VISIBLE
    }

    /**
     * Only visibility changes; the stored listener stays until showBackButton is called again.
     */
    fun hideBackButton() {
        binding.toolbarBack.visibility = View.GONE
    }

    override fun setTitle(resId: Int) {
        binding.toolbarTitle.setText(resId)
    }

    override fun setTitle(title: CharSequence?) {
        binding.toolbarTitle.text = title
    }

    override fun setSubtitle(resId: Int) {
        // Assigning the subtitle property calls setSubtitle(CharSequence) below, so text and
        // visibility are handled in one place.
        subtitle = resources.getString(resId)
    }

    override fun setSubtitle(subtitle: CharSequence?) {
        binding.toolbarSubtitle.text = subtitle
        // Null and "" both hide the subtitle, since neither makes the expression equal true.
        binding.toolbarSubtitle.visibility = if (subtitle?.isNotEmpty() == true) VISIBLE else GONE
    }

    fun setMoney(money : CharSequence?) {
        binding.toolbarMoney.text = money
    }

    fun setBuffered(buffered : CharSequence?) {
        binding.toolbarBuffered.text = buffered
    }

    fun setBonus(bonus : CharSequence?) {
        binding.toolbarBonus.text = bonus
    }

    fun hideFinances() {
        listOf(binding.toolbarMoney, binding.toolbarBonus, binding.toolbarBuffered).forEach { it.visibility = GONE }
    }

    fun showFinances() {
        listOf(binding.toolbarMoney, binding.toolbarBonus, binding.toolbarBuffered).forEach { it.visibility = VISIBLE }
    }

    fun interface IBackPressedListener {
        fun onBackPressed()
    }
}
