package ru.wz.android.utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.OrderStatusCode;

public class OrderUtils {

  /**
   * ORDER_IS_RECENT is in minutes, because isRecentlyAdded multiplies it by 60 * 1000. For
   * example, 30 gives a window of 1,800,000 ms.
   */
  public static final int ORDER_IS_RECENT = 30;

  /**
   * @return число миллисекунд оставшееся до дедлайна
   */
  public static long timeleft(long modifiedInMillis) {
    // The result is positive while the deadline is ahead and negative once it has passed. Both
    // operands are epoch milliseconds.
    return modifiedInMillis - Calendar.getInstance().getTimeInMillis();
  }

  /**
   * @return true если заказ добавлен недавно
   */
  public static boolean isRecentlyAdded(long modifiedInMillis) {
    final long millis = 60 * 1000 * ORDER_IS_RECENT;
    // The bound is inclusive, so a timestamp exactly ORDER_IS_RECENT minutes old still counts as
    // recent. Any future timestamp counts as recent too.
    return Calendar.getInstance().getTimeInMillis() - millis <= modifiedInMillis;
  }

  /**
   * @return true если заказ добавлен недавно
   */
  public static boolean isRecentlyAdded(OrderPublic order) {
    return isRecentlyAdded(order.getModified());
  }

  public static List<Integer> collectIds(Collection<OrderPublic> orders) {
    List<Integer> modelIds = new ArrayList<>(orders.size());
    for (OrderPublic order : orders) {
      // The result keeps the input's iteration order and its duplicates. An empty collection gives
      // an empty list.
      modelIds.add(Integer.valueOf(order.getId()));
    }
    return modelIds;
  }

  /**
   * Возвращает заказ с соответствующим ид или null если список не передан или заказ с таким ид не найден в списке
   * @param orderId ид заказа
   * @param orderList список заказов
   */
  @Nullable
  public static OrderPublic getOrderFromList(List<OrderPublic> orderList, int orderId) {
    OrderPublic filteredOrder = null;
    if (orderList != null) {
      for (OrderPublic orderPublic : orderList) {
        // The first match wins, and later orders with the same id are ignored.
        if (orderPublic.getId() == orderId) {
          filteredOrder = orderPublic;
          break;
        }
      }
    }
    return filteredOrder;
  }

  /**
   * @return список заказов с соответствующим статусом или null если список не передан
   * @param orderList список заказов
   * @param orderStatusCode статус в списке которого должны находится заказы
   */
  @Nullable
  public static List<OrderPublic> getOrdersByStatusFromList(List<OrderPublic> orderList, OrderStatusCode orderStatusCode) {
    // A null list gives null, but a list with no matches gives an empty list, so callers must
    // handle both.
    List<OrderPublic> filteredOrder = null;
    if (orderList != null) {
      filteredOrder = new ArrayList<>();
      for (OrderPublic orderPublic : orderList) {
        if (orderPublic.getStatus() == orderStatusCode.statusCode) {
          filteredOrder.add(orderPublic);
        }
      }
    }
    return filteredOrder;
  }
}
