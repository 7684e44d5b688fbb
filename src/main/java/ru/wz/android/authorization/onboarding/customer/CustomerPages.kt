/*
 * Sets the customer onboarding sequence as three fragment pages and turns a page index into a
 * NavigationDirections code. The index is meant to point into pages, whose order fixes which code
 * each page receives.
 */
package ru.wz.android.authorization.onboarding.customer

import ru.wz.android.authorization.onboarding.fragments.completedTasks.CompletedTaskCustomerFragment
import ru.wz.android.authorization.onboarding.fragments.description.DescriptionCustomerFragment
import ru.wz.android.authorization.onboarding.fragments.vacancies.VacanciesCarouselCustomerFragment
import ru.wz.android.models.Page
import ru.wz.android.views.NavigationDirections

class CustomerPages {

    private val TAG = javaClass.simpleName

    /**
     * Built on first access and reused afterwards, so every read returns the same list in this
     * order.
     */
    val pages: List<Page> by lazy {
        listOf(
            Page(fragmentClass = DescriptionCustomerFragment::class.java),
            Page(fragmentClass = CompletedTaskCustomerFragment::class.java),
            Page(fragmentClass = VacanciesCarouselCustomerFragment::class.java)
        )
    }

    /**
     * With a null index the result is code 0.
     */
    fun getNavigationDirections(currentPage : Int?): NavigationDirections {
        // Direction code per page: first page, middle page, last page, no page
        return NavigationDirections(
            when (currentPage) {
                0 -> 1
                // Index 1 and any index outside 0..2, negatives included, all produce code 3. For
                // example, index 5 yields the same directions as the second page.
                1 -> 3
                2 -> 2
                null -> 0
                else -> 3
            }
        )
    }
}
