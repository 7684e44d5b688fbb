/*
 * Looks up the order screen's views by id under a root view and stores them into OrderActivity's
 * fields. It also attaches debounced click listeners that call the activity's avatarClicked,
 * findAnotherClicked and onBackPressed. Each lookup is required, so a missing id or a view of the
 * wrong type makes the constructor throw rather than leave a field null. unbind reverses the work:
 * it clears the fields, detaches the three listeners and then lets the base class clear its own
 * bindings.
 */
package ru.wz.android.orders.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.mvp.BaseActivity_ViewBinding;
import ru.wz.android.orders.order.views.ToolbarWithAvatar;

public class OrderActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held so unbind can clear the activity's fields; unbind sets it to null, which is how a
     * second unbind is detected.
     */
    private OrderActivity target;

    /**
     * These three keep the views that received click listeners, so unbind can remove the listeners
     * without looking the views up again.
     */
    private View view7f0a008b;
    private View view7f0a004b;
    private View view7f0a023e;

    public OrderActivity_ViewBinding(OrderActivity target) {
        // Uses the window's decor view as the lookup root, so any view in the activity's window
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public OrderActivity_ViewBinding(final OrderActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.root = Utils.findRequiredViewAsType(source, R.id.act_order_root, "field 'root'", ViewGroup.class);
        target.viewNotAvailable = Utils.findRequiredView(source, R.id.act_order_not_available, "field 'viewNotAvailable'");
        target.chatContainer = Utils.findRequiredViewAsType(source, R.id.act_order_chat_container, "field 'chatContainer'", FrameLayout.class);
        target.progressView = Utils.findRequiredView(source, R.id.act_order_progress, "field 'progressView'");
        // This id comes from the ru.evtatia.sdk.auth R class, not the app's own R, so that layout
        // must supply a view with this id.
        target.toolBar = Utils.findRequiredViewAsType(source, ru.evtatia.sdk.auth.R.id.toolbar, "field 'toolBar'", ToolbarWithAvatar.class);
        view = Utils.findRequiredView(source, R.id.toolbar_avatar, "method 'avatarClicked'");
        view7f0a023e = view;
        // The debouncing listener ignores further clicks until the pending one has been handled,
        // so a quick double tap on the avatar does not call avatarClicked twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.avatarClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.v_order_not_available_find_another_button, "method 'findAnotherClicked'");
        view7f0a008b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.findAnotherClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackPressed'");
        view7f0a004b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
        OrderActivity target = this.target;
        // A second unbind throws here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.viewNotAvailable = null;
        target.chatContainer = null;
        target.progressView = null;
        target.toolBar = null;

        // Removing each listener drops the anonymous listener's reference to the activity before
        // the stored view reference is cleared.
        view7f0a023e.setOnClickListener(null);
        view7f0a023e = null;
        view7f0a008b.setOnClickListener(null);
        view7f0a008b = null;
        view7f0a004b.setOnClickListener(null);
        view7f0a004b = null;

        // The base class unbinds after this class's own fields, the reverse of the constructor,
        // where super ran first.
        super.unbind();
    }
}
