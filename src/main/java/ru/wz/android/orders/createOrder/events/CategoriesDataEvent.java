/*
 * Event that carries a list of categories. The constructor stores the given list reference and
 * getCategories returns that same reference without copying it.
 */
package ru.wz.android.orders.createOrder.events;

import java.util.List;

import ru.wz.android.models.Category;
import ru.wz.android.mvp.DataEvent;

// Сообщение об получении списка категорий
public class CategoriesDataEvent extends DataEvent {

    List<Category> categories;

    public CategoriesDataEvent(List<Category> categories) {
        super();
        this.categories = categories;
    }

    public List<Category> getCategories() {
        return categories;
    }
}
