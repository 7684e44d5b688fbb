/*
 * Routes a deep link to a home tab, a user role and sometimes an order screen, based on the path
 * of the intent's data. processAppLink extends HomeActivity and calls its viewModel to set the
 * role and select the tab. It then starts OrderActivity or OrderNewActivity when getOrderId can
 * parse an order id from the last path segment. Intents without data or without a path do nothing.
 */
package ru.wz.android.home

import android.content.Intent
import android.net.Uri
import android.util.Log
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.home.moreScreen.MoreRecyclerAdapter
import ru.wz.android.orders.order.OrderActivity
import ru.wz.android.orders.ordernew.OrderNewActivity

fun HomeActivity.processAppLink(intent: Intent) {
    intent.data?.let { uri ->
        Log.v(HomeActivity.TAG, "Uri: $uri")
        uri.path?.also { path ->
            when {
                // This is a prefix match, so any path starting with /vacanc selects the vacancies
                // tab, even one that also contains /freelancer.
                path.startsWith("/vacanc") -> {
                    viewModel.onBottomBarItemSelected(BottomBarItemEnum.VACANCIES)
                }
                path.endsWith("/freelancer") -> {
                    viewModel.setUserRole(UserRoleEnum.WORKER)
                    viewModel.onBottomBarItemSelected(BottomBarItemEnum.ORDERS)
                }
                path.startsWith("/freelancer/") -> {
                    viewModel.setUserRole(UserRoleEnum.WORKER)
                    viewModel.onBottomBarItemSelected(BottomBarItemEnum.ORDERS)
                    val orderId = getOrderId(uri)
                    // The role and tab are already set at this point, so a segment that does not
                    // parse only skips opening the order screen.
                    orderId?.let {
                        val queryString = uri.query
                        // Only a query that begins with from= opens the new order screen. For
                        // example, "/freelancer/42?from=push" starts OrderNewActivity with 42,
                        // while "/freelancer/42" starts OrderActivity.
                        if (!queryString.isNullOrBlank() && queryString.startsWith("from=")) {
                            OrderNewActivity.start(this, orderId)
                        } else {
                            OrderActivity.start(this, orderId)
                        }
                    }
                }
                path.endsWith("/customer") -> {
                    viewModel.setUserRole(UserRoleEnum.EMPLOYER)
                    viewModel.onBottomBarItemSelected(BottomBarItemEnum.ORDERS)
                }
                path.startsWith("/customer/") -> {
                    viewModel.setUserRole(UserRoleEnum.EMPLOYER)
                    viewModel.onBottomBarItemSelected(BottomBarItemEnum.ORDERS)
                    val orderId = getOrderId(uri)
                    orderId?.let {
                        OrderActivity.start(this, orderId)
                    }
                }
                path.startsWith("/money") -> {
                    viewModel.onBottomBarItemSelected(BottomBarItemEnum.FINANCES)
                }
                path.startsWith("/friends") -> {
                    viewModel.onBottomBarItemSelected(BottomBarItemEnum.MORE, MoreRecyclerAdapter.ItemEnum.BONUSES)
                }
            }
        }
    }
}

/**
 * Parses the last path segment as an Int. A non-numeric segment such as "abc" throws
 * NumberFormatException, which is logged and gives null, and a missing segment gives null
 * directly.
 */
private fun getOrderId(uri: Uri): Int? {
    var result: Int? = null
    try {
        result = uri.lastPathSegment?.toInt()
    } catch (e: NumberFormatException) {
        Log.e(uri.javaClass.simpleName, "Bad order id from URL: ${uri.lastPathSegment}")
    }
    return result
}
