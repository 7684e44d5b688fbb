/*
 * Contract for a page whose mutable PageState the indicator reads.
 */
package ru.wz.android.views.pagerIndicator

interface IPageState {
  var state : PageState
}
