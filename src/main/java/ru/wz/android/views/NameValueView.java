/*
 * Pairs a name label with a value label inside a LinearLayout, filled from XML attributes at
 * construction and from setters afterwards. Subclasses override init, the getters and
 * fixValueGravity to use another layout. Each value change re-runs fixValueGravity.
 */
package ru.wz.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.wz.android.R;
import ru.wz.android.databinding.ViewNameValueBinding;

public class NameValueView extends LinearLayout {
    private ViewNameValueBinding binding;

    public NameValueView(Context context) {
        super(context);
        init(null);
    }

    public NameValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public NameValueView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Called from each constructor, so an override runs before the subclass's own field
     * initializers.
     */
    protected void init(AttributeSet attrs) {
        binding = ViewNameValueBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setNameValue(attrs);
    }

    /**
     * Each attribute is applied only when present: a null string or zero resource id leaves that
     * view as inflated, and a typeface only for a positive style value.
     */
    protected void setNameValue(AttributeSet attrs) {
        String nameValue = null;
        String valueValue = null;
        int nameStyleResId = 0;
        int valueStyleResId = 0;
        int valueTypeface = 0;
        boolean selectableValue = false;
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.NameValueView, 0, 0);
        // If a read throws, it is printed and the values not yet read keep their defaults; the
        // array is recycled either way.
        try {
            nameValue = a.getString(R.styleable.NameValueView_nvName);
            valueValue = a.getString(R.styleable.NameValueView_nvValue);
            nameStyleResId = a.getResourceId(R.styleable.NameValueView_nvNameStyle, 0);
            valueStyleResId = a.getResourceId(R.styleable.NameValueView_nvValueStyle, 0);
            valueTypeface = a.getInt(R.styleable.NameValueView_nvValueStyleTypeface, 0);
            selectableValue = a.getBoolean(R.styleable.NameValueView_nvValueTextSelectable, false);

        } catch (Exception e) {
            e.printStackTrace();
        }
        a.recycle();

        if (nameValue != null) {
            getTvName().setText(nameValue);
        }
        if (valueValue != null) {
            // Uses setValue rather than setText so the value's gravity is adjusted too.
            setValue(valueValue);
        }
        if (nameStyleResId != 0) {
            getTvName().setTextAppearance(nameStyleResId);
        }
        if (valueStyleResId != 0) {
            getTvValue().setTextAppearance(valueStyleResId);
        }
        if(valueTypeface>0){
            getTvValue().setTypeface(Typeface.defaultFromStyle(valueTypeface));
        }
        // Always applied, so without the attribute the value is not selectable.
        getTvValue().setTextIsSelectable(selectableValue);
    }

    public void setName(String nameValue) {
        getTvName().setText(nameValue);
    }

    public void setName(int res) {
        getTvName().setText(res);
    }

    public void setValue(String value) {
        getTvValue().setText(value);
        fixValueGravity();
    }

    public void setValue(int value) {
        getTvValue().setText(value);
        fixValueGravity();
    }

    public TextView getTvName() {
        return binding.nameValueNameTV;
    }

    public TextView getTvValue() {
        return binding.nameValueValueTV;
    }

    protected void fixValueGravity() {
        if (getTvValue().getLayout() != null && getTvValue().getLayout().getEllipsisCount(0) != 0) {
            getTvValue().setGravity(Gravity.NO_GRAVITY);
        } else {
            getTvValue().setGravity(Gravity.END);
        }
    }
}
