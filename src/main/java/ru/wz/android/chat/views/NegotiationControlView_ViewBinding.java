/*
 * Connects a NegotiationControlView to its labels, seek bar and button row, and routes the accept
 * and change buttons to acceptClicked and changeClicked. The two buttons are not stored on the
 * target; the binding keeps them only so unbind can remove their click listeners after nulling the
 * four target fields.
 */
package ru.wz.android.chat.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.views.DottedSeekBar;

public class NegotiationControlView_ViewBinding implements Unbinder {
    private NegotiationControlView target;

    private View view2131364114;
    private View view2131364115;

    public NegotiationControlView_ViewBinding(NegotiationControlView target) {
        this(target, target);
    }

    /**
     * findRequiredView throws if any of these ids is missing from source; the text names the field
     * or method for that error.
     */
    public NegotiationControlView_ViewBinding(final NegotiationControlView target, View source) {
        this.target = target;

        View view;
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.v_chat_control_neg_tv_left, "field 'tvLeft'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.v_chat_control_neg_tv_right, "field 'tvRight'", TextView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.v_chat_control_neg_seekbar, "field 'seekBar'", DottedSeekBar.class);
        target.buttonsLayout = Utils.findRequiredView(source, R.id.v_chat_control_neg_buttons_layout, "field 'buttonsLayout'");
        view = Utils.findRequiredView(source, R.id.v_chat_control_neg_btn_accept, "method 'acceptClicked'");
        view2131364114 = view;
        // The debouncing listener ignores further clicks until the current one has been handled on
        // the main thread, so a quick double tap accepts only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.acceptClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.v_chat_control_neg_btn_change, "method 'changeClicked'");
        view2131364115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NegotiationControlView target = this.target;
        // A second unbind throws, since target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
        target.tvRight = null;
        target.seekBar = null;
        target.buttonsLayout = null;

        view2131364114.setOnClickListener(null);
        view2131364114 = null;
        view2131364115.setOnClickListener(null);
        view2131364115 = null;
    }
}
