package ru.wz.android.orders.controlOrder;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import ru.wz.android.models.OrderPublic;
import ru.wz.android.network.spitter.OkHttpTask;

/**
 * Элемент, который выполняет работу
 * @param <T> Класс, который возвращается после исполнения метода
 */
public interface IOrderWork<T> {

    /**
     * Выполнить работу.
     * @param okHttpTask OkHttpSpit
     * @param executeInMs Время через которое будет накладываться ошибка в том случае, если сервер не отвечает
     */
    public void execute(OrderPublic data, @NonNull final OkHttpTask okHttpTask, final long executeInMs);

    public void cancel(OrderPublic data);

    /**
     * Показывает, имеет ли смысл делать запрос на сервер, или же можно сразу начинать работу. Дает возможность избежать запроса на сервер, если
     * в этом нет нужды.
     * Может содержать валидацию данных в UI, сделанную для того, чтобы не отправлять ошибочные данные на сервер, а показать их потом.
     * @param data Элемент, с которым идет работа
     * @return true, если можно не указывать приоритет выполнения и без запроса на сервер начать работу
     */
    @AnyThread
    boolean isAllowProcceedImmedeately(final OrderPublic data);
}
