/*
 * Two UI states: Loading before the info arrives, then State holding the message to share.
 */
package ru.wz.android.ordersLists.worker.open.tests.logicTests.friendsProgramDialog

sealed interface LogicTestsFriendsProgramViewState {
    object Loading: LogicTestsFriendsProgramViewState
    data class State(
        val promocodeMessage: String
    ): LogicTestsFriendsProgramViewState
}
