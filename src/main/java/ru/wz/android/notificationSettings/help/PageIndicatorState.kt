/*
 * Holds one page's indicator state, starting as EMPTY. The dialog creates one per help page.
 */
package ru.wz.android.notificationSettings.help

import ru.wz.android.views.pagerIndicator.IPageState
import ru.wz.android.views.pagerIndicator.PageState

class PageIndicatorState : IPageState {

    override var state : PageState = PageState.EMPTY
}
