/*
 * Pairs a fragment class with a mutable page state, which starts as EMPTY, for the pager
 * indicator.
 */
package ru.wz.android.models

import androidx.fragment.app.Fragment

import ru.wz.android.views.pagerIndicator.IPageState
import ru.wz.android.views.pagerIndicator.PageState

class Page(
        val fragmentClass: Class<out Fragment>
): IPageState {
    override var state: PageState = PageState.EMPTY

    override fun toString(): String {
        return "{Page ${fragmentClass.simpleName}, state = $state}"
    }
}
