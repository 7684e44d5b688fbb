/*
 * Binds a two-text row from the popular price layout, exposing a name TextView and a value
 * TextView found by id under a LinearLayout root. inflate creates the row and passes it to bind,
 * which returns an instance only when both TextViews exist.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ItemPopularPriceBinding implements ViewBinding {
    /**
     * Returned by getRoot; comes from casting the view given to bind, so a non-LinearLayout root
     * throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itPopularPriceName;

    @NonNull
    public final TextView itPopularPriceValue;

    private ItemPopularPriceBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itPopularPriceName, @NonNull TextView itPopularPriceValue) {
        this.rootView = rootView;
        this.itPopularPriceName = itPopularPriceName;
        this.itPopularPriceValue = itPopularPriceValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopularPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopularPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, so bind always gets the row root even when the caller asks
        // for attaching.
        View root = inflater.inflate(R.layout.item_popular_price, parent, false);
        // Needs a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopularPriceBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by id.
        int id;
        // Name is checked before value; if both are missing, the exception names only
        // it_popular_price_name.
        missingId: {
            id = R.id.it_popular_price_name;
            TextView itPopularPriceName = ViewBindings.findChildViewById(rootView, id);
            if (itPopularPriceName == null) {
                break missingId;
            }

            id = R.id.it_popular_price_value;
            TextView itPopularPriceValue = ViewBindings.findChildViewById(rootView, id);
            if (itPopularPriceValue == null) {
                break missingId;
            }

            // Reached only when both lookups returned a view.
            return new ItemPopularPriceBinding((LinearLayout) rootView, itPopularPriceName,
                    itPopularPriceValue);
        }
        // The resource name of the first id that failed becomes part of the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
