/*
 * Looks up which control actions an order offers, given its status and whether the viewer is the
 * employer or the worker side. Two static tables hold these lists, one per side, and the static
 * initializer fills both once, when the class loads. fetchList picks a table with its boolean and
 * looks up the status in it. A status with no entry in that table gives an empty list rather than
 * null. All callers share the same tables and the list objects stored in them.
 */
package ru.wz.android.orders.order.pages.orderAbout.adapters;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.wz.android.models.OrderStatusCode;
import ru.wz.android.orders.controlOrder.OrderControlAction;

public class ControlFactory {
  /**
   * Employer-side table. The order of each list is the order written here, and fetchList returns
   * it unchanged. Statuses not put here, such as IN_QUEUE, give the employer no actions.
   */
  private static Map<OrderStatusCode, List<OrderControlAction>> employer = new HashMap<>();
  /**
   * Worker-side table covering only OPEN, IN_PROGRESS, COMPLETED, the two negotiating statuses and
   * IN_QUEUE, so for example PREMODERATION, ARBITRAGE, DELETED or CLOSED give a worker an empty
   * list.
   */
  private static Map<OrderStatusCode, List<OrderControlAction>> worker = new HashMap<>();

  static {
    employer.put(
        OrderStatusCode.OPEN,
        Arrays.asList(OrderControlAction.EDIT_ORDER, OrderControlAction.DELETE_ORDER));
    employer.put(
        OrderStatusCode.OPEN_PENDING,
        Arrays.asList(OrderControlAction.EDIT_ORDER, OrderControlAction.DELETE_ORDER));
    employer.put(
        OrderStatusCode.PREMODERATION,
        Arrays.asList(OrderControlAction.EDIT_ORDER, OrderControlAction.DELETE_ORDER));
    employer.put(
        OrderStatusCode.IN_PROGRESS,
        Arrays.asList(
            OrderControlAction.CREATE_THE_SAME,
            OrderControlAction.REQUEST_NEGOTIATE,
            OrderControlAction.SEND_ARBITRAGE,
            OrderControlAction.APPROVE_WORK));
    employer.put(
        OrderStatusCode.COMPLETED,
        Arrays.asList(
            OrderControlAction.SEND_ARBITRAGE,
            OrderControlAction.RETURN_TO_WORK,
            OrderControlAction.REQUEST_NEGOTIATE,
            OrderControlAction.APPROVE_WORK));
    // The two negotiating statuses swap CHECK_NEGOTIATE and PROCESS_NEGOTIATE for the employer;
    // the worker table does the reverse at the same statuses.
    employer.put(
        OrderStatusCode.NEGOTIATING_EMPLOYER,
        Arrays.asList(
            OrderControlAction.CHECK_NEGOTIATE,
            OrderControlAction.SEND_ARBITRAGE,
            OrderControlAction.CREATE_THE_SAME,
            OrderControlAction.APPROVE_WORK));
    employer.put(
        OrderStatusCode.NEGOTIATING_WORKER,
        Arrays.asList(
            OrderControlAction.PROCESS_NEGOTIATE,
            OrderControlAction.SEND_ARBITRAGE,
            OrderControlAction.CREATE_THE_SAME,
            OrderControlAction.APPROVE_WORK));
    employer.put(OrderStatusCode.ARBITRAGE, Arrays.asList(OrderControlAction.CREATE_THE_SAME));
    employer.put(
        OrderStatusCode.DELETED, Collections.singletonList(OrderControlAction.REUPLOAD_ORDER));
    employer.put(
        OrderStatusCode.CLOSED, Collections.singletonList(OrderControlAction.REUPLOAD_ORDER));


    worker.put(
        OrderStatusCode.OPEN,
        Arrays.asList(OrderControlAction.ACCEPT_ORDERNEW, OrderControlAction.DECLINE_ORDER));
    worker.put(
        OrderStatusCode.IN_PROGRESS,
        Arrays.asList(
            OrderControlAction.SEND_TO_CHECK,
            OrderControlAction.REQUEST_NEGOTIATE,
            OrderControlAction.SEND_ARBITRAGE));
    worker.put(
        OrderStatusCode.COMPLETED,
        Arrays.asList(OrderControlAction.REQUEST_NEGOTIATE, OrderControlAction.SEND_ARBITRAGE));
    // Mirrors the employer entry. Under NEGOTIATING_EMPLOYER the worker gets PROCESS_NEGOTIATE,
    // while the employer gets CHECK_NEGOTIATE.
    worker.put(
        OrderStatusCode.NEGOTIATING_EMPLOYER,
        Arrays.asList(
            OrderControlAction.PROCESS_NEGOTIATE,
            OrderControlAction.SEND_TO_CHECK,
            OrderControlAction.SEND_ARBITRAGE));
    worker.put(
        OrderStatusCode.NEGOTIATING_WORKER,
        Arrays.asList(
            OrderControlAction.CHECK_NEGOTIATE,
            OrderControlAction.SEND_TO_CHECK,
            OrderControlAction.SEND_ARBITRAGE));
    worker.put(
        OrderStatusCode.IN_QUEUE, Collections.singletonList(OrderControlAction.DECLINE_ORDER));
  }

  /**
   * Returns the stored list itself, not a copy, so a caller that changed it would change what
   * every later caller sees. Arrays.asList lists allow set but reject add and remove, while
   * singletonList and emptyList reject every change. Example: fetchList(false,
   * OrderStatusCode.ARBITRAGE) finds no worker entry and returns an empty list.
   */
  public static List<OrderControlAction> fetchList(
      boolean isEmployer, OrderStatusCode statusCode) {
    List<OrderControlAction> list = (isEmployer ? employer : worker).get(statusCode);
    // HashMap.get gives null both for an unmapped status and for a null statusCode, and both cases
    // become the shared immutable empty list.
    return list == null ? Collections.emptyList() : list;
  }
}
