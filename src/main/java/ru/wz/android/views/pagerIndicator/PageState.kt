/*
 * The three page states that set each indicator dot's enabled flag and drawable.
 */
package ru.wz.android.views.pagerIndicator

enum class PageState{
  EMPTY,
  FILLED,
  ERROR
}
