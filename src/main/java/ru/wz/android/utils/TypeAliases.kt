/*
 * Declares short alias names for common view listener interfaces and for the two RecyclerView
 * scroll listener classes, so either name can be used interchangeably.
 */
package ru.wz.android.utils

import android.view.View
import android.view.ViewTreeObserver

typealias VClick = View.OnClickListener
typealias VFocus = View.OnFocusChangeListener
typealias VDraw = ViewTreeObserver.OnDrawListener
typealias VDrag = View.OnDragListener

typealias ScrollListener = RecyclerViewOnScrollListener
typealias FragmentScrollListener = RecyclerViewOnScrollListener2
