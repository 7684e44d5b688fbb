/*
 * Wraps the list of completed tasks that the completed-tasks screen renders.
 */
package ru.wz.android.authorization.onboarding.fragments.completedTasks

import ru.wz.android.models.CompletedTask

interface CompletedTaskViewState {
    data class State(val tasks: List<CompletedTask>) : CompletedTaskViewState
}
