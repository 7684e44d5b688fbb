/*
 * View binding for AbstractAttachedFileViewHolder. The constructor looks up each annotated view by
 * id in the item layout and assigns it to the holder's fields. It also wires the button, remove
 * and root clicks to buttonClicked, removeClicked and onFileClicked. A missing or wrongly typed
 * view fails at lookup, and the quoted field description appears in the error. unbind clears every
 * field reference and click listener and may run only once.
 */
package ru.wz.android.orders.abstactAttachedFilesAdapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class AbstractAttachedFileViewHolder_ViewBinding implements Unbinder {

    private AbstractAttachedFileViewHolder target;

    private View buttonView;
    private View removeView;
    private View rootView;

    public AbstractAttachedFileViewHolder_ViewBinding(final AbstractAttachedFileViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.it_attached_file_name, "field 'tvName'", TextView.class);
        target.tvLoadingSize = Utils.findRequiredViewAsType(source, R.id.it_attached_file_loading_size, "field 'tvLoadingSize'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.it_attached_file_size, "field 'tvSize'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.it_attached_file_icon, "field 'ivIcon'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.it_attached_file_progress, "field 'progressBar'", ProgressBar.class);
        // One view serves as both field and click target, so it is looked up once and then cast to
        // Button.
        View view = Utils.findRequiredView(source, R.id.it_attached_file_button, "field 'button' and method 'buttonClicked'");
        target.button = Utils.castView(view, R.id.it_attached_file_button, "field 'button'", Button.class);
        buttonView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, which guards all three targets
        // against double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.it_attached_file_remove, "field 'btnRemove' and method 'removeClicked'");
        target.btnRemove = view;
        removeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.removeClicked();
            }
        });
        // The root is only a click target with no field in the holder, so only its view is kept,
        // so that unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.it_attached_file_root, "method 'onFileClicked'");
        rootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFileClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AbstractAttachedFileViewHolder target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvLoadingSize = null;
        target.tvSize = null;
        target.ivIcon = null;
        target.progressBar = null;
        target.button = null;
        target.btnRemove = null;

        // Removing the listeners stops the views from keeping the unbound holder reachable through
        // them.
        buttonView.setOnClickListener(null);
        buttonView = null;
        removeView.setOnClickListener(null);
        removeView = null;
        rootView.setOnClickListener(null);
        rootView = null;
    }
}
