package ru.wz.android.home.notify

import ru.wz.android.data.repositories.models.NotifyAggregated

/**
 * Состояния списка уведомлений
 * Loading загрузка данных
 * State если данные есть
 */
sealed class NotifyViewState {
    object Loading : NotifyViewState()
    /**
     * Holds the list already sorted by date, newest first.
     */
    data class State(var notifies: List<NotifyAggregated>) : NotifyViewState()
}
