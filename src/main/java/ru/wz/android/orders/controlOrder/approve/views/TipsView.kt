/*
 * Lays out five tip options (three recommended amounts, a "no tips" option and an "other" option
 * with a text field) and reports the chosen amount as a string through tipsChangedListener.
 * Tapping an option sets selectedPosition. Its setter updates every option's selected state, shows
 * the field only for "other", and fires the listener. The order of views built in init must match
 * POSITION_NO and POSITION_OTHER.
 */
package ru.wz.android.orders.controlOrder.approve.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ru.wz.android.databinding.ViewTipsBinding
import ru.wz.android.utils.extensions.byClass.getPriceString

class TipsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Индекс поля для ввода чаевых
     */
    private val POSITION_OTHER = 4

    /**
     * Индекс поля для отклонения чаевых
     */
    private val POSITION_NO = 3

    companion object {
        /**
         * Максимальное количество рекомендаованный чаевых
         */
        const val MAX_TIPS_COUNT = 3
    }

    /**
     * Вью tipsView
     */
    private var binding: ViewTipsBinding = ViewTipsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Список TextView с рекомендованными чаевыми
     */
   var views:List<TextView> = listOf()

   /**
    * Индекс выбранного TextView
    */
   var selectedPosition: Int? = null
        set(value) {
            // A null value clears every option's selection and hides the field without calling the
            // listener.
            field = value
            views.forEachIndexed { index, view ->
                view.isSelected = value != null && index == value
            }
            // Reads the flag of vTipsOther, which was just set above, so the field shows only when
            // index 4 is chosen.
            binding.vTipsInput.isVisible = binding.vTipsOther.isSelected
            value?.let {
                // Position 3 reports "0" and position 4 reports the field's current text.
                // Positions 0 to 2 report the shown amount, e.g. tapping vTipsTV2 reports
                // views[1].text.
                if (it == POSITION_NO) {
                    tipsChangedListener?.invoke("0")
                } else if (it == POSITION_OTHER) {
                    tipsChangedListener?.invoke(binding.vTipsET.text.toString())
                } else {
                    tipsChangedListener?.invoke(views[it].text.toString())
                }
            }
        }

    /**
     * Обработчик для изменения значений чаевых
     */
    var tipsChangedListener: ((String) -> Unit)? = null

    init {
        views = listOf(
            binding.vTipsTV1,
            binding.vTipsTV2,
            binding.vTipsTV3,
            binding.vTipsNo,
            binding.vTipsOther
        )
        views.forEachIndexed { index, tv ->
            tv.setOnClickListener {
                selectedPosition = index
            }
        }
        binding.vTipsET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Reports the text after every edit, with no check of selectedPosition.
                tipsChangedListener?.invoke(s.toString())
            }

        })
        binding.vTipsInput.prefixText = ""
    }

    /**
     * Добавить рекомендованные чаевые
     *
     * @param tips список рекомендованных чаевых
     */
    fun setRecommendedTips(tips: List<Int>) {
        // Fills only the first MAX_TIPS_COUNT views. For five tips, indices 0 to 2 are written and
        // the loop stops at 3. With fewer tips, the remaining views keep their earlier text.
        for ((index, tip) in tips.withIndex()) {
            if (index == MAX_TIPS_COUNT) break
            views[index].text = tip.getPriceString()
        }
    }

}
