/*
 * Shows a name and value in a vertical layout by inflating its own binding in place of the
 * parent's and routing both text-view getters to it, while reusing the parent's attribute parsing.
 */
package ru.wz.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import ru.wz.android.databinding.ViewNameValueVerticalBinding;
import ru.wz.android.utils.extensions.byClass.TextViewKt;

public class NameValueVerticalView extends NameValueView {
    private ViewNameValueVerticalBinding binding;

    public NameValueVerticalView(Context context) {
        super(context);
    }

    public NameValueVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NameValueVerticalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(AttributeSet attrs) {
        // Runs from the superclass constructor, before this class's field initializers; binding
        // has no initializer, so the value set here survives. The parent's binding stays unset,
        // which is why both getters are overridden.
        binding = ViewNameValueVerticalBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setNameValue(attrs);
        TextViewKt.fixDragCrash(getTvValue());
    }

    @Override
    protected void fixValueGravity() {
        // gravity is not adjusted in the vertical layout
    }

    @Override
    public TextView getTvName() {
        return binding.nameValueNameTV;
    }

    @Override
    public TextView getTvValue() {
        return binding.nameValueValueTV;
    }
}
