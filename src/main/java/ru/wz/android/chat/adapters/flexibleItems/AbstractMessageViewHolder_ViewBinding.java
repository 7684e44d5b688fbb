/*
 * Wires and removes the quote-view click for AbstractMessageViewHolder. A debounced click listener
 * calls onQuoteClicked, and unbind detaches it and drops the references.
 */
package ru.wz.android.chat.adapters.flexibleItems;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import ru.wz.android.R;

public class AbstractMessageViewHolder_ViewBinding implements Unbinder {
    private AbstractMessageViewHolder target;

    private View view7f0a07f3;

    public AbstractMessageViewHolder_ViewBinding(final AbstractMessageViewHolder target, View source) {
        this.target = target;

        View view;
        view = source.findViewById(R.id.v_message_body_quote_view);
        // The quote view is optional; without it the field stays null and no listener is set.
        if (view != null) {
            this.view7f0a07f3 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onQuoteClicked();
                }
            });
        }
    }

    @Override
    public void unbind() {
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        if (view7f0a07f3 != null) {
            view7f0a07f3.setOnClickListener(null);
            view7f0a07f3 = null;
        }
    }
}
