/*
 * Wires IncreaseDurationView's fields and handlers to its layout. The constructor looks up each
 * view by id and stores it in the target's fields. It routes touches on the root and inner layout,
 * and clicks on OK and Cancel, to the matching target methods. It also keeps the four views that
 * got listeners. unbind reverses all this exactly once, so the views stop calling into the target.
 */
package ru.wz.android.orders.order.pages.orderAbout.views;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.orders.createOrder.pages.durationPage.views.DurationClickerView;
import ru.wz.android.orders.createOrder.pages.durationPage.views.DurationPickerView;

public class IncreaseDurationView_ViewBinding implements Unbinder {
    private IncreaseDurationView target;

    /**
     * The views that received listeners, kept so unbind can remove those listeners.
     */
    private View view2131363739;
    private View view2131362121;
    private View view2131362122;
    private View view2131363738;

    public IncreaseDurationView_ViewBinding(IncreaseDurationView target) {
        // The view itself is the source, since IncreaseDurationView inflates its layout into
        // itself.
        this(target, target);
    }

    public IncreaseDurationView_ViewBinding(final IncreaseDurationView target, View source) {
        this.target = target;

        View view;
        // Fails with an error naming this field and method if the id is absent from the layout, so
        // the layout must contain every id looked up here.
        view = Utils.findRequiredView(source, R.id.v_increase_duration_root, "field 'root' and method 'rootTouch'");
        target.root = view;
        view2131363739 = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns the target's result, so the touch is consumed whenever rootTouch returns
                // true, which it always does.
                return target.rootTouch();
            }
        });
        target.durationPicker = Utils.findRequiredViewAsType(source, R.id.frag_co_sel_duration_picker, "field 'durationPicker'", DurationPickerView.class);
        target.durationClicker = Utils.findRequiredViewAsType(source, R.id.frag_co_sel_duration_clicker, "field 'durationClicker'", DurationClickerView.class);
        target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_increase_duration_sum, "field 'tvSum'", TextView.class);
        target.tvDeadLine = Utils.findRequiredViewAsType(source, R.id.tv_increase_duration_deadline, "field 'tvDeadLine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bottomsheet_btn_cancel, "field 'btnCancel' and method 'clickedCancel'");
        target.btnCancel = view;
        view2131362121 = view;
        // DebouncingOnClickListener drops taps that arrive before the previous one is handled, so
        // a fast double tap does not cancel twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickedCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.bottomsheet_btn_ok, "field 'btnOk' and method 'clickedOk'");
        target.btnOk = view;
        view2131362122 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickedOk();
            }
        });
        // Only a method is bound here; the target has no field for the inner layout.
        view = Utils.findRequiredView(source, R.id.v_increase_duration_layout, "method 'layoutTouch'");
        view2131363738 = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.layoutTouch();
            }
        });
    }

    @Override
    public void unbind() {
        IncreaseDurationView target = this.target;
        // A second unbind throws, because the first one clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.durationPicker = null;
        target.durationClicker = null;
        target.tvSum = null;
        target.tvDeadLine = null;
        target.btnCancel = null;
        target.btnOk = null;

        // Listeners are removed as well as fields cleared; otherwise the views would still hold
        // callbacks that reference the target.
        view2131363739.setOnTouchListener(null);
        view2131363739 = null;
        view2131362121.setOnClickListener(null);
        view2131362121 = null;
        view2131362122.setOnClickListener(null);
        view2131362122 = null;
        view2131363738.setOnTouchListener(null);
        view2131363738 = null;
    }
}
