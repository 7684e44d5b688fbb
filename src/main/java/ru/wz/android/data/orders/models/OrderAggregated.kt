package ru.wz.android.data.orders.models

import ru.wz.android.models.City
import ru.wz.android.models.OrderPublic
import ru.wz.android.models.OrderStatusCode
import ru.wz.android.models.StatusHistory
import ru.wz.android.models.candidate.User

/**
 * Класс, объединяющий в себе заказ и поля, агрегированные из смежных заказу сущностей. Расширяет IOrder
 * @property customer Заказчик
 * @property freelancer Исполнитель
 * @property city Город
 * @property createDate Дата размещения заказа (или дата изменения заказа, если найти дату его открытия в истории статусов не удалось)
 */
class OrderAggregated(
        order: OrderPublic,
        val customer: User? = null,
        val freelancer: User? = null,
        val city: City? = null,
) : IOrder by order {
    /**
     * findLast picks the latest OPEN entry, so a reopened order reports its last opening. With no
     * OPEN entry, an empty history or a null startDate, modified is used instead.
     */
    val createDate = order.statusesHistory.findLast { it.status == OrderStatusCode.OPEN.statusCode }?.startDate
            ?: order.modified
}
