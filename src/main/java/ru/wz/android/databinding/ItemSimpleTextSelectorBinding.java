/*
 * Binds a layout whose root is a single TextView, so there are no children to look up and bind
 * only wraps the view it is given.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.wz.android.R;

public final class ItemSimpleTextSelectorBinding implements ViewBinding {
    /**
     * rootView and itSimpleTextText always hold the same TextView instance.
     */
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView itSimpleTextText;

    private ItemSimpleTextSelectorBinding(@NonNull TextView rootView,
            @NonNull TextView itSimpleTextText) {
        this.rootView = rootView;
        this.itSimpleTextText = itSimpleTextText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSimpleTextSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSimpleTextSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens on the next lines when
        // requested.
        View root = inflater.inflate(R.layout.item_simple_text_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSimpleTextSelectorBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this null check is the only validation and reports the
        // message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view class throws ClassCastException here.
        TextView textView = (TextView) rootView;
        return new ItemSimpleTextSelectorBinding(textView, textView);
    }
}
