/*
 * Binds one error row under a RelativeLayout root: an action Button, a FrameLayout with a
 * TextView, another TextView and two plain Views. inflate creates the row and hands it to bind.
 * bind resolves all six children in a fixed order and only then builds the instance; otherwise it
 * throws with the first missing child's resource name.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ItemWorkerOrderOpenErrorSingleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button itemErrorBtnAction;

    /**
     * Typed as plain View, so any view class with this id passes the lookup, and widget-specific
     * methods need a cast.
     */
    @NonNull
    public final View itemErrorHorizontal;

    @NonNull
    public final FrameLayout itemErrorMarkHolder;

    @NonNull
    public final TextView itemErrorMarkNum;

    @NonNull
    public final TextView itemErrorText;

    /**
     * Also a plain View; found last, so it is reported only when every earlier child exists.
     */
    @NonNull
    public final View spoiler;

    /**
     * Private; bind is the only caller and passes already checked views.
     */
    private ItemWorkerOrderOpenErrorSingleBinding(@NonNull RelativeLayout rootView,
            @NonNull Button itemErrorBtnAction, @NonNull View itemErrorHorizontal,
            @NonNull FrameLayout itemErrorMarkHolder, @NonNull TextView itemErrorMarkNum,
            @NonNull TextView itemErrorText, @NonNull View spoiler) {
        this.rootView = rootView;
        this.itemErrorBtnAction = itemErrorBtnAction;
        this.itemErrorHorizontal = itemErrorHorizontal;
        this.itemErrorMarkHolder = itemErrorMarkHolder;
        this.itemErrorMarkNum = itemErrorMarkNum;
        this.itemErrorText = itemErrorText;
        this.spoiler = spoiler;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWorkerOrderOpenErrorSingleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWorkerOrderOpenErrorSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that bind receives the row root; an attaching inflate
        // would return the parent instead.
        View root = inflater.inflate(R.layout.item_worker_order_open_error_single, parent, false);
        // parent must be non-null when this is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWorkerOrderOpenErrorSingleBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by id.
        int id;
        // Order of lookups: button, horizontal view, mark holder, mark number, text, spoiler; the
        // first that is absent ends the block with its id kept.
        missingId: {
            id = R.id.item_error_btn_action;
            // A view under this id that is not a Button throws ClassCastException at this
            // assignment.
            Button itemErrorBtnAction = ViewBindings.findChildViewById(rootView, id);
            if (itemErrorBtnAction == null) {
                break missingId;
            }

            id = R.id.item_error_horizontal;
            View itemErrorHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (itemErrorHorizontal == null) {
                break missingId;
            }

            id = R.id.item_error_mark_holder;
            FrameLayout itemErrorMarkHolder = ViewBindings.findChildViewById(rootView, id);
            if (itemErrorMarkHolder == null) {
                break missingId;
            }

            id = R.id.item_error_mark_num;
            TextView itemErrorMarkNum = ViewBindings.findChildViewById(rootView, id);
            if (itemErrorMarkNum == null) {
                break missingId;
            }

            id = R.id.item_error_text;
            TextView itemErrorText = ViewBindings.findChildViewById(rootView, id);
            if (itemErrorText == null) {
                break missingId;
            }

            id = R.id.spoiler;
            View spoiler = ViewBindings.findChildViewById(rootView, id);
            if (spoiler == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws.
            return new ItemWorkerOrderOpenErrorSingleBinding((RelativeLayout) rootView,
                    itemErrorBtnAction, itemErrorHorizontal, itemErrorMarkHolder, itemErrorMarkNum,
                    itemErrorText, spoiler);
        }
        // Converts the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
