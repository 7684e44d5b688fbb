/*
 * Launches CreateOrderActivity, packing an order id, a personal-target id and a new-order flag
 * into intent extras. The shorter start overloads fill in 0 for missing ids and false for the
 * flag.
 */
package ru.wz.android.shared.starters;

import android.content.Context;
import android.content.Intent;

import javax.inject.Singleton;

import ru.wz.android.orders.createOrder.CreateOrderActivity;

@Singleton
public class CreateOrderStarter {
    private final Context context;

    public CreateOrderStarter(Context context) {
        this.context = context;
    }

    public void start(int orderId, int personalForId, boolean createNewOrder) {
        // Starts the activity from the context held since construction.
        context.startActivity(startIntent(context, orderId, personalForId, createNewOrder));
    }

    /**
     * Builds the intent without starting it, so a caller can launch it itself; the first parameter
     * supplies the package context.
     */
    public Intent startIntent (Context activity, int orderId, int personalForId, boolean createNewOrder) {
        Intent intent = new Intent(activity, CreateOrderActivity.class);
        intent.putExtra("ARG_ORDER_ID", orderId);
        intent.putExtra("ARG_PERSONAL_TO_ID", personalForId);
        intent.putExtra("ARG_CREATE_NEW_ORDER", createNewOrder);
        return intent;
    }

    public void start(int orderId) {
        // For example, start(42) sends ARG_ORDER_ID=42, ARG_PERSONAL_TO_ID=0 and
        // ARG_CREATE_NEW_ORDER=false.
        start(orderId, 0, false);
    }

    /**
     * Sends 0, 0 and false for all three extras.
     */
    public void start() {
        start(0, 0, false);
    }
}
