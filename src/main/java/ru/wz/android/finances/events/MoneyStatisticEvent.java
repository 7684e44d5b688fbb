/*
 * Data event wrapping one account transactions summary, passed as a whole to whatever consumes
 * statistics events.
 */
package ru.wz.android.finances.events;

import ru.wz.android.data.finances.models.TransactionsSummary;
import ru.wz.android.mvp.DataEvent;

/**
 * Событие "пришла статистика по счёту"
 */
public class MoneyStatisticEvent extends DataEvent {
    TransactionsSummary moneyStat;

    public MoneyStatisticEvent(TransactionsSummary moneyStat) {
        this.moneyStat = moneyStat;
    }

    public TransactionsSummary getMoneyStat() {
        return moneyStat;
    }
}
