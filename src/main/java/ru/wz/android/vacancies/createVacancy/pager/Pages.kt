/*
 * Holds the fixed, ordered list of vacancy creation pages and works out from a VacancyEditing
 * whether each page is filled or empty. The list is one shared instance whose Page objects are
 * changed in place. getActualPagesList must therefore run before getNavigationDirections, which
 * only reads the states stored by the last such call. The direction code is picked from the
 * current page index and that page's stored state.
 */
package ru.wz.android.vacancies.createVacancy.pager

import ru.wz.android.authorization.EmailValidator
import ru.wz.android.models.Page
import ru.wz.android.models.vacancies.VacancyEditing
import ru.wz.android.vacancies.createVacancy.pages.selectAdditional.SelectAdditionalFragment
import ru.wz.android.vacancies.createVacancy.pages.selectCategory.SelectCategoryFragment
import ru.wz.android.vacancies.createVacancy.pages.selectContacts.SelectContactsFragment
import ru.wz.android.vacancies.createVacancy.pages.selectPrice.SelectPriceFragment
import ru.wz.android.vacancies.createVacancy.pages.selectResponsibility.SelectResponsibilityFragment
import ru.wz.android.vacancies.createVacancy.pages.selectSubject.SelectSubjectFragment
import ru.wz.android.views.NavigationDirections
import ru.wz.android.views.pagerIndicator.PageState

object Pages {

    /**
     * Built once on first use. List positions are the indices that getNavigationDirections
     * switches on, so reordering the list changes navigation.
     */
    private val pages by lazy {
        listOf(
                Page(SelectCategoryFragment::class.java),
                Page(SelectSubjectFragment::class.java),
                Page(SelectResponsibilityFragment::class.java),
                Page(SelectContactsFragment::class.java),
                Page(SelectAdditionalFragment::class.java),
                Page(SelectPriceFragment::class.java)
        )
    }

    /**
     * Обновляет состояние страниц по заполненности вакансии и возвращает их список.
     */
    fun getActualPagesList(vacancy: VacancyEditing): List<Page> {
        // Each page is matched by its fragment class, not its position. A page whose class has no
        // branch keeps whatever state it already had.
        pages.forEach { page ->
            //Обрабатываем каждую страницу индивидуально, состояние должно учитывать логику заполнения
            //на соответствующей странице
            if (page.fragmentClass == SelectCategoryFragment::class.java) {
                // A category id of 0 is treated as not chosen.
                if (vacancy.categoryId.equals(0)) {
                    page.state = PageState.EMPTY
                } else {
                    page.state = PageState.FILLED
                }
            } else if (page.fragmentClass == SelectSubjectFragment::class.java) {
                if (vacancy.subject.isNullOrEmpty()) {
                    page.state = PageState.EMPTY
                } else {
                    page.state = PageState.FILLED
                }
            } else if (page.fragmentClass == SelectResponsibilityFragment::class.java) {
                if (vacancy.responsibilities.isNullOrEmpty()) {
                    page.state = PageState.EMPTY
                } else {
                    page.state = PageState.FILLED
                }
            } else if (page.fragmentClass == SelectContactsFragment::class.java) {
                // One usable channel is enough: a valid email, a non-empty phone or a non-empty
                // skype. Null contacts fail all three checks, so the page is EMPTY.
                if (vacancy.contacts?.let { EmailValidator.isEmailValid(it.email) } == true
                        || !vacancy.contacts?.phone.isNullOrEmpty()
                        || !vacancy.contacts?.skype.isNullOrEmpty()) {
                    page.state = PageState.FILLED
                } else {
                    page.state = PageState.EMPTY
                }

            } else if (page.fragmentClass == SelectAdditionalFragment::class.java) {
                // One non-empty field among the four is enough. A null additionalInfo makes every
                // check false, so the page is EMPTY.
                if (!vacancy.additionalInfo?.employerInfo.isNullOrEmpty()
                        || !vacancy.additionalInfo?.requirements.isNullOrEmpty()
                        || !vacancy.additionalInfo?.conditions.isNullOrEmpty()
                        || !vacancy.additionalInfo?.notes.isNullOrEmpty()) {
                    page.state = PageState.FILLED
                } else {
                    page.state = PageState.EMPTY
                }
            }
        }
        // Returns the same shared list, not a copy.
        return pages
    }

    /**
     * Возвращает направление навигации при переходе со страницы [currentPage].
     */
    fun getNavigationDirections(currentPage: Int?): NavigationDirections {
        // Числовые коды направлений, которые принимает NavigationDirections
        var direction = when (currentPage) {
            // Index 0 is the category page, and its state comes from the last getActualPagesList
            // call.
            0 -> {
                if (pages[0].state != PageState.EMPTY) {
                    1
                } else {
                    4
                }
            }
            1, 2, 3 -> {
                // Indices 1 to 3 are the subject, responsibilities and contacts pages. For
                // example, page 2 with no responsibilities gives 6; otherwise it gives 3.
                if (pages[currentPage].state == PageState.EMPTY) {
                    6
                } else {
                    3
                }
            }
            4 -> {
                3
            }
            5 -> {
                2
            }
            // With no current page the code is 0. Any index outside 0 to 5 falls through to 3.
            null -> {
                0
            }
            else -> {
                3
            }
        }
        return NavigationDirections(direction)
    }
}
