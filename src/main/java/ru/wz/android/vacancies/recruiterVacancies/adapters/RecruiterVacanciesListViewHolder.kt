/*
 * Binds one recruiter vacancy row that sits inside a SwipeRevealLayout and reports clicks, long
 * clicks and swipe-opens to vacancyActionListener by adapter position. The adapter's mode sets how
 * the row behaves. In mode 0 only drafts can be swiped. In any other mode swiping is locked, and
 * drafts show a checkbox that mirrors the item's activated state. The swipe listener keeps
 * localSlideOffset current so that the long-click handler can tell a press from a slide.
 */
package ru.wz.android.vacancies.recruiterVacancies.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import ru.wz.android.databinding.ItemVacancyRecruiterBinding
import ru.wz.android.models.vacancies.RecruiterVacancyShort
import ru.wz.android.models.vacancies.VacancyCategory
import ru.wz.android.models.vacancies.VacancyStatusCode

class RecruiterVacanciesListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    // Long click is ignored once the item has been slid further than this
    private val LONG_CLICK_SLIDE_THRESHOLD = 1/1000F
    /**
     * Last offset reported by onSlide; the long-click handler reads it.
     */
    private var localSlideOffset = 0F
    var vacancyActionListener: IVacancyActionListener? = null

    private val binding = ItemVacancyRecruiterBinding.bind(itemView)

    internal fun bindVacancy(
        vacancy: RecruiterVacancyShort?,
        category: VacancyCategory?,
        myAdapter: RecruiterVacanciesListAdapter
    ) {
        binding.apply {
            itemVacancyRecruiterFront.vacancy = vacancy
            itemVacancyRecruiterFront.category = category

            (itemVacancyRecruiterFront.parent as SwipeRevealLayout).setSwipeListener(object : SwipeRevealLayout.SimpleSwipeListener() {
                override fun onOpened(view: SwipeRevealLayout) {
                    super.onOpened(view)
                    vacancyActionListener?.onVacancySwiped(absoluteAdapterPosition)
                }
                override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {
                    super.onSlide(view, slideOffset)
                    localSlideOffset = slideOffset
                }
            })

            itemVacancyRecruiterFront.setOnClickListener {
                // The position is read at click time, not at bind time, so it stays correct after
                // items move.
                vacancyActionListener?.onVacancyClicked(absoluteAdapterPosition, vacancy, category?.icon)
            }

            itemVacancyRecruiterFront.setOnLongClickListener {
                if (vacancyActionListener != null) {
                    // Example: a draft at offset 0 returns true and consumes the press, while the
                    // same draft at offset 0.5 returns false.
                    if (vacancy!!.status == VacancyStatusCode.DRAFT.statusCode && localSlideOffset <= LONG_CLICK_SLIDE_THRESHOLD) {
                        vacancyActionListener!!.onVacancyLongClicked(absoluteAdapterPosition)
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }

            (itemVacancyRecruiterFront.parent as SwipeRevealLayout).apply {
                // Closes without animation so that a reused holder does not keep the previous
                // row's swiped state.
                close(false)
                // Mode 0 locks the drag for every status except DRAFT, and any other mode locks it
                // always.
                setLockDrag( if (myAdapter.mode == 0) vacancy!!.status != VacancyStatusCode.DRAFT.statusCode else true )
            }

            if (myAdapter.mode != 0 && vacancy!!.status == VacancyStatusCode.DRAFT.statusCode) {
                itemVacancyRecruiterFront.setCheckBoxVisible(true)
                // The checkbox and the front view both take the item's activated state, so
                // selection survives rebinding.
                itemVacancyRecruiterFront.setChecked(itemView.isActivated)
                itemVacancyRecruiterFront.setActivated(itemView.isActivated)
            }
            else {
                itemVacancyRecruiterFront.setCheckBoxVisible(false)
            }
        }
    }
}
