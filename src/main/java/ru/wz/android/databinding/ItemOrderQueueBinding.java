/*
 * Wraps one inflated order-queue item and exposes its child views as typed fields, so callers
 * reach them without repeated id lookups. Callers get an instance from inflate, which builds the
 * view tree and hands it to bind, or they call bind directly on a tree they already hold. bind
 * resolves each child by id once, and every field then keeps pointing at that same view for the
 * life of the instance. A missing child makes bind throw instead of returning a partly filled
 * binding.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ItemOrderQueueBinding implements ViewBinding {
    /**
     * Top of the item's view tree, returned by getRoot; bind casts the passed view to
     * LinearLayout, so a root of any other class fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id: bind assigns the root view itself here, so itMain and getRoot() return
     * the same object.
     */
    @NonNull
    public final LinearLayout itMain;

    @NonNull
    public final CardView itOrderFrontLayout;

    @NonNull
    public final ImageView itemOrderIco;

    @NonNull
    public final TextView itemOrderNotifications;

    @NonNull
    public final TextView itemOrderPartnerName;

    @NonNull
    public final TextView itemOrderPrice;

    @NonNull
    public final TextView itemOrderTitle;

    /**
     * Private, so every instance comes from bind, which has already checked each child against
     * null.
     */
    private ItemOrderQueueBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itMain,
            @NonNull CardView itOrderFrontLayout, @NonNull ImageView itemOrderIco,
            @NonNull TextView itemOrderNotifications, @NonNull TextView itemOrderPartnerName,
            @NonNull TextView itemOrderPrice, @NonNull TextView itemOrderTitle) {
        this.rootView = rootView;
        this.itMain = itMain;
        this.itOrderFrontLayout = itOrderFrontLayout;
        this.itemOrderIco = itemOrderIco;
        this.itemOrderNotifications = itemOrderNotifications;
        this.itemOrderPartnerName = itemOrderPartnerName;
        this.itemOrderPrice = itemOrderPrice;
        this.itemOrderTitle = itemOrderTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderQueueBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to resolve the root's layout params
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderQueueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because an attaching inflate returns the
        // parent rather than the item root, and bind needs the item root. Passing parent still
        // lets the inflater build layout params for that container.
        View root = inflater.inflate(R.layout.item_order_queue, parent, false);
        // attachToParent true with a null parent throws NullPointerException here, so callers that
        // attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderQueueBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by id.
        int id;
        // A break leaves id holding the failed lookup, and lookups stop at the first miss: if both
        // the icon and the title are absent, only the icon's id is reported. Reaching the return
        // means all six looked-up children exist.
        missingId: {
            LinearLayout itMain = (LinearLayout) rootView;

            id = R.id.it_order_front_layout;
            // findChildViewById returns its result as the assigned type, so a view with this id
            // but of another class fails with ClassCastException instead of yielding null.
            CardView itOrderFrontLayout = ViewBindings.findChildViewById(rootView, id);
            if (itOrderFrontLayout == null) {
                break missingId;
            }

            id = R.id.item_order_ico;
            ImageView itemOrderIco = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderIco == null) {
                break missingId;
            }

            id = R.id.item_order_notifications;
            TextView itemOrderNotifications = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderNotifications == null) {
                break missingId;
            }

            id = R.id.item_order_partner_name;
            TextView itemOrderPartnerName = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderPartnerName == null) {
                break missingId;
            }

            id = R.id.item_order_price;
            TextView itemOrderPrice = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderPrice == null) {
                break missingId;
            }

            id = R.id.item_order_title;
            TextView itemOrderTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderTitle == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as itMain.
            return new ItemOrderQueueBinding((LinearLayout) rootView, itMain, itOrderFrontLayout,
                    itemOrderIco, itemOrderNotifications, itemOrderPartnerName, itemOrderPrice,
                    itemOrderTitle);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the absent child, such as the item_order_price entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
