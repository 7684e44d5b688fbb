/*
 * Draws one completed task as a carousel card: construction inflates the layout into the card
 * itself and styles it, then setTask fills in the title, rating text, category icon, price and
 * short duration.
 */
package ru.wz.android.authorization.onboarding.fragments.completedTasks.adapters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.R
import ru.wz.android.databinding.ViewCompletedTaskCardBinding
import ru.wz.android.models.CompletedTask
import ru.wz.android.utils.CategoryUtil
import ru.wz.android.utils.extensions.byClass.durationSecToStringShort
import ru.wz.android.utils.extensions.byFunction.getDp

class CompletedTaskCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    private val binding = ViewCompletedTaskCardBinding.inflate(
        LayoutInflater.from(context),
        this
    )
    init {
        val color = ContextCompat.getColor(context, R.color.bg_white_81_percent_transparent)
        setCardBackgroundColor(color)
        cardElevation = 0f
        radius = 5.getDp().toFloat()
        // Setting RecyclerView layout params here makes the card span the list width and wrap its
        // height even though the adapter creates it without a parent.
        layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }
    fun setTask( task: CompletedTask){
        binding.cardCompletedTaskTitle.text=task.subject
        binding.cardCompletedTaskDescription.text=task.rating
        var reID = CategoryUtil.getIconForCompletedList(task.category.id)
        // A result of 0 means there is no list-specific icon for this category id, so the general
        // category icon is used instead.
        if(reID == 0){
            reID=CategoryUtil.getIcon(task.category.id)
        }
        binding.cardCompletedTaskIco.setImageResource(reID)
        binding.cardCompletedTaskMoneyTV.text = task.price.toInt().toString()
        // completeTimeSec is passed on as seconds and formatted into a short string with this
        // view's resources.
        binding.cardCompletedTaskTimeTV.text=task.completeTimeSec.toLong().durationSecToStringShort(resources)
    }

}
