/*
 * Lists the actions a user can take on an order, each paired with a string resource for its label
 * and a drawable resource for its icon, read through getName and getIcon.
 */
package ru.wz.android.orders.controlOrder;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import ru.wz.android.R;

public enum OrderControlAction  {
    DELETE_ORDER            (R.string.order_control_delete,            R.drawable.ic_nav_delete),
    EDIT_ORDER              (R.string.order_control_edit,              R.drawable.ic_nav_edit),
    /**
     * An icon of 0 marks an action with no icon; 0 is never a valid Android resource ID, so it can
     * be tested before loading a drawable.
     */
    APPROVE_WORK            (R.string.order_control_accept_work,       0),
    REQUEST_NEGOTIATE       (R.string.order_control_request_negotiate, 0),
    SEND_ARBITRAGE          (R.string.order_control_send_arbitrage,    0),
    SEND_TO_CHECK           (R.string.order_control_send_to_check,     0),
    RETURN_TO_WORK          (R.string.order_control_return_to_work,    0),
    CHECK_NEGOTIATE         (R.string.order_control_check_negotiate,   0),
    ACCEPT_NEGOTIATE        (R.string.order_control_accept_negotiate,  R.drawable.ic_nav_check),
    COUNTER_NEGOTIATE       (R.string.order_control_counter_negotiate, R.drawable.ic_change),
    PROCESS_NEGOTIATE       (R.string.order_control_change_negotiate,  R.drawable.ic_change),
    ACCEPT_ORDERNEW         (R.string.order_control_accept,            0),
    DECLINE_ORDER           (R.string.order_control_decline,           0),
    REUPLOAD_ORDER          (R.string.order_control_reupload,          0),
    CREATE_THE_SAME         (R.string.order_control_create_the_same,   0),
    ADD_FEEDBACK            (R.string.order_control_feedback,          0)
    ;

    /**
     * Holds a string resource ID, not the text; getName returns this int, and it is separate from
     * the enum's built-in name() method.
     */
    final
    int name;

    final
    int icon;

    OrderControlAction(@StringRes int name, @DrawableRes int icon){
        this.name = name;
        this.icon = icon;
    }

    public int getName(){
        return name;
    }

    public int getIcon(){
        return icon;
    }
}
