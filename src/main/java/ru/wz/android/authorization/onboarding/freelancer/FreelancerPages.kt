/*
 * Lists the three freelancer onboarding fragments in display order, built once on first use, and
 * maps a current page index to a NavigationDirections value.
 */
package ru.wz.android.authorization.onboarding.freelancer

import ru.wz.android.authorization.onboarding.fragments.completedTasks.CompletedTaskFreelancerFragment
import ru.wz.android.authorization.onboarding.fragments.description.DescriptionFreelancerFragment
import ru.wz.android.authorization.onboarding.fragments.vacancies.VacanciesCarouselFreelancerFragment
import ru.wz.android.models.Page
import ru.wz.android.views.NavigationDirections

class FreelancerPages {
    private val TAG = FreelancerPages::class.java.simpleName
    /**
     * lazy builds the list on first access and returns that same list afterwards.
     */
    val pages: List<Page> by lazy {
        listOf(
            Page(CompletedTaskFreelancerFragment::class.java),
            Page(DescriptionFreelancerFragment::class.java),
            Page(VacanciesCarouselFreelancerFragment::class.java)
        )
    }

    fun getNavigationDirections(currentPage: Int?): NavigationDirections {
        // Mapping: 0 gives 1, 1 gives 3, 2 gives 2, null gives 0, and any other index, including
        // negatives, gives 3.
        val navigation: Int = when (currentPage) {
            0 -> {
                1
            }
            1 -> {
                3
            }
            2 -> {
                2
            }
            null -> {
                0
            }
            else -> {
                3
            }
        }

        return NavigationDirections(navigation)
    }
}
