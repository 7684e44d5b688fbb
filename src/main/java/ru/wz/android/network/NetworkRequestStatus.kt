package ru.wz.android.network

/**
 * Сообщение о статусе сетевого запроса.
 *
 * @param state статус
 * @param code код ответа
 */
data class NetworkRequestStatus(
        val state: State,
        val code: Int? = null,
        val data: Any? = null
) {
    /**
     * code and data default to null, so a status may carry neither.
     */
    enum class State {
        IN_PROGRESS, SUCCESS, FAILURE
    }
}
