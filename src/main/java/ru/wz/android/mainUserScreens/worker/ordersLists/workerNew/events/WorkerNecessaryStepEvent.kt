package ru.wz.android.mainUserScreens.worker.ordersLists.workerNew.events

import ru.wz.android.models.WorkerNecessaryStepsEnum
import ru.wz.android.mvp.DataEvent

/**
 * событие: шаг, необходимый для продолжения работы
 */
data class WorkerNecessaryStepEvent(val step: WorkerNecessaryStepsEnum) : DataEvent()
