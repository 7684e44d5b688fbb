/*
 * Holds a navigation path as string steps; getNavigation reads the head step and reduce drops it.
 */
package ru.wz.android.orders.order.events;

import java.util.Arrays;

public class OrderNavigationEvent {

    private String[] args;

    public OrderNavigationEvent(String... args) {
        this.args = args;
    }

    public String getNavigation() {
        return args == null ? "" : args[0];
    }

    public static OrderNavigationEvent reduce(OrderNavigationEvent event) {
        // Null marks the end: a, b reduces to b, which reduces to null.
        if(event.args == null || event.args.length == 1) return null;

        return new OrderNavigationEvent(Arrays.copyOfRange(event.args,
                1,
                event.args.length));
    }

}
